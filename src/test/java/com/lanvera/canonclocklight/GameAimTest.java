/*
 * Drives the cannon by touch. A still touch grows it, a vertical drag turns it, a release after a
 * drag fires nothing, and a still touch and release fires one ball from the rotated muzzle along
 * the barrel.
 */
package com.lanvera.canonclocklight;

import static android.view.MotionEvent.ACTION_DOWN;
import static android.view.MotionEvent.ACTION_MOVE;
import static android.view.MotionEvent.ACTION_UP;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lanvera.canonclocklight.scene.GameScene;

import org.andengine.entity.Entity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameAimTest
{
	@Test
	public void aDragTurnsTheCannonAndAStillTouchChargesAndFiresIt()
	{
		Play play = new Play();
		GameScene game = play.game();
		Objekt kanone = Play.sprite(game, RM.gI().kanone);
		Entity balls = Play.balls(game);

		// A touch held still charges the cannon, shown as a scale above 1.
		play.touch(ACTION_DOWN, 600, 240);
		play.idle(0.2);
		assertTrue(kanone.getScaleX() > 1);
		// 80 px up: 10 degrees up
		play.touch(ACTION_MOVE, 600, 160);
		assertEquals(-10, kanone.getRotation(), 1e-4);
		play.touch(ACTION_UP, 600, 160);
		play.idle(0.2);
		// A release after a move only aims: no ball, and the scale goes back to 1.
		assertEquals(0, balls.getChildCount());
		assertEquals(1, kanone.getScaleX(), 0);

		play.fire();
		assertEquals(1, balls.getChildCount());
		Kugel kugel = (Kugel) balls.getChildByIndex(0);
		// the muzzle's offset from the pivot, 10 px left of the middle, turned by the cannon
		double winkel = Math.toRadians(-10);
		// The muzzle lies 30 px in from the scaled right edge and 15 px above the middle, measured
		// from the pivot 10 px left of the centre; x and y rotate that offset by -10 degrees.
		float dx = kanone.getWidthScaled() - 30 - (kanone.getWidth() / 2 - 10), dy = kanone.getHeightScaled() / 2 - 15 - kanone.getHeight() / 2;
		float x = kanone.getX() + kanone.getWidth() / 2 - 10 + dx * (float) Math.cos(winkel) - dy * (float) Math.sin(winkel);
		float y = kanone.getY() + kanone.getHeight() / 2 + dx * (float) Math.sin(winkel) + dy * (float) Math.cos(winkel);
		assertEquals(x, kugel.getX(), 1e-3);
		assertEquals(y, kugel.getY(), 1e-3);

		play.idle(0.5);
		// After 0.5 s the ball has moved along the barrel: its slope from the muzzle equals
		// tan(-10 degrees) within 0.01.
		assertEquals(Math.tan(winkel), (kugel.getY() - y) / (kugel.getX() - x), 1e-2);
		assertEquals(1, balls.getChildCount());
	}
}
