// Stand-in for AndEngine (GLES2 branch): it keeps the game's state and draws nothing.
package org.andengine.engine.camera;

public class Camera {
	private final float mX, mY, mWidth, mHeight;

	public Camera(final float pX, final float pY, final float pWidth, final float pHeight) {
		mX = pX;
		mY = pY;
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getXMin() { return mX; }
	public float getXMax() { return mX + mWidth; }
	public float getYMin() { return mY; }
	public float getYMax() { return mY + mHeight; }
	public float getWidth() { return mWidth; }
	public float getHeight() { return mHeight; }
}
