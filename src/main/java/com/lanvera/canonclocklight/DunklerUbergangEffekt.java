/*
 * Black full-screen fade entity: a rectangle fades from transparent to opaque black, and back
 * again in the two-argument variant, then calls the subclass's effektFertig(). A caller subclasses
 * it, attaches it to a scene and reacts in effektFertig().
 */
package com.lanvera.canonclocklight;

import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.primitive.Rectangle;
import org.andengine.util.modifier.IModifier;

public abstract class DunklerUbergangEffekt extends Entity
{
	/**
	 * Created during field initialization, before either constructor body, so RM's camera and vbom
	 * must already be set; it sits at the camera's minimum corner with the fixed 800x480 size from
	 * Constants.
	 */
	private Rectangle endEffekt = new Rectangle(RM.gI().camera.getXMin(), RM.gI().camera.getYMin(), Constants.WIDTH, Constants.HEIGHT, RM.gI().vbom);
	
	public DunklerUbergangEffekt(float dauer)
	{
		// Black at alpha 0, so the rectangle starts invisible.
		endEffekt.setColor(0, 0, 0, 0);
		// A single pass of one AlphaModifier raises alpha from 0 to 1 over dauer seconds; the
		// listener fires when it ends.
		endEffekt.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new AlphaModifier(dauer, 0f, 1f)), 1,new IEntityModifier.IEntityModifierListener()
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
				// In this variant effektFertig() is posted to the Android UI thread, not to the
				// engine's update thread as in the two-argument constructor.
				RM.gI().activity.runOnUiThread(new Runnable()
				{
					@Override
					public void run()
					{
						effektFertig();
					}
				});
			}
		}));
		
		attachChild(endEffekt);
	}
	
	/**
	 * Fades in and then out again, each over dauer, so the total is 2 * dauer. Only the presence
	 * of mitaufblenden selects this variant; its value is never read. effektFertig() runs on the
	 * engine's update thread, so it may attach to the scene that shows.
	 */
	public DunklerUbergangEffekt(float dauer, boolean mitaufblenden)
	{
		endEffekt.setColor(0, 0, 0, 0);
		endEffekt.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(new AlphaModifier(dauer, 0f, 1f), new AlphaModifier(dauer, 1f, 0f)), 1,new IEntityModifier.IEntityModifierListener()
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
						effektFertig();
					}
				});
			}
		}));
		
		attachChild(endEffekt);
	}
	
	/**
	 * Called once after the fade completes; the thread it runs on depends on the constructor used.
	 */
	public abstract void effektFertig();
}
