// Stand-in for AndEngine (GLES2 branch): it keeps the game's state and draws nothing.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;

/**
 * Changes values of its entity linearly from their first to their last value over its duration,
 * and ends exactly on the last values. The values come in pairs: from, to.
 */
public abstract class EntityModifier implements IEntityModifier {
	private final float mDuration;
	private final float[] mFromTo;
	private float mSecondsElapsed;
	private boolean mFinished;

	protected EntityModifier(final float pDuration, final float... pFromTo) {
		mDuration = pDuration;
		mFromTo = pFromTo;
	}

	@Override
	public float onUpdate(final float pSecondsElapsed, final IEntity pItem) {
		if (mFinished) {
			return 0;
		}
		final float secondsLeft = mDuration - mSecondsElapsed;
		mFinished = pSecondsElapsed >= secondsLeft;
		mSecondsElapsed = mFinished ? mDuration : mSecondsElapsed + pSecondsElapsed;
		final float[] values = new float[mFromTo.length / 2];
		for (int i = 0; i < values.length; i++) {
			final float from = mFromTo[2 * i], to = mFromTo[2 * i + 1];
			values[i] = mFinished ? to : from + (to - from) * mSecondsElapsed / mDuration;
		}
		onSetValues(pItem, values);
		return mFinished ? secondsLeft : pSecondsElapsed;
	}

	protected abstract void onSetValues(IEntity pItem, float[] pValues);

	@Override
	public boolean isFinished() {
		return mFinished;
	}

	@Override
	public void reset() {
		mSecondsElapsed = 0;
		mFinished = false;
	}
}
