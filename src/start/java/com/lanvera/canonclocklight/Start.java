package com.lanvera.canonclocklight;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.time.Duration;

import org.andengine.entity.Entity;
import org.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (mvn -q -Pstart test): launches GameActivity in its host, Robolectric, as the
 * launcher does, lets 6 s of game time pass and prints the scene that shows and its texts.
 */
@RunWith(RobolectricTestRunner.class)
public class Start
{
	@Test
	public void start()
	{
		Robolectric.buildActivity(GameActivity.class, new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup();
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
		System.out.println(SM.gI().getCurrentSceneType());
		print(SM.gI().getCurrentScene());
	}

	private static void print(Entity entity)
	{
		if (entity instanceof Text)
		{
			System.out.println("  " + ((Text) entity).getText());
		}
		for (int i = 0; i < entity.getChildCount(); i++)
		{
			print(entity.getChildByIndex(i));
		}
	}
}
