/*
 * Singleton that switches the engine between splash, menu and game scenes and loads each scene's
 * textures through RM before constructing the scene. defineSplashScene starts the chain through
 * the engine's scene-creation callback. Building the menu disposes the splash scene and its
 * texture. After the first request for the game scene, each later request builds a fresh GameScene
 * on textures that are already loaded. The current scene and its type are tracked for callers.
 */
package com.lanvera.canonclocklight;

import com.lanvera.canonclocklight.scene.GameScene;
import com.lanvera.canonclocklight.scene.MenuScene;
import com.lanvera.canonclocklight.scene.SplashScene;

import org.andengine.engine.Engine;
import org.andengine.ui.IGameInterface;

public class SM {
    //---------------------------------------------
    // VARIABLEN
    //---------------------------------------------

    private static final SM INSTANCE = new SM();

    private BaseScene splashScene;
    public BaseScene menuScene;
    private BaseScene gameScene;
    private BaseScene currentScene;
    /**
     * Copied once when SM is first used, so RM.prepareManager must have run before then or this
     * field stays null.
     */
    private Engine engine = RM.getInstance().engine;
    /**
     * Starts as the splash type because defineSplashScene hands its scene to the engine without
     * going through setScene.
     */
    private SceneType currentSceneType = SceneType.SCENE_SPLASH;

    public enum SceneType {
        SCENE_SPLASH,
        SCENE_MENU,
        SCENE_GAME
    }

    //---------------------------------------------
    // GETTER & SETTER
    //---------------------------------------------

    public void setScene(BaseScene scene) {
        if (scene != null) {
            scene.setNew();
        }
        engine.setScene(scene);
        currentScene = scene;
        currentSceneType = scene.getSceneType();
    }

    public void setScene(SceneType sceneType) {
        switch (sceneType) {
            case SCENE_MENU:
                // Menu textures and the menu scene are created once, and later requests reuse the
                // same MenuScene.
                if (menuScene == null) {
                    defineMenuScene();
                }
                setScene(menuScene);
                break;
            case SCENE_GAME:
                if (gameScene == null) {
                    defineGameScene();
                } else {
                    gameScene = new GameScene();
                }
                setScene(gameScene);
                break;
            case SCENE_SPLASH:
                setScene(splashScene);
                break;
        }
    }

    public void defineSplashScene(final IGameInterface.OnCreateSceneCallback pOnCreateSceneCallback) {
        RM.gI().splash_define();
        // The splash atlas is loaded before the scene is built, so its sprites have a texture to
        // draw.
        RM.gI().splash_load();
        splashScene = new SplashScene();
        currentScene = splashScene;
        pOnCreateSceneCallback.onCreateSceneFinished(splashScene);
    }

    private void disposeSplashScene() {
        RM.gI().splash_unload();
        splashScene.disposeScene();
        splashScene = null;
    }

    public void defineMenuScene() {
        // The splash texture is freed before the menu textures are loaded.
        disposeSplashScene();
        RM.gI().menu_define();
        RM.gI().menu_load();
        menuScene = new MenuScene();
    }

    public void defineGameScene() {
        RM.gI().game_define();
        RM.gI().game_load();
        gameScene = new GameScene();
    }


    //---------------------------------------------
    // METHODEN
    //---------------------------------------------

    public static SM getInstance() {
        return INSTANCE;
    }

    public static SM gI() {
        return getInstance();
    }

    public SceneType getCurrentSceneType() {
        return currentSceneType;
    }

    public BaseScene getCurrentScene() {
        return currentScene;
    }

}
