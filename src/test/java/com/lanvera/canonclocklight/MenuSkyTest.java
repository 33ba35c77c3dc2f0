/*
 * Sets the menu's time and checks the sky colour, the green of both hill layers and the stars'
 * alpha. Between 5:00 and 8:00 and between 17:00 and 20:00 each moves in a straight line between
 * the night values (0.05, 0.05, 0.2, hills 0.4) and the day values (0.4, 1, 0.9, hills 1). It also
 * checks the sun and moon positions at noon and midnight.
 */
package com.lanvera.canonclocklight;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.lanvera.canonclocklight.scene.MenuScene;

import org.andengine.util.color.Color;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuSkyTest
{
	private MenuScene menu;

	@Test
	public void theSkyTheSunAndTheMoonFollowTheHour()
	{
		menu = new Play().menu();

		sky(2, 0, 0.05f, 0.05f, 0.2f, 0.4f);
		// morning, half way: 5 + 90 minutes
		sky(6, 30, 0.225f, 0.525f, 0.55f, 0.7f);
		// The stars fade out as the morning goes, 1 - 0.5 = 0.5.
		assertEquals(0.5f, Play.sprite(menu, RM.gI().bg_sterne).getAlpha(), 1e-4);
		sky(12, 0, 0.4f, 1, 0.9f, 1);
		// evening, a third of the way: 17 + 60 minutes
		sky(18, 0, 0.4f - 0.35f / 3, 1 - 0.95f / 3, 0.9f - 0.7f / 3, 0.8f);
		assertEquals(1 / 3f, Play.sprite(menu, RM.gI().bg_sterne).getAlpha(), 1e-4);
		// 19:59 is 179 of the 180 evening minutes, just short of night.
		sky(19, 59, 0.4f - 0.35f * 179 / 180, 1 - 0.95f * 179 / 180, 0.9f - 0.7f * 179 / 180, 1 - 0.6f * 179 / 180);
		// At 20:00 the night values apply exactly.
		sky(20, 0, 0.05f, 0.05f, 0.2f, 0.4f);

		Objekt sonne = Play.sprite(menu, RM.gI().sonne_bg);
		Objekt mond = Play.sprite(menu, RM.gI().mond);

		menu.setTheTime(12, 0);
		// At noon the sun is 500 px above y 550 and the moon 550 px below it; at midnight the two
		// trade sides.
		assertArrayEquals(new float[] {400, 50, 400, 1100}, new float[] {sonne.getXmitte(), sonne.getYmitte(), mond.getXmitte(), mond.getYmitte()}, 1e-3f);
		menu.setTheTime(0, 0);
		assertArrayEquals(new float[] {400, 1050, 400, 0}, new float[] {sonne.getXmitte(), sonne.getYmitte(), mond.getXmitte(), mond.getYmitte()}, 1e-3f);
	}

	private void sky(int stunde, int minute, float red, float green, float blue, float hills)
	{
		menu.setTheTime(stunde, minute);
		Color sky = menu.getBackground().getColor();
		assertArrayEquals(new float[] {red, green, blue}, new float[] {sky.getRed(), sky.getGreen(), sky.getBlue()}, 1e-4f);
		for (Objekt layer : new Objekt[] {Play.sprite(menu, RM.gI().bg_berg), Play.sprite(menu, RM.gI().bg_hugel)})
		{
			assertEquals(hills, layer.getColor().getGreen(), 1e-4);
		}
	}
}
