// Stand-in for AndEngine (GLES2 branch): it keeps the game's state and draws nothing.
package org.andengine.engine.handler;

public interface IUpdateHandler {
	void onUpdate(float pSecondsElapsed);

	void reset();
}
