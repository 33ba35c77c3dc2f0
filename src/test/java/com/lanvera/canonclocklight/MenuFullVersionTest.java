/*
 * Taps the second and third menu signs, each of which opens a dialog for the full version. The buy
 * button starts a view intent for the full version's store page and closes the dialog. Cancel
 * closes it with no activity started. Either way, the menu stays.
 */
package com.lanvera.canonclocklight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MenuFullVersionTest
{
	@Test
	public void theOtherSignsOpenTheDialogForTheFullVersion()
	{
		Play play = new Play();
		play.menu();

		// The second sign, at x 405, opens the dialog.
		play.tap(405, 380);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		assertEquals(Constants.getString(R.string.buy_title), shadowOf(dialog).getTitle());
		assertNotNull(find(dialog.getWindow().getDecorView(), Constants.getString(R.string.buy_content)));
		find(dialog.getWindow().getDecorView(), Constants.getString(R.string.buy_button)).performClick();
		Intent store = shadowOf(play.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		// The data string is the store page of the full version's package.
		assertEquals("https://play.google.com/store/apps/details?id=com.lanvera.canonclock", store.getDataString());
		assertFalse(dialog.isShowing());

		play.tap(665, 380);
		dialog = ShadowDialog.getLatestDialog();
		find(dialog.getWindow().getDecorView(), Constants.getString(R.string.buy_cancel)).performClick();
		assertFalse(dialog.isShowing());
		// Cancel starts no activity: nothing is queued.
		assertNull(shadowOf(play.activity).getNextStartedActivity());

		// A second later, the menu is still showing.
		play.idle(1);
		assertTrue(play.showing(SM.SceneType.SCENE_MENU));
	}

	/**
	 * Searches the view tree depth first for a TextView whose text matches exactly, and returns
	 * the first found or null.
	 */
	private static View find(View view, String text)
	{
		if (view instanceof TextView && text.equals(((TextView) view).getText().toString()))
		{
			return view;
		}
		// The instanceof check in the condition ends the loop at once for views that are not
		// groups.
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
		{
			View found = find(((ViewGroup) view).getChildAt(i), text);
			if (found != null)
			{
				return found;
			}
		}
		return null;
	}
}
