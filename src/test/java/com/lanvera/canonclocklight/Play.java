package com.lanvera.canonclocklight;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.lanvera.canonclocklight.scene.GameScene;
import com.lanvera.canonclocklight.scene.MenuScene;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.robolectric.Robolectric;

/** Plays the game as a player does: GameActivity, touches on its view, the Back key and game time. */
final class Play
{
	final GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();

	void idle(double seconds)
	{
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.round(seconds * 1000)));
	}

	void idleUntil(BooleanSupplier condition)
	{
		for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++)
		{
			idle(0.016);
		}
		assertTrue(condition.getAsBoolean());
	}

	/** A touch at a point of the scene (800 x 480), scaled to the game's view. */
	void touch(int action, float x, float y)
	{
		View view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x * view.getWidth() / Constants.WIDTH, y * view.getHeight() / Constants.HEIGHT, 0));
	}

	void tap(float x, float y)
	{
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
	}

	void back()
	{
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	boolean showing(SM.SceneType type)
	{
		return SM.gI().getCurrentSceneType() == type && SM.gI().getCurrentScene().getSceneType() == type;
	}

	/** The menu once its signs have slid into place. */
	MenuScene menu()
	{
		idleUntil(() -> showing(SM.SceneType.SCENE_MENU));
		idle(1.5);
		return (MenuScene) SM.gI().getCurrentScene();
	}

	/** The easy level, started from the menu's first sign. */
	GameScene game()
	{
		menu();
		tap(140, 380);
		idleUntil(() -> showing(SM.SceneType.SCENE_GAME));
		return (GameScene) SM.gI().getCurrentScene();
	}

	/** Right after a round starts: aims at where clock i stops after sliding in, fires, waits for the hit. */
	void shoot(GameScene game, int i)
	{
		Objekt kanone = sprite(game, RM.gI().kanone);
		// from about where the ball leaves the muzzle to the clock's centre
		float angle = (float) Math.toDegrees(Math.atan2(120 + 140 * i - 355, 710 - 280));
		// a drag turns the cannon by a degree every 8 px
		drag(600, 240 - (angle - kanone.getRotation()) * 4, 240 + (angle - kanone.getRotation()) * 4);
		idle(0.9);
		fire();
		Uhr clock = children(game, Uhr.class).get(i);
		idleUntil(() -> clock.getroffen);
	}

	/** A touch held still away from the cannon, then let go. */
	void fire()
	{
		touch(MotionEvent.ACTION_DOWN, 600, 240);
		idle(0.1);
		touch(MotionEvent.ACTION_UP, 600, 240);
	}

	void drag(float x, float fromY, float toY)
	{
		touch(MotionEvent.ACTION_DOWN, x, fromY);
		touch(MotionEvent.ACTION_MOVE, x, toY);
		touch(MotionEvent.ACTION_UP, x, toY);
	}

	/** The game's layer that the balls fly in. */
	static Entity balls(GameScene game)
	{
		for (int i = 0; i < game.getChildCount(); i++)
		{
			if (game.getChildByIndex(i).getClass() == Entity.class)
			{
				return game.getChildByIndex(i);
			}
		}
		return null;
	}

	static <T> List<T> children(Entity parent, Class<T> type)
	{
		List<T> found = new ArrayList<>();
		for (int i = 0; i < parent.getChildCount(); i++)
		{
			if (type.isInstance(parent.getChildByIndex(i)))
			{
				found.add(type.cast(parent.getChildByIndex(i)));
			}
		}
		return found;
	}

	static Objekt sprite(Entity parent, ITextureRegion region)
	{
		return sprites(parent, region).get(0);
	}

	static List<Objekt> sprites(Entity parent, ITextureRegion region)
	{
		List<Objekt> found = new ArrayList<>();
		for (Objekt objekt : children(parent, Objekt.class))
		{
			if (objekt.getTextureRegion() == region)
			{
				found.add(objekt);
			}
		}
		return found;
	}

	/** The texts of an entity and its children that show. */
	static List<String> texts(Entity entity)
	{
		List<String> texts = new ArrayList<>();
		if (entity.isVisible())
		{
			if (entity instanceof Text)
			{
				texts.add(((Text) entity).getText().toString());
			}
			for (int i = 0; i < entity.getChildCount(); i++)
			{
				texts.addAll(texts(entity.getChildByIndex(i)));
			}
		}
		return texts;
	}
}
