// Stand-in for AndEngine (GLES2 branch): it keeps the game's state and draws nothing.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.LoopModifier;

/** Repeats its modifier the given number of times, or forever, and tells its listeners. */
public class LoopEntityModifier extends LoopModifier<IEntity> implements IEntityModifier {
	private final IEntityModifierListener mListener;
	private final ILoopEntityModifierListener mLoopListener;
	private final IEntityModifier mModifier;
	private final int mLoopCount;
	private int mLoop;
	private boolean mStarted, mLoopStarted, mFinished;

	public LoopEntityModifier(final IEntityModifier pEntityModifier) {
		this(null, LOOP_CONTINUOUS, null, pEntityModifier);
	}

	public LoopEntityModifier(final IEntityModifier pEntityModifier, final int pLoopCount) {
		this(null, pLoopCount, null, pEntityModifier);
	}

	public LoopEntityModifier(final IEntityModifier pEntityModifier, final int pLoopCount, final IEntityModifierListener pListener) {
		this(pListener, pLoopCount, null, pEntityModifier);
	}

	public LoopEntityModifier(final IEntityModifierListener pListener, final int pLoopCount, final ILoopEntityModifierListener pLoopListener, final IEntityModifier pEntityModifier) {
		mListener = pListener;
		mLoopCount = pLoopCount;
		mLoopListener = pLoopListener;
		mModifier = pEntityModifier;
	}

	@Override
	public float onUpdate(final float pSecondsElapsed, final IEntity pItem) {
		float used = 0;
		if (!mStarted && mListener != null) {
			mListener.onModifierStarted(this, pItem);
		}
		mStarted = true;
		while (!mFinished) {
			if (!mLoopStarted && mLoopListener != null) {
				mLoopListener.onLoopStarted(this, mLoop, mLoopCount);
			}
			mLoopStarted = true;
			final float usedThisLoop = mModifier.onUpdate(pSecondsElapsed - used, pItem);
			used += usedThisLoop;
			if (!mModifier.isFinished()) {
				break;
			}
			if (mLoopListener != null) {
				mLoopListener.onLoopFinished(this, mLoop, mLoopCount);
			}
			mLoopStarted = false;
			mModifier.reset();
			if (++mLoop == mLoopCount) {
				mFinished = true;
				if (mListener != null) {
					mListener.onModifierFinished(this, pItem);
				}
			} else if (usedThisLoop == 0) {
				break; // a loop that takes no time goes on at the next update
			}
		}
		return used;
	}

	@Override
	public boolean isFinished() {
		return mFinished;
	}

	@Override
	public void reset() {
		mModifier.reset();
		mLoop = 0;
		mStarted = mLoopStarted = mFinished = false;
	}

	public interface ILoopEntityModifierListener {
		void onLoopStarted(LoopModifier<IEntity> pLoopModifier, int pLoop, int pLoopCount);

		void onLoopFinished(LoopModifier<IEntity> pLoopModifier, int pLoop, int pLoopCount);
	}
}
