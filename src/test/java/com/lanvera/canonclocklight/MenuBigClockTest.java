/*
 * Taps the menu's Uhr at its corner and checks that it grows into the middle, with signs lowered.
 * A release away before it arrives is ignored; one after it arrives, or Back, sends it back. A
 * second Back then finishes the activity.
 */
package com.lanvera.canonclocklight;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lanvera.canonclocklight.scene.MenuScene;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuBigClockTest
{
	private Uhr uhr;
	private List<Objekt> schilder;

	@Test
	public void theClockGrowsInTheMiddleAndGoesBackOnAReleaseAwayOrBack()
	{
		Play play = new Play();
		MenuScene menu = play.menu();
		uhr = Play.children(menu, Uhr.class).get(0);
		schilder = Play.sprites(menu, RM.gI().schild_menu);

		play.tap(75, 75);
		// a release away before the clock has arrived changes nothing
		play.idle(0.3);
		play.tap(700, 150);
		play.idle(0.5);
		// Grown: at (340, 105), scale 1.3, with the signs pushed down from 280 to 370.
		shows(340, 105, 1.3f, 370);

		// Once the clock has arrived, a release away sends it back to (15, 15) at scale 1.
		play.tap(700, 150);
		play.idle(0.8);
		shows(15, 15, 1, 280);

		play.tap(75, 75);
		play.idle(0.8);
		// Back with the clock grown only shrinks it, and the activity stays.
		play.back();
		play.idle(0.8);
		shows(15, 15, 1, 280);
		assertFalse(play.activity.isFinishing());

		play.back();
		assertTrue(play.activity.isFinishing());
	}

	private void shows(float x, float y, float scale, float schildY)
	{
		// Tolerance 0: the tweens must end exactly on these values.
		assertArrayEquals(new float[] {x, y, scale}, new float[] {uhr.getX(), uhr.getY(), uhr.getScaleX()}, 0);
		for (Objekt schild : schilder)
		{
			assertArrayEquals(new float[] {schildY}, new float[] {schild.getY()}, 0);
		}
	}
}
