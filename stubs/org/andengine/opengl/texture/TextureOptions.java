// Stand-in for AndEngine (GLES2 branch): it keeps the game's state and draws nothing.
package org.andengine.opengl.texture;

/** Filtering and alpha options; a renderer would read them. */
public enum TextureOptions {
	BILINEAR,
	BILINEAR_PREMULTIPLYALPHA
}
