// Stand-in for AndEngine (GLES2 branch): it keeps the game's state and draws nothing.
package org.andengine.opengl.texture;

/** Without a renderer no texture goes to the GPU; atlases only keep their sizes. */
public class TextureManager {
}
