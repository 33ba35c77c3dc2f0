/*
 * Abstract base for scenes: the constructor copies shared engine, activity, vertex buffer manager
 * and camera references from the RM singleton into protected fields, then builds the scene by
 * calling the subclass's createScene().
 */
package com.lanvera.canonclocklight;

import android.app.Activity;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.BoundCamera;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public abstract class BaseScene extends Scene
{
	// ---------------------------------------------
	// VARIABLES
	// ---------------------------------------------
		
	protected Engine engine;
	protected Activity activity;
	protected RM resourcesManager;
    protected VertexBufferObjectManager vbom;    
    protected BoundCamera camera;
 
    
    // ---------------------------------------------
    // CONSTRUCTOR
    // ---------------------------------------------
    
    public BaseScene()
    {
        // RM must already hold these references when any scene is constructed.
        this.resourcesManager = RM.getInstance();
        this.engine = resourcesManager.engine;
        this.activity = resourcesManager.activity;
        this.vbom = resourcesManager.vbom;     
        this.camera = resourcesManager.camera;
        // createScene() runs inside the superclass constructor, before the subclass's own field
        // initializers and constructor body, so it must not rely on subclass fields that are set
        // there.
        createScene();
        
    }
        
    // ---------------------------------------------
    // ABSTRACTION
    // ---------------------------------------------
    public void dialogTouched(String tag)
    {
    	// hook for dialog button touches, empty by default
    }
    
    public abstract void setNew();
    public abstract void createScene();
    public abstract void onBackKeyPressed();
    public abstract SM.SceneType getSceneType();
    public abstract void disposeScene();
}
