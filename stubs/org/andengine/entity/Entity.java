// Stand-in for AndEngine (GLES2 branch): it keeps the game's state and draws nothing.
package org.andengine.entity;

import java.util.ArrayList;
import java.util.List;

import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.util.color.Color;

/**
 * A node of the scene tree: position, size, scale, rotation and skew (each about its centre),
 * colour, alpha and visibility, children in attach order. Each update runs its update handlers,
 * its modifiers and its children. Callbacks may attach, detach, register and clear while a walk
 * runs: the walk goes on over what was there when it began, less what has left since.
 */
public class Entity implements IEntity {
	private float mX, mY, mWidth, mHeight, mRotation, mSkewX, mSkewY, mScaleX = 1, mScaleY = 1;
	private float mRotationCenterX, mRotationCenterY, mScaleCenterX, mScaleCenterY;
	private final Color mColor = new Color(1, 1, 1, 1);
	private boolean mVisible = true;
	private Entity mParent;
	private final List<Entity> mChildren = new ArrayList<>();
	private final List<IUpdateHandler> mUpdateHandlers = new ArrayList<>();
	private final List<IEntityModifier> mEntityModifiers = new ArrayList<>();

	public Entity() {
	}

	public Entity(final float pX, final float pY) {
		mX = pX;
		mY = pY;
	}

	/** Sets the size; the scale and rotation centres go to its middle. */
	protected void setSize(final float pWidth, final float pHeight) {
		mWidth = pWidth;
		mHeight = pHeight;
		setScaleCenter(pWidth / 2, pHeight / 2);
		setRotationCenter(pWidth / 2, pHeight / 2);
	}

	@Override public float getX() { return mX; }
	@Override public float getY() { return mY; }
	@Override public void setX(final float pX) { mX = pX; }
	@Override public void setY(final float pY) { mY = pY; }
	@Override public void setPosition(final float pX, final float pY) { mX = pX; mY = pY; }
	public float getWidth() { return mWidth; }
	public float getHeight() { return mHeight; }
	public float getWidthScaled() { return mWidth * mScaleX; }
	public float getHeightScaled() { return mHeight * mScaleY; }

	@Override public void setScale(final float pScale) { setScale(pScale, pScale); }
	public void setScale(final float pScaleX, final float pScaleY) { mScaleX = pScaleX; mScaleY = pScaleY; }
	public float getScaleX() { return mScaleX; }
	public void setScaleCenter(final float pX, final float pY) { mScaleCenterX = pX; mScaleCenterY = pY; }
	public void setScaleCenterX(final float pX) { mScaleCenterX = pX; }

	@Override public void setRotation(final float pRotation) { mRotation = pRotation; }
	public float getRotation() { return mRotation; }
	public void setRotationCenter(final float pX, final float pY) { mRotationCenterX = pX; mRotationCenterY = pY; }
	public float getRotationCenterX() { return mRotationCenterX; }
	public float getRotationCenterY() { return mRotationCenterY; }
	public void setRotationCenterX(final float pX) { mRotationCenterX = pX; }
	public void setRotationCenterY(final float pY) { mRotationCenterY = pY; }
	@Override public void setSkew(final float pSkewX, final float pSkewY) { mSkewX = pSkewX; mSkewY = pSkewY; }

	public Color getColor() { return mColor; }
	public void setColor(final Color pColor) { setColor(pColor.getRed(), pColor.getGreen(), pColor.getBlue(), pColor.getAlpha()); }
	public void setColor(final float pRed, final float pGreen, final float pBlue) { setColor(pRed, pGreen, pBlue, getAlpha()); }
	public void setColor(final float pRed, final float pGreen, final float pBlue, final float pAlpha) { mColor.set(pRed, pGreen, pBlue, pAlpha); }
	public float getAlpha() { return mColor.getAlpha(); }
	@Override public void setAlpha(final float pAlpha) { setColor(mColor.getRed(), mColor.getGreen(), mColor.getBlue(), pAlpha); }
	public boolean isVisible() { return mVisible; }
	public void setVisible(final boolean pVisible) { mVisible = pVisible; }

	public int getChildCount() { return mChildren.size(); }
	public Entity getChildByIndex(final int pIndex) { return mChildren.get(pIndex); }

	public void attachChild(final Entity pEntity) {
		pEntity.mParent = this;
		mChildren.add(pEntity);
	}

	public boolean detachSelf() {
		if (mParent == null) {
			return false;
		}
		mParent.mChildren.remove(this);
		mParent = null;
		return true;
	}

	/** Children have no z-index here, so the order stays the attach order. */
	public void sortChildren() {
	}

	public void sortChildren(final boolean pImmediate) {
	}

	public void registerUpdateHandler(final IUpdateHandler pUpdateHandler) { mUpdateHandlers.add(pUpdateHandler); }
	public boolean unregisterUpdateHandler(final IUpdateHandler pUpdateHandler) { return mUpdateHandlers.remove(pUpdateHandler); }
	public void registerEntityModifier(final IEntityModifier pEntityModifier) { mEntityModifiers.add(pEntityModifier); }
	public void clearEntityModifiers() { mEntityModifiers.clear(); }

	/** Nothing to free: the stand-in holds no GL buffers. */
	public void dispose() {
	}

	public void onUpdate(final float pSecondsElapsed) {
		onManagedUpdate(pSecondsElapsed);
	}

	protected void onManagedUpdate(final float pSecondsElapsed) {
		for (final IUpdateHandler updateHandler : mUpdateHandlers.toArray(new IUpdateHandler[0])) {
			if (mUpdateHandlers.contains(updateHandler)) {
				updateHandler.onUpdate(pSecondsElapsed);
			}
		}
		for (final IEntityModifier entityModifier : mEntityModifiers.toArray(new IEntityModifier[0])) {
			if (mEntityModifiers.contains(entityModifier)) {
				entityModifier.onUpdate(pSecondsElapsed, this);
			}
		}
		mEntityModifiers.removeIf(IEntityModifier::isFinished);
		for (final Entity child : mChildren.toArray(new Entity[0])) {
			if (child.mParent == this) {
				child.onUpdate(pSecondsElapsed);
			}
		}
	}

	/** Whether the scene point lies on this entity, with its parents' and its own transformation. */
	public boolean contains(final float pX, final float pY) {
		final float[] local = convertSceneToLocalCoordinates(pX, pY);
		return local[0] >= 0 && local[0] < mWidth && local[1] >= 0 && local[1] < mHeight;
	}

	private float[] convertSceneToLocalCoordinates(final float pX, final float pY) {
		final float[] point = mParent == null ? new float[] {pX, pY} : mParent.convertSceneToLocalCoordinates(pX, pY);
		final float dx = point[0] - mX - mRotationCenterX, dy = point[1] - mY - mRotationCenterY;
		final double angle = Math.toRadians(-mRotation);
		final float x = (float) (dx * Math.cos(angle) - dy * Math.sin(angle)) + mRotationCenterX;
		final float y = (float) (dx * Math.sin(angle) + dy * Math.cos(angle)) + mRotationCenterY;
		point[0] = (x - mScaleCenterX) / mScaleX + mScaleCenterX;
		point[1] = (y - mScaleCenterY) / mScaleY + mScaleCenterY;
		return point;
	}
}
