// Stand-in for AndEngine (GLES2 branch): it keeps the game's state and draws nothing.
package org.andengine.entity;

/** What modifiers and handlers change on an entity. */
public interface IEntity {
	float getX();
	float getY();
	void setX(float pX);
	void setY(float pY);
	void setPosition(float pX, float pY);
	void setAlpha(float pAlpha);
	void setScale(float pScale);
	void setRotation(float pRotation);
	void setSkew(float pSkewX, float pSkewY);
}
