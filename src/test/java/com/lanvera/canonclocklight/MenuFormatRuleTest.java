/*
 * Checks the two hour-format buttons. Format 1 is 24 h only, 2 is am/pm only, 3 is both. Tapping
 * off the only one that is on turns the other on instead.
 */
package com.lanvera.canonclocklight;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuFormatRuleTest
{
	private List<Objekt> buttons;

	@Test
	public void oneOfTheTwoFormatsAlwaysStaysOn()
	{
		Play play = new Play();
		// nothing saved: R.string.standard_uhrenformat, "24", decides
		buttons = Play.sprites(play.menu(), RM.gI().btn_unselected);
		shows(1, false, true);

		// switching off the only one that is on switches on the other
		play.tap(740, 35);
		shows(2, true, false);
		play.tap(630, 35);
		shows(1, false, true);

		// Am/pm on while 24 h stays on gives both, format 3.
		play.tap(630, 35);
		shows(3, true, true);
		play.tap(630, 35);
		shows(1, false, true);
	}

	private void shows(int format, boolean amPm, boolean hh24)
	{
		assertEquals(format, Constants.STUNDEN_FORMAT);
		assertEquals(amPm, buttons.get(0).status);
		assertEquals(hh24, buttons.get(1).status);
		// A button that is on is tinted with red 0.4; one that is off keeps 1.
		assertEquals(amPm ? 0.4f : 1, buttons.get(0).getColor().getRed(), 0);
		assertEquals(hh24 ? 0.4f : 1, buttons.get(1).getColor().getRed(), 0);
	}
}
