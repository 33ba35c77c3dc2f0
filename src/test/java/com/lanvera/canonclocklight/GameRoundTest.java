package com.lanvera.canonclocklight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.lanvera.canonclocklight.scene.GameScene;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GameRoundTest
{
	@Test
	public void aRoundAsksATimeThatOneOfTheClocksShows()
	{
		// am / pm only: the asked hour is one of 12
		RuntimeEnvironment.getApplication().getSharedPreferences("einstellungen", Context.MODE_PRIVATE)
				.edit().putInt("stunden_format", 2).commit();
		Play play = new Play();
		GameScene game = play.game();
		Objekt schild = Play.sprite(game, RM.gI().schild);
		List<Uhr> clocks = Play.children(game, Uhr.class);

		assertTrue(Constants.STUNDE_ANGABE < 12);
		List<String> texts = Play.texts(schild);
		assertEquals(String.format("%02d : 00", Constants.STUNDE_ANGABE), texts.get(0));
		assertTrue(List.of("am", "pm").contains(texts.get(1)));
		assertEquals(3, Play.sprites(schild, RM.gI().schild_leben).size());
		assertTrue(clocks.stream().anyMatch(uhr -> uhr.getHour() == Constants.STUNDE_ANGABE && uhr.getMinute() == 0));
		assertTrue(ShadowToast.showedToast(Constants.getString(R.string.toast_bewegen)));
		assertTrue(ShadowToast.showedToast(Constants.getString(R.string.toast_beruhren)));
		assertEquals(-180, schild.getY(), 1);
		for (Uhr uhr : clocks)
		{
			assertTrue(uhr.getX() > 800);
		}

		play.idle(1.9);
		assertEquals(0, schild.getY(), 0);
		assertEquals(650, clocks.get(0).getX(), 0);
		assertEquals(650, clocks.get(1).getX(), 0);
		assertTrue(clocks.get(2).getX() > 650);

		play.idle(0.6);
		// each loop pattern moves the first clock on from where the slide-in left it
		assertTrue(clocks.get(0).getX() != 650 || clocks.get(0).getY() != 60);

		// no other clock shows the asked time, not even 12 hours off, as the hands do not tell those apart
		for (int round = 0; round < 50; round++)
		{
			game.setNewTime();
			assertEquals(1, clocks.stream().filter(uhr -> uhr.getHour() % 12 == Constants.STUNDE_ANGABE % 12
					&& uhr.getMinute() == Constants.MINUTE_ANGABE).count());
		}
	}
}
