/*
 * Checks Uhr.setTheTime on the first clock of a game: the time it reads back, the rotation of both
 * hand sprites, and how explosionEffekt sets Constants.ANTWORT_RICHTIG.
 */
package com.lanvera.canonclocklight;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ClockRulesTest
{
	private Uhr uhr;

	@Test
	public void theHandsShowTheTimeAndOnlyTheAskedTimeIsRight()
	{
		uhr = Play.children(new Play().game(), Uhr.class).get(0);

		// The hour hand turns 30 degrees an hour plus 0.5 a minute, and the minute hand 6 a
		// minute: 3:30 gives 90 + 15 = 105 and 180, while 15:59 gives 450 + 29.5 = 479.5, not
		// taken modulo 360.
		hands(3, 30, 105, 180);
		// fractions are cut off
		hands(15.9f, 59.7f, 479.5f, 354);
		hands(0, 0, 0, 0);

		Constants.STUNDE_ANGABE = 9;
		Constants.MINUTE_ANGABE = 15;
		// 1 marks the right answer; 21:15 is 12 hours off and 9:16 one minute off, and both give
		// 2.
		answer(9, 15, 1);
		answer(21, 15, 2);
		answer(9, 16, 2);
	}

	private void hands(float stunde, float minute, float stundenWinkel, float minutenWinkel)
	{
		uhr.setTheTime(stunde, minute);
		assertEquals((int) stunde * 60 + (int) minute, uhr.getHour() * 60 + uhr.getMinute());
		assertArrayEquals(new float[] {stundenWinkel, minutenWinkel},
				new float[] {Play.sprite(uhr, RM.gI().uhr_stunde).getRotation(), Play.sprite(uhr, RM.gI().uhr_minute).getRotation()}, 1e-3f);
	}

	private void answer(int stunde, int minute, int antwort)
	{
		uhr.setTheTime(stunde, minute);
		uhr.explosionEffekt(60, 60);
		assertEquals(antwort, Constants.ANTWORT_RICHTIG);
	}
}
