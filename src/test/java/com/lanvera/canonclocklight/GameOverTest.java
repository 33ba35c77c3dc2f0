/*
 * Loses every life to end a game. It checks that the best score is saved under "score0", that the
 * sign tips away, that the score screen appears, that a tap leads back to a menu showing "Score
 * 1", and that a worse game keeps the best score.
 */
package com.lanvera.canonclocklight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.lanvera.canonclocklight.scene.GameScene;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameOverTest
{
	private Play play;

	@Test
	public void theLastLifeEndsTheGameAndTheBestScoreStays()
	{
		play = new Play();
		GameScene game = play.game();
		Objekt schild = Play.sprite(game, RM.gI().schild);
		// One hit scores 1, and three misses use up the three lives.
		hit(game, true);
		hit(game, false);
		hit(game, false);
		hit(game, false);
		assertEquals(1, best());

		play.idle(1.5);
		// 1.5 s after game over, the sign is turned 40 degrees and has dropped below the view.
		assertEquals(40, schild.getRotation(), 0);
		assertTrue(schild.getY() >= 480);
		play.idle(1);
		assertTrue(Play.texts(game).containsAll(List.of(Constants.getString(R.string.yourscore), "1", Constants.getString(R.string.tapscreen))));

		// A tap anywhere on the score screen leads back to the menu.
		play.tap(400, 240);
		play.idleUntil(() -> play.showing(SM.SceneType.SCENE_MENU));
		play.idle(1.5);
		assertTrue(Play.texts(SM.gI().getCurrentScene()).contains("Score 1"));

		// a game that does not beat it leaves it
		game = play.game();
		hit(game, false);
		hit(game, false);
		hit(game, false);
		assertEquals(1, best());
	}

	/** A round: the first clock is made the right or a wrong one and shot. */
	private void hit(GameScene game, boolean right)
	{
		Uhr uhr = Play.children(game, Uhr.class).get(0);
		uhr.setTheTime(right ? Constants.STUNDE_ANGABE : Constants.STUNDE_ANGABE + 1, 0);
		play.shoot(game, 0);
		// A miss that ends the game also ends the wait, since the score screen shows then.
		play.idleUntil(() -> !uhr.getroffen || Play.texts(game).contains(Constants.getString(R.string.yourscore)));
	}

	private int best()
	{
		// 0 means no best score has been saved.
		return play.activity.getSharedPreferences("score", Context.MODE_PRIVATE).getInt("score0", 0);
	}
}
