/*
 * Checks that each tap on a format button is saved at once to the "einstellungen" preferences,
 * that a new menu reached through a game and Back shows the saved format, and that setupText
 * replaces a button's label.
 */
package com.lanvera.canonclocklight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import android.content.Context;

import com.lanvera.canonclocklight.scene.MenuScene;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuFormatTest
{
	@Test
	public void theChosenHourFormatIsSavedAndShownByTheNextMenu()
	{
		Play play = new Play();
		MenuScene menu = play.menu();

		// Am/pm on beside 24 h gives 3; 24 h off then leaves am/pm alone, 2.
		play.tap(630, 35);
		assertEquals(3, Constants.STUNDEN_FORMAT);
		assertEquals(3, saved(play));
		play.tap(740, 35);
		assertEquals(2, Constants.STUNDEN_FORMAT);
		assertEquals(2, saved(play));

		// Starts the game from the first sign and comes back, so that a fresh MenuScene has to
		// read the format.
		play.tap(140, 380);
		play.idleUntil(() -> play.showing(SM.SceneType.SCENE_GAME));
		play.back();
		play.idleUntil(() -> play.showing(SM.SceneType.SCENE_MENU));
		assertNotSame(menu, SM.gI().getCurrentScene());
		List<Objekt> buttons = Play.sprites(SM.gI().getCurrentScene(), RM.gI().btn_unselected);
		// The am/pm button is on (red 0.4) and the 24 h button is off, matching the saved 2.
		assertEquals(0.4f, buttons.get(0).getColor().getRed(), 0);
		assertEquals(1, buttons.get(1).getColor().getRed(), 0);
		assertEquals(2, Constants.STUNDEN_FORMAT);

		// a new label takes the old one's place
		buttons.get(0).setupText(5, 10, "12 hh", 0.4f);
		assertEquals(List.of("12 hh"), Play.texts(buttons.get(0)));
	}

	private static int saved(Play play)
	{
		// 0 means nothing saved.
		return play.activity.getSharedPreferences("einstellungen", Context.MODE_PRIVATE).getInt("stunden_format", 0);
	}
}
