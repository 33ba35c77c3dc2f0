/*
 * Shows a splash screen: a white background with one image at half scale, centred, that starts
 * invisible and fades in after a pause. createScene builds it, and disposeScene unloads the
 * resources and drops the image.
 */
package com.lanvera.canonclocklight.scene;

import com.lanvera.canonclocklight.BaseScene;
import com.lanvera.canonclocklight.Objekt;
import com.lanvera.canonclocklight.RM;
import com.lanvera.canonclocklight.SM;

import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.scene.background.Background;

public class SplashScene extends BaseScene {
	private Objekt splash;
	
	@Override
	public void createScene() {
		RM.gI().bg_define();
	
		this.setBackground(new Background(1f, 1f, 1f));
		
		splash = new Objekt(0, 0, RM.gI().gbl, vbom);
		// Starting at zero alpha lets the fade run from fully transparent to opaque.
		splash.setAlpha(0);
		splash.setScale(.50f);
		splash.setBildschirmMitte();
		
		// wait, then fade the logo in
		splash.setModifier(1, new DelayModifier(1.5f), new AlphaModifier(2, 0, 1));
		
		attachChild(splash);
	}

	/**
	 * The empty body ignores the back key while the splash shows.
	 */
	@Override
	public void onBackKeyPressed() {
	}

	@Override
	public SM.SceneType getSceneType() {
		return SM.SceneType.SCENE_SPLASH;
	}

	@Override
	public void disposeScene() {
		// Resources are unloaded before the field is cleared and the scene disposed.
		RM.gI().splash_unload();
		splash = null;
		this.dispose();
	}

	@Override
	public void setNew() {
	}

}
