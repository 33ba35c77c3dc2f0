// Stand-in for AndEngine (GLES2 branch): it keeps the game's state and draws nothing.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/** Moves its entity along the path's points at a steady speed. */
public class PathModifier extends EntityModifier {
	private final Path mPath;

	/**
	 * Takes a path of any size, unlike AndEngine, which throws IllegalArgumentException below two
	 * points; here one point holds the entity on it.
	 */
	public PathModifier(final float pDuration, final Path pPath) {
		super(pDuration, 0, 1);
		mPath = pPath;
	}

	@Override
	protected void onSetValues(final IEntity pItem, final float[] pValues) {
		int last = mPath.mCount - 1;
		float distance = pValues[0] * mPath.getLength();
		for (int i = 1; i <= last && pValues[0] < 1; i++) {
			final float segment = mPath.getSegmentLength(i);
			if (distance < segment) {
				final float part = distance / segment;
				pItem.setPosition(mPath.mX[i - 1] + (mPath.mX[i] - mPath.mX[i - 1]) * part, mPath.mY[i - 1] + (mPath.mY[i] - mPath.mY[i - 1]) * part);
				return;
			}
			distance -= segment;
		}
		pItem.setPosition(mPath.mX[last], mPath.mY[last]);
	}

	public static class Path {
		private final float[] mX, mY;
		private int mCount;

		public Path(final int pLength) {
			mX = new float[pLength];
			mY = new float[pLength];
		}

		public Path to(final float pX, final float pY) {
			mX[mCount] = pX;
			mY[mCount++] = pY;
			return this;
		}

		private float getSegmentLength(final int pIndex) {
			return (float) Math.hypot(mX[pIndex] - mX[pIndex - 1], mY[pIndex] - mY[pIndex - 1]);
		}

		private float getLength() {
			float length = 0;
			for (int i = 1; i < mCount; i++) {
				length += getSegmentLength(i);
			}
			return length;
		}
	}
}
