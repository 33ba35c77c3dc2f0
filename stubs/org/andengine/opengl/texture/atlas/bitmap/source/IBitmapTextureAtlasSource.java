// Stand-in for AndEngine (GLES2 branch): it keeps the game's state and draws nothing.
package org.andengine.opengl.texture.atlas.bitmap.source;

/** An image that goes into a bitmap atlas. */
public interface IBitmapTextureAtlasSource {
}
