/*
 * Base sprite for game objects, bundling helpers for subclasses: an optional text child,
 * modifier-based movement (relative moves, angle moves, repeated sequences with a completion
 * hook), a physics handler for constant velocity, touch classification against its own bounds, and
 * camera-visibility and centering helpers. Each frame onManagedUpdate calls the overridable
 * onUpdate(), and setModifierWithResult reports a finished counted loop through the overridable
 * onLoopFinished().
 */
package com.lanvera.canonclocklight;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.handler.physics.PhysicsHandler;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.color.Color;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.modifier.LoopModifier;

public class Objekt extends Sprite 
{
	public Text text;
	public boolean TOUCHED = false;
	public boolean status = true;
	public int statusInt = 0;
	public float startX, startY;

	public float touch_startX = 0;
	public float touch_startY = 0;
	public float touch_X = 0;
	public float touch_Y = 0;
	/**
	 * Registered as an update handler in the constructor, so a velocity set by setSpeed moves the
	 * sprite every frame.
	 */
	public PhysicsHandler mPhysicsHandler = new PhysicsHandler(this);
	protected Color startColor;
	
	//DESCRIPTORS
	public enum TouchState
	{
		AREA_DOWN,AREA_MOVE,AREA_UP,
		NOA_DOWN,NOA_MOVE,NOA_UP,
		ERROR
	}
	
	//CONSTRUCTOR
	public Objekt(float pX, float pY, ITextureRegion pTextureRegion,VertexBufferObjectManager vbom)
	{
		super(pX, pY, pTextureRegion, vbom);
		
		registerUpdateHandler(mPhysicsHandler);
		// startX/startY keep the construction position; later movement does not change them.
		startY = pY;
		startX = pX;
	}
	
	public void setStartColor(Color c)
	{
		this.startColor = c;
		this.setColor(c);
	}
	
	public void setupText(int x, int y, String txt, float scale)
	{
		// A second call replaces the shown text with the new one.
		if(text != null)
		{
			text.detachSelf();
		}
		
		text = new Text(x, y, RM.gI().font_score, txt, RM.gI().vbom);
		text.setScaleCenter(0,0);
		text.setScale(scale);
		
		this.attachChild(text);
		
	}
	
	public void setTxt(String strg, float scale)
	{
		// text stays null until setupText has been called, so that call must come first.
		text.setText(strg);
		// A scale of -1 keeps the current scale and only changes the string.
		if(scale != -1)
		{
			text.setScaleCenterX(0);
			text.setScale(scale);
		}
	}
	
	public void setModifier(int anzahl, IEntityModifier... pEntityModifiers)
	{
		// anzahl -1 repeats the sequence forever; any other value runs it that many times.
		if(anzahl == -1)
		{
			//endless
			registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(pEntityModifiers)));
		}else
		{
			registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(pEntityModifiers), anzahl));	
		}
	}
	
	public void setModifierWithResult(int anzahl, IEntityModifier... pEntityModifiers)
	{
		if(anzahl == -1)
		{
			//endless
			registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(pEntityModifiers)));
		}else
		{
			// onLoopFinished() runs on the engine's update thread once all anzahl passes are done.
			// The endless branch never calls it.
			LoopEntityModifier entityModifier = new LoopEntityModifier(new IEntityModifier.IEntityModifierListener()
			{
				
				@Override
				public void onModifierStarted(final IModifier<IEntity> pModifier, final IEntity pItem)
				{
					RM.gI().activity.runOnUiThread(new Runnable()
					{
						@Override
						public void run()
						{
							
						}
					});
				}
				
				@Override
				public void onModifierFinished(final IModifier<IEntity> pEntityModifier, final IEntity pEntity)
				{			
					RM.gI().engine.runOnUpdateThread(new Runnable()
					{
						@Override
						public void run()
						{
							onLoopFinished();
						}
					});
				}
			},anzahl,new LoopEntityModifier.ILoopEntityModifierListener()
			{
				@Override
				public void onLoopStarted(final LoopModifier<IEntity> pLoopModifier, final int pLoop, final int pLoopCount)
				{
					RM.gI().activity.runOnUiThread(new Runnable()
					{
						@Override
						public void run()
						{
							
						}
					});
				}
				
				@Override
				public void onLoopFinished(final LoopModifier<IEntity> pLoopModifier, final int pLoop, final int pLoopCount)
				{
					RM.gI().activity.runOnUiThread(new Runnable()
					{
						@Override
						public void run()
						{	
						}
					});
				}
			}
			,
			new SequenceEntityModifier(pEntityModifiers));
			registerEntityModifier(entityModifier);
		}
	}
	
	/**
	 * Empty by default; subclasses override it to react when setModifierWithResult completes.
	 */
	public void onLoopFinished()
	{
		
	}
	
	@Override
	protected void onManagedUpdate(float pSecondsElapsed)
	{
		super.onManagedUpdate(pSecondsElapsed);
		// Runs after the engine's own update, so subclasses get one onUpdate() call per frame.
		onUpdate();
	}
	/**
	 * Moves once by speed units in direction winkel (degrees); for example speed 10 and winkel 0
	 * add 10 to x only.
	 */
	public void setSpeedByWinkel(float speed, float winkel)
	{
		this.setX((float) (this.getX()+speed*Math.cos(Math.toRadians(winkel))));
		this.setY((float) (this.getY()+speed*Math.sin(Math.toRadians(winkel))));
	}
	
	public void onUpdate()
	{
		
	}
	
	/**
	 * Classifies a touch by action and by whether the point lies inside this sprite; down also
	 * stores the start point and move stores the current point, while any other action returns
	 * ERROR.
	 */
	public TouchState onTouch(final TouchEvent me)
	{
		TouchState touchRegion = TouchState.ERROR;
		if(me.isActionDown())
		{
			TOUCHED = false;
			touch_startX = me.getX();
			touch_startY = me.getY();
			if(this.contains(me.getX(), me.getY()))
			{
				touchRegion = TouchState.AREA_DOWN;
			}
			else
			{
				touchRegion = TouchState.NOA_DOWN;
			}
		}
		else if(me.isActionMove()){
			touch_X = me.getX();
			touch_Y = me.getY();
			if(this.contains(me.getX(), me.getY()))
			{
				touchRegion = TouchState.AREA_MOVE;
			}else
			{
				touchRegion = TouchState.NOA_MOVE;
			}	
		}
		else if(me.isActionUp())
		{
			if(this.contains(me.getX(), me.getY()))
			{
				touchRegion = TouchState.AREA_UP;
			}
			else
			{
				touchRegion = TouchState.NOA_UP;
			}
		}
		
		return touchRegion;
	}
	
	/**
	 * cos and sin of winkel in degrees give the x and y parts of a unit step in that direction.
	 */
	public float getMultipleRotationX(float winkel)
	{
		return (float) Math.cos(Math.toRadians(winkel));
	}
	
	public float getMultipleRotationY(float winkel)
	{
		return (float) Math.sin(Math.toRadians(winkel));
	}
	
	/**
	 * The centre uses the scaled size, so it stays correct after setScale.
	 */
	public float getXmitte()
	{
		return this.getX()+this.getWidthScaled()/2;
	}
	
	public float getYmitte()
	{
		return this.getY()+this.getHeightScaled()/2;
	}
	
	public void setBildschirmMitteX()
	{
		// Centres by the unscaled texture size: a 100-wide region gives x = 400 - 50 = 350.
		this.setX(Constants.WIDTH/2-this.getTextureRegion().getWidth()/2);
	}
	
	public void setBildschirmMitteY()
	{
		this.setY(Constants.HEIGHT/2-this.getTextureRegion().getHeight()/2);
	}
	
	public void setBildschirmMitte()
	{
		this.setX(Constants.WIDTH/2-this.getTextureRegion().getWidth()/2);
		this.setY(Constants.HEIGHT/2-this.getTextureRegion().getHeight()/2);
	}
	
	public float getBildschirmMitteX()
	{
		return Constants.WIDTH/2-this.getTextureRegion().getWidth()/2;
	}

	public void setSpeed(float pVelocityX, float pVelocityY)
	{
		mPhysicsHandler.setVelocity(pVelocityX, pVelocityY);
	}
	
	public void setModifierMove(float dauer, final int addZielX, final int addZielY)
	{
		this.setModifierMove(dauer, getX(), getY(), addZielX, addZielY);
	}

	/**
	 * Registers a single move from (startX, startY) by the integer offsets over dauer seconds; the
	 * sprite jumps to the start point when the move begins.
	 */
	public void setModifierMove(float dauer, float startX, float startY, final int addZielX, final int addZielY)
	{
		this.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
				new ParallelEntityModifier(new MoveModifier(dauer, startX, startX+addZielX, startY, startY+addZielY))), 1));
	}
	
	public void setModifierMoveAngle(float dauer, float startX, float startY, float winkel, float speedProZehntelDauer)
	{
		// Distance is 10 * dauer * speedProZehntelDauer: dauer 3 and speed 2 give 60, split into x
		// and y by cos and sin of winkel.
		float speed = 10*dauer*speedProZehntelDauer;
		float addX = (float) (speed*Math.cos(Math.toRadians(winkel)));
		float addY = (float) (speed*Math.sin(Math.toRadians(winkel)));
		// The int casts truncate toward zero, so 59.9 becomes 59 and tiny values such as 60 *
		// cos(90 degrees) become 0.
		setModifierMove(dauer, startX, startY, (int) addX, (int) addY);
	}
	
	
	public boolean isInCameraSight()
	{
		Camera cam = RM.gI().camera;
		// Strict comparisons: a sprite whose edge only touches the camera border counts as out of
		// sight.
		if(this.getX() + this.getWidthScaled() > cam.getXMin()
		&& this.getX() < cam.getXMax()
		&& this.getY() + this.getHeightScaled() > cam.getYMin()
		&& this.getY() < cam.getYMax())
		{
		return true;
		}
		else
		{
		return false;
		}
	}
	
	public boolean isInCameraSightWithOffset(int offset)
	{
		Camera cam = RM.gI().camera;
		// offset widens the camera rectangle on every side; a negative offset shrinks it.
		if(this.getX() + this.getWidthScaled() > cam.getXMin() - offset
		&& this.getX() < cam.getXMax() + offset
		&& this.getY() + this.getHeightScaled() > cam.getYMin() - offset
		&& this.getY() < cam.getYMax() + offset)
		{
		return true;
		}
		else
		{
		return false;
		}
	}
	
	public void setMitte(float mitte)
	{
		// The same value is used as the centre for both x and y.
		setX(mitte - getWidthScaled()/2);
		setY(mitte - getHeightScaled()/2);
	}
	
	public void setMitte(float x, float y)
	{
		setX(x - getWidthScaled()/2);
		setY(y - getHeightScaled()/2);
	}	
}
