/*
 * Checks that the splash shows with its logo at alpha 0, nearly faded in at 3.3 s, and that the
 * menu with its three level signs follows the 3.5 s timer.
 */
package com.lanvera.canonclocklight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest
{
	@Test
	public void showsTheSplashThenTheMenu()
	{
		Play play = new Play();
		assertTrue(play.showing(SM.SceneType.SCENE_SPLASH));
		Objekt logo = Play.sprite(SM.gI().getCurrentScene(), RM.gI().gbl);
		assertEquals(0, logo.getAlpha(), 0);

		play.idle(3.3);
		assertTrue(play.showing(SM.SceneType.SCENE_SPLASH));
		// 1.5 s wait and 2 s fade: at 3.3 s the logo is 1.8 / 2 = 0.9 faded in.
		assertTrue(logo.getAlpha() > 0.8f);

		// 3.6 s is past the 3.5 s timer.
		play.idle(0.3);
		assertTrue(play.showing(SM.SceneType.SCENE_MENU));
		assertTrue(Play.texts(SM.gI().getCurrentScene()).containsAll(java.util.List.of("Leicht", "Mittel", "Schwer")));
	}
}
