/*
 * Saves best scores of 7 and 0 before the menu opens, and checks that only a score above 0 adds a
 * "Score" line to its sign.
 */
package com.lanvera.canonclocklight;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.lanvera.canonclocklight.scene.MenuScene;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MenuScoreTest
{
	@Test
	public void aBestScoreAbove0ShowsOnItsSign()
	{
		// score0 is the first sign's best, score1 the second's.
		RuntimeEnvironment.getApplication().getSharedPreferences("score", Context.MODE_PRIVATE)
				.edit().putInt("score0", 7).putInt("score1", 0).commit();
		MenuScene menu = new Play().menu();
		List<Objekt> schilder = Play.sprites(menu, RM.gI().schild_menu);

		assertEquals(List.of("Leicht", "Volle Stunden", "Score 7"), Play.texts(schilder.get(0)));
		// score1 is 0, so the second sign has no score line.
		assertEquals(List.of("Mittel", "Viertelstunden"), Play.texts(schilder.get(1)));
		assertEquals(List.of("Schwer", "Jede Minute"), Play.texts(schilder.get(2)));
	}
}
