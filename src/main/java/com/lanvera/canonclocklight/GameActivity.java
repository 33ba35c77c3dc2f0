/*
 * Starts the game on AndEngine's BaseGameActivity, which calls these hooks in order: engine
 * options, resources, scene, populate. The camera made first is handed to RM.prepareManager, and
 * the splash scene from SM.gI().defineSplashScene shows until a 3.5 s timer switches to the menu.
 * From then on, the Back key goes to whichever scene is current.
 */
package com.lanvera.canonclocklight;

import android.view.KeyEvent;

import org.andengine.engine.camera.BoundCamera;
import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.engine.options.ScreenOrientation;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;
import org.andengine.entity.scene.Scene;
import org.andengine.ui.activity.BaseGameActivity;

/**
 * The game's start: shows the splash and, once its logo has faded in, the menu.
 */
public class GameActivity extends BaseGameActivity
{
	/**
	 * The splash logo waits 1.5 s and then fades in over 2 s.
	 */
	private static final float SPLASH_SEKUNDEN = 1.5f + 2f;

	/**
	 * Created in onCreateEngineOptions and used later by RM.prepareManager, so engine options must
	 * come before resources.
	 */
	private BoundCamera camera;

	@Override
	public EngineOptions onCreateEngineOptions()
	{
		camera = new BoundCamera(0, 0, Constants.WIDTH, Constants.HEIGHT);
		// The ratio policy keeps the Constants.WIDTH : Constants.HEIGHT shape on any screen, and
		// true asks for fullscreen.
		return new EngineOptions(true, ScreenOrientation.LANDSCAPE_FIXED, new RatioResolutionPolicy(Constants.WIDTH, Constants.HEIGHT), camera);
	}

	@Override
	public void onCreateResources(OnCreateResourcesCallback pOnCreateResourcesCallback)
	{
		Constants.context = this;
		// Before SM is first used: SM reads the engine from RM once.
		RM.prepareManager(mEngine, this, camera, getVertexBufferObjectManager());
		// Until this callback runs, the engine does not go on to onCreateScene.
		pOnCreateResourcesCallback.onCreateResourcesFinished();
	}

	@Override
	public void onCreateScene(OnCreateSceneCallback pOnCreateSceneCallback)
	{
		SM.gI().defineSplashScene(pOnCreateSceneCallback);
	}

	@Override
	public void onPopulateScene(Scene pScene, OnPopulateSceneCallback pOnPopulateSceneCallback)
	{
		// The timer counts from populate: StartTest still sees the splash at 3.3 s and the menu at
		// 3.6 s.
		mEngine.registerUpdateHandler(new TimerHandler(SPLASH_SEKUNDEN, new ITimerCallback()
		{
			public void onTimePassed(final TimerHandler pTimerHandler)
			{
				// Removes the handler from the engine once it has fired.
				mEngine.unregisterUpdateHandler(pTimerHandler);
				SM.gI().setScene(SM.SceneType.SCENE_MENU);
			}
		}));
		pOnPopulateSceneCallback.onPopulateSceneFinished();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			SM.gI().getCurrentScene().onBackKeyPressed();
			// Returning true consumes Back, so the activity does not finish by itself; the current
			// scene decides.
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
