/*
 * Releases on the first menu sign. It tips down, adds a dark transition, and about 0.5 s later
 * shows the easy game, which sets Constants.MINUTE_LEVEL to 0.
 */
package com.lanvera.canonclocklight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lanvera.canonclocklight.scene.MenuScene;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuPlayTest
{
	@Test
	public void aReleaseOnTheFirstSignTipsItDarkensAndStartsTheGame()
	{
		Play play = new Play();
		MenuScene menu = play.menu();
		Objekt schild = Play.sprite(menu, RM.gI().schild_menu);
		// A value the easy level must overwrite, so the reset to 0 is visible.
		Constants.MINUTE_LEVEL = 2;

		play.tap(140, 380);
		play.idle(0.3);
		// tipping over from its base, it sinks by 10 px over 0.6 s
		assertEquals(285, schild.getY(), 1);
		assertEquals(1, Play.children(menu, DunklerUbergangEffekt.class).size());
		// At 0.3 s the fade runs but the menu still shows.
		assertTrue(play.showing(SM.SceneType.SCENE_MENU));

		play.idle(0.2);
		assertTrue(play.showing(SM.SceneType.SCENE_GAME));
		assertEquals(0, Constants.MINUTE_LEVEL);
	}
}
