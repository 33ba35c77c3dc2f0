/*
 * Checks the cannon's turn limits and that it holds only one ball in flight at a time.
 */
package com.lanvera.canonclocklight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lanvera.canonclocklight.scene.GameScene;

import org.andengine.entity.Entity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameCannonRulesTest
{
	@Test
	public void theCannonTurnsWithinItsLimitsAndFiresOneBallAtATime()
	{
		Play play = new Play();
		GameScene game = play.game();
		Objekt kanone = Play.sprite(game, RM.gI().kanone);
		Entity balls = Play.balls(game);

		// Each drag turns by a degree per 8 px. 460 px up asks for -57.5 and stops at -50. From
		// there, 460 px down gives +57.5, reaching 7.5. Another 460 px down would reach 65 and
		// stops at 40.
		play.drag(600, 470, 10);
		assertEquals(-50, kanone.getRotation(), 0);
		play.drag(600, 10, 470);
		assertEquals(7.5f, kanone.getRotation(), 0);
		play.drag(600, 10, 470);
		assertEquals(40, kanone.getRotation(), 0);
		play.drag(600, 470, 10);
		play.drag(600, 470, 10);
		assertEquals(-50, kanone.getRotation(), 0);

		play.fire();
		Kugel kugel = (Kugel) balls.getChildByIndex(0);
		play.idle(0.2);
		play.fire();
		// A second fire while the first ball flies adds no ball.
		assertEquals(1, balls.getChildCount());

		// the ball is dropped once it is more than 100 px above the view
		play.idleUntil(() -> !kugel.isVisible());
		float unten = kugel.getY() + kugel.getHeight();
		// The ball's bottom edge is between 100 and 110 px above the view when it is hidden.
		assertTrue(unten <= -100 && unten > -110);
		play.fire();
		// Once the ball is hidden, firing works again; the old ball stays a child of the layer.
		assertEquals(2, balls.getChildCount());
	}
}
