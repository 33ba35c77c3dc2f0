/*
 * Back in a game adds one DunklerUbergangEffekt, keeps the game showing during the fade, and then
 * shows a new menu scene instead of the old one.
 */
package com.lanvera.canonclocklight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import com.lanvera.canonclocklight.scene.GameScene;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameBackTest
{
	@Test
	public void backDarkensTheGameAndLeadsToANewMenu()
	{
		Play play = new Play();
		GameScene game = play.game();
		// Kept so the test can check that the returning menu is a different object.
		BaseScene menu = SM.gI().menuScene;

		play.back();
		assertEquals(1, Play.children(game, DunklerUbergangEffekt.class).size());
		// The fade has started, but the scene is not switched yet.
		assertTrue(play.showing(SM.SceneType.SCENE_GAME));
		play.idleUntil(() -> play.showing(SM.SceneType.SCENE_MENU));
		assertNotSame(menu, SM.gI().getCurrentScene());
	}
}
