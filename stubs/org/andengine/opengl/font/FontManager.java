// Stand-in for AndEngine (GLES2 branch): it keeps the game's state and draws nothing.
package org.andengine.opengl.font;

/** Without a renderer no glyphs go to the GPU; fonts only measure text. */
public class FontManager {
}
