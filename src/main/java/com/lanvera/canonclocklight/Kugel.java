/*
 * Cannonball sprite that, once built, glides in a straight line along winkel for three seconds.
 */
package com.lanvera.canonclocklight;

import org.andengine.entity.particle.ParticleSystem;
import org.andengine.entity.particle.emitter.PointParticleEmitter;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Kugel extends Objekt
{

	private ParticleSystem<Sprite> particleSystem;
	private PointParticleEmitter particleEmitter;
	private float WINKEL=0;
	
	public Kugel(float pX, float pY, float winkel, float speed, VertexBufferObjectManager vbom)
	{
		super(pX, pY, RM.gI().kanonenkugel, vbom);
		WINKEL = winkel;
		// Travel distance is 10 * 3 * speed, so speed 2 gives 60 units along winkel.
		setModifierMoveAngle(3f, this.getX(), this.getY(), winkel, speed);
	}
	
	@Override
	public void onUpdate()
	{
		super.onUpdate();
	}
}
