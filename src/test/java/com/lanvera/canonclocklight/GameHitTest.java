/*
 * Plays rounds against the game's clocks. A hit on the clock showing the asked time raises the
 * score and starts a new round with three lives kept. A hit on a wrong clock costs a life. After
 * the loop patterns end, the next round's clocks slide back to their resting places.
 */
package com.lanvera.canonclocklight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.lanvera.canonclocklight.scene.GameScene;

import java.util.List;

import org.andengine.entity.Entity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameHitTest
{
	@Test
	public void theRightClockScoresAWrongOneCostsALifeAndANewRoundFollows() throws Exception
	{
		Play play = new Play();
		GameScene game = play.game();
		List<Uhr> clocks = Play.children(game, Uhr.class);
		Objekt schild = Play.sprite(game, RM.gI().schild);

		// Makes clock 0 the right one, whatever the round chose.
		clocks.get(0).setTheTime(Constants.STUNDE_ANGABE, Constants.MINUTE_ANGABE);
		play.shoot(game, 0);
		// score is private, so it is read through reflection by field().
		assertEquals(1, field(game, "score"));
		play.idle(0.8);
		// After a hit, the other two clocks leave downward below the 480 px view.
		assertTrue(clocks.get(1).getY() > 480 && clocks.get(2).getY() > 480);

		play.idleUntil(() -> !clocks.get(0).getroffen);
		String asked = String.format("%02d : 00", Constants.STUNDE_ANGABE);
		// The new round asks a full hour and its second text is empty, with the hour zero-padded
		// as "%02d : 00".
		assertEquals(List.of(asked, ""), Play.texts(schild));
		assertEquals(3, lives(schild));
		for (int i = 0; i < 2; i++)
		{
			assertEquals(1, clocks.get(0).getChildByIndex(i).getAlpha(), 0);
		}

		// One hour past the asked time; % 24 keeps 23 from becoming 24.
		clocks.get(0).setTheTime((Constants.STUNDE_ANGABE + 1) % 24, Constants.MINUTE_ANGABE);
		play.shoot(game, 0);
		play.idleUntil(() -> !clocks.get(0).getroffen);
		assertEquals(1, field(game, "score"));
		assertEquals(2, lives(schild));

		// a hit ends every loop pattern, the triangle's later starts too (one pattern in six):
		// the next round's first two clocks slide in and stop
		for (int i = 0; i < 40; i++)
		{
			game.uhrenLoops();
		}
		game.modifierVerschwinden(0);
		// 1.9 s is the slide-in time that GameRoundTest waits for the sign and the first clocks.
		play.idle(1 + 1.9);
		// The first two clocks come to rest 140 px apart, at y 60 and 200.
		assertEquals(List.of(650f, 60f, 650f, 200f), List.of(clocks.get(0).getX(), clocks.get(0).getY(), clocks.get(1).getX(), clocks.get(1).getY()));
	}

	/**
	 * Counts the visible sprites among the sign's first three children, which stand for the lives.
	 */
	private static int lives(Objekt schild)
	{
		int lives = 0;
		for (int i = 0; i < 3; i++)
		{
			lives += schild.getChildByIndex(i).isVisible() ? 1 : 0;
		}
		return lives;
	}

	private static Object field(Object object, String name) throws Exception
	{
		java.lang.reflect.Field field = object.getClass().getDeclaredField(name);
		field.setAccessible(true);
		return field.get(object);
	}
}
