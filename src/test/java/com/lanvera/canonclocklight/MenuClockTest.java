/*
 * Lets the menu's Uhr run and checks that it advances one hour per 150 frames, that the hills stay
 * bright at 13:00 and darken toward 18:00 as stars appear, and that the signs move from 480 up to
 * 280.
 */
package com.lanvera.canonclocklight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lanvera.canonclocklight.scene.MenuScene;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuClockTest
{
	@Test
	public void theClockRunsTheSkyFollowsItAndTheSignsSlideIn()
	{
		Play play = new Play();
		play.idleUntil(() -> play.showing(SM.SceneType.SCENE_MENU));
		MenuScene menu = (MenuScene) SM.gI().getCurrentScene();
		Uhr uhr = Play.children(menu, Uhr.class).get(0);
		Objekt berg = Play.sprite(menu, RM.gI().bg_berg);
		for (Objekt schild : Play.sprites(menu, RM.gI().schild_menu))
		{
			// The signs start at y 480, the bottom edge of the view.
			assertEquals(480, schild.getY(), 0);
		}

		// 150 frames of 16 ms: one hour
		play.idle(150 * 0.016);
		// From 12:00, one hour on gives 13:00, within a minute.
		assertEquals(13 * 60, uhr.getHour() * 60 + uhr.getMinute(), 1);
		assertEquals(1, berg.getColor().getRed(), 0);
		for (Objekt schild : Play.sprites(menu, RM.gI().schild_menu))
		{
			assertEquals(280, schild.getY(), 0);
		}

		// on to the evening: the hills darken and the stars come out
		play.idle(5 * 150 * 0.016);
		assertEquals(18, uhr.getHour());
		assertTrue(berg.getColor().getRed() < 1);
		assertTrue(Play.sprite(menu, RM.gI().bg_sterne).getAlpha() > 0);
	}
}
