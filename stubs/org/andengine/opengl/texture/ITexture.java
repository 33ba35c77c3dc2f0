// Stand-in for AndEngine (GLES2 branch): it keeps the game's state and draws nothing.
package org.andengine.opengl.texture;

public interface ITexture {
	void load();

	void unload();
}
