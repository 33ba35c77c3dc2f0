/*
 * Runs one round-based game of reading the time: a sign drops in showing an asked time, three
 * clocks slide in with one set to that time, and the player aims and fires a cannon at them.
 * createScene builds the layers and calls modifierMoveIn and setNewTime. Touch input sets the
 * TOUCHED and MOVE flags, onManagedUpdate uses them to charge the cannon, and releasing a charged,
 * unmoved cannon spawns a Kugel. onManagedUpdate then tests the ball against each clock and hands
 * a hit to modifierVerschwinden, which changes lives or score and, when the hit clock's fade ends,
 * starts the next round or the score screen. The third clock's onLoopFinished override starts
 * uhrenLoops, and once the score screen is shown any touch fades back to the menu.
 */
package com.lanvera.canonclocklight.scene;

import android.content.SharedPreferences;
import android.opengl.GLES20;
import android.util.Log;
import android.widget.Toast;

import com.lanvera.canonclocklight.BaseScene;
import com.lanvera.canonclocklight.Constants;
import com.lanvera.canonclocklight.DunklerUbergangEffekt;
import com.lanvera.canonclocklight.Kugel;
import com.lanvera.canonclocklight.Objekt;
import com.lanvera.canonclocklight.R;
import com.lanvera.canonclocklight.RM;
import com.lanvera.canonclocklight.SM;
import com.lanvera.canonclocklight.Uhr;

import java.util.Random;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.Entity;
import org.andengine.entity.IEntity;
import org.andengine.entity.modifier.AlphaModifier;
import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.IEntityModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.MoveXModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.PathModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.modifier.SkewModifier;
import org.andengine.entity.particle.ParticleSystem;
import org.andengine.entity.particle.SpriteParticleSystem;
import org.andengine.entity.particle.emitter.CircleParticleEmitter;
import org.andengine.entity.particle.initializer.VelocityParticleInitializer;
import org.andengine.entity.particle.modifier.AlphaParticleModifier;
import org.andengine.entity.particle.modifier.RotationParticleModifier;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.sprite.Sprite;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;
import org.andengine.util.modifier.IModifier;
import org.andengine.util.modifier.LoopModifier;

public class GameScene extends BaseScene
{	
	/**
	 * Holds every ball fired. It is attached after the hills and clouds and before the sign and
	 * cannon, so balls draw over the landscape and under the sign and cannon.
	 */
	private Entity LAY_KUGEL;
	private Objekt LAY_BG_berg, LAY_BG_hugel;
	/**
	 * Always three clocks; only index 2 gets the anonymous subclass whose onLoopFinished starts
	 * the idle motion.
	 */
	private Uhr[] uhr;
	/**
	 * Only the latest ball is tracked. A new shot needs it to be null or hidden, so at most one
	 * ball is in play.
	 */
	private Objekt kanone, kugel;
	private Objekt schild;
	private Objekt sonne, sonne_bg;
	
	/**
	 * Upper bound on the charge: while held, the scale rises by 0.01 per frame only while it is at
	 * most this value, so it tops out near 1.16.
	 */
	private final float KANONEN_SCALE_FOR_SHOOT = 1.15f;
	
	/**
	 * leben starts at 3 in createScene and matches the three life icons; score counts hits that
	 * did not lose a life.
	 */
	private int leben, score = 0;
	
	/**
	 * Cannon rotation at touch-down; dragging adds to this base rather than to the current
	 * rotation.
	 */
	private float touch_down_rotation = 0;
	/**
	 * MOVE is set once a finger leaves the 20-pixel dead zone and stays set until the finger
	 * lifts; TOUCHED is true while a finger is down.
	 */
	private boolean MOVE = false;
	private boolean TOUCHED = false;
	/**
	 * Set only when the score screen finishes appearing; after that any touch leaves for the menu.
	 */
	private boolean TOUCH_FOR_MENU;
	
	@Override
	public void onBackKeyPressed() 
	{
		// The back key and the after-game touch both go through the same darkening fade to the
		// menu.
		modifier_dunkel();
	}
	
	@Override
	public SM.SceneType getSceneType() 
	{
		return SM.SceneType.SCENE_GAME;
	}

	@Override
	public void disposeScene() 
	{
		
	}
	
	@Override
	public void setNew()
	{
		
	}

	@Override
	public void createScene() 
	{
		// Three lives, one per life icon attached to the sign below.
		leben = 3;
		
		setBackground(new Background(0.4f, 1f, 9f, 1));
		
		// The scale centre is the top-left corner, so the 1.2 scale grows right and down, while
		// the rotation centre sits mid-image so the loop spins it in place.
		sonne_bg = new Objekt(-240f, -240f, RM.gI().sonne_bg, vbom);
		sonne_bg.setScaleCenter(0, 0);
		sonne_bg.setScale(1.2f);
		sonne_bg.setAlpha(0.5f);
		sonne_bg.setRotationCenter(sonne_bg.getWidthScaled()/2, sonne_bg.getHeightScaled()/2);
		sonne_bg.setMitte(360, 350);
		// One full turn every 24 seconds, repeated without end.
		sonne_bg.registerEntityModifier(new LoopEntityModifier(
				new SequenceEntityModifier(
				new ParallelEntityModifier(
						new RotationModifier(24, 0, 360))
						)));
		
		attachChild(sonne_bg);
		
		sonne = new Objekt(-75f, -55f, RM.gI().sonne, vbom); 
		sonne.setMitte(360, 370);
		sonne.setScaleCenter(0, 0);
		sonne.setScale(1);
		attachChild(sonne);
	
		// Mountains and hills are placed so their bottom edges sit on the bottom of the screen.
		LAY_BG_berg = new Objekt(0, Constants.HEIGHT - RM.gI().bg_berg.getHeight(), RM.gI().bg_berg, vbom);
		attachChild(LAY_BG_berg);
		
		LAY_BG_hugel = new Objekt(0, Constants.HEIGHT - RM.gI().bg_hugel.getHeight(), RM.gI().bg_hugel, vbom);
		attachChild(LAY_BG_hugel);
	
		// Must run after LAY_BG_berg, LAY_BG_hugel and sonne exist, because the clouds are
		// attached to them as children.
		createClouds();
		
		LAY_KUGEL = new Entity();
		attachChild(LAY_KUGEL);
		
		// The sign starts fully above the screen (y equals minus its height); modifierMoveIn drops
		// it to y 0.
		schild = new Objekt(50, -RM.gI().schild.getHeight(), RM.gI().schild, vbom);
		attachChild(schild);
		// The three life icons are the sign's first three children; setNewTime shows or hides them
		// by index 0 to 2.
		schild.attachChild(new Objekt(30, schild.getHeight(), RM.gI().schild_leben, vbom));
		schild.attachChild(new Objekt(105, schild.getHeight(), RM.gI().schild_leben, vbom));
		schild.attachChild(new Objekt(180, schild.getHeight(), RM.gI().schild_leben, vbom));
		
		// Rotation pivots 10 pixels left of the cannon's middle; onSceneTouchEvent clamps the
		// angle.
		kanone = new Objekt(150, 350, RM.gI().kanone, vbom);
		kanone.setRotationCenterX(kanone.getWidthScaled()/2 - 10 );
		attachChild(kanone);
		
		// Attached after the cannon, so the wheel draws on top of the barrel.
		Objekt kanonenrad = new Objekt(180, 370, RM.gI().kanonenrad, vbom);
		attachChild(kanonenrad);
		
		uhr = new Uhr[3];
		uhr[0] = new Uhr(850, 60, vbom);
		uhr[1] = new Uhr(850, 200, vbom);
		// The override puts all three clocks back at x 650 with their rows 60, 200 and 340, then
		// starts an idle motion pattern. 650 is the creation x of 850 less the 200-pixel slide of
		// modifierMoveIn.
		uhr[2] = new Uhr(850, 340, vbom)
		{
			@Override
			public void onLoopFinished()
			{
				Log.d("AAA", "LOOP FINISHED - UHR1 " + uhr[0].getX() + " UHR2 " + uhr[1].getX()  + " UHR3" + uhr[2].getX());
				uhr[0].setX(650);
				uhr[1].setX(650);
				uhr[2].setX(650);
				uhr[0].setY(60);
				uhr[1].setY(200);
				uhr[2].setY(340);
				uhrenLoops();
			}
		};
		
		// Runs before the clocks are attached but after the array is filled, since it reads each
		// clock's position and modifiers.
		modifierMoveIn();
		
		attachChild(uhr[0]);
		attachChild(uhr[1]);
		attachChild(uhr[2]);
		
		// Needs the sign, its life icons and all three clocks, so it comes last in the build.
		setNewTime();
		
		
		// Two long toasts with the move and touch hints, queued one after the other.
		Toast.makeText(RM.gI().activity, 
				Constants.getString(R.string.toast_bewegen), Toast.LENGTH_LONG).show();
		Toast.makeText(RM.gI().activity,
				Constants.getString(R.string.toast_beruhren), Toast.LENGTH_LONG).show();
	}
	
	@Override
    public boolean onSceneTouchEvent(TouchEvent pSceneTouchEvent) 
	{
		// Any touch event, of any action, starts the fade; cannon handling below still runs for
		// the same event.
		if (TOUCH_FOR_MENU) 
		{
			onBackKeyPressed();
		}
		
		/*------------------------------------------------------------------------------- Kanone TOUCH*/
		switch (kanone.onTouch(pSceneTouchEvent))
		{
			case AREA_MOVE:
				// A drag counts only after it leaves a 40 by 40 box around the touch start. From
				// (300, 200), a touch at (315, 210) stays inside, while one at (325, 200) sets
				// MOVE.
				if (kanone.touch_startX - 20 > pSceneTouchEvent.getX() ||
				kanone.touch_startX + 20 < pSceneTouchEvent.getX() ||
				kanone.touch_startY - 20 > pSceneTouchEvent.getY() ||
				kanone.touch_startY + 20 < pSceneTouchEvent.getY() )
				{
					MOVE = true;
				}
				break;
			case AREA_DOWN:
				// Start of a press: charging begins in onManagedUpdate, and the angle is stored as
				// the base for a drag.
				TOUCHED = true;
				touch_down_rotation = kanone.getRotation();
				break;
			case AREA_UP:
				TOUCHED = false;
				MOVE = false;
				break;
			
			case NOA_MOVE:
				if (kanone.touch_startX - 20 > pSceneTouchEvent.getX() ||
				kanone.touch_startX + 20 < pSceneTouchEvent.getX() ||
				kanone.touch_startY - 20 > pSceneTouchEvent.getY() ||
				kanone.touch_startY + 20 < pSceneTouchEvent.getY() )
				{
					MOVE = true;
				}
				break;
			case NOA_DOWN:
				
				touch_down_rotation = kanone.getRotation();
				TOUCHED = true;
				Log.d("AAA", "--TOUCH-- UHR1 " + uhr[0].getX() + " UHR2 " + uhr[1].getX()  + " UHR3 " + uhr[2].getX());
				break;
			case NOA_UP:	
				
				// Fires only when the cannon is charged above scale 1, no ball is visible, the
				// finger did not drag, and no clock is marked as hit. At rotation 0 the ball
				// starts at x = cannon x + scaled width − ball width and y = cannon y + half the
				// height − half the ball height, so it is centred on the muzzle.
				if (kanone.getScaleX() > 1 )
				{
					if (kugel == null || !kugel.isVisible())
					{
						if (!MOVE && !uhr[0].getroffen && !uhr[1].getroffen && !uhr[2].getroffen)
						{
							// Muzzle offset from the cannon's rotation centre, turned by its rotation.
							float posX = kanone.getWidthScaled() - RM.gI().kanonenkugel.getWidth() - kanone.getRotationCenterX();
							float posY = kanone.getHeightScaled()/2 -  RM.gI().kanonenkugel.getHeight()/2 - kanone.getRotationCenterY();
							double winkel = Math.toRadians(kanone.getRotation());
							
							kugel = new Kugel(
								(float) (kanone.getX() + kanone.getRotationCenterX() + posX * Math.cos(winkel) - posY * Math.sin(winkel)),
								(float) (kanone.getY() + kanone.getRotationCenterY() + posX * Math.sin(winkel) + posY * Math.cos(winkel)), 
								kanone.getRotation(), 50, vbom);
							
							// Earlier, hidden balls stay attached to LAY_KUGEL; only the kugel
							// field moves on to the new one.
							LAY_KUGEL.attachChild(kugel);
						}
					}	
				}
				
				// Cleared after every NOA_UP, whether or not a ball was fired, so the next press
				// starts fresh.
				MOVE = false;
				TOUCHED = false;
				
				break;
			default:
				break;
		}
		
		// Every 8 pixels of vertical drag turn the cannon 1 degree from the touch-down angle; a
		// 160-pixel drag adds 20 degrees. The result is clamped to the range −50 to 40 degrees.
		if (MOVE)
		{
			kanone.setRotation(touch_down_rotation + (kanone.touch_Y - kanone.touch_startY)/8);
			
			if (kanone.getRotation() > 40)
			{
				kanone.setRotation(40);
			}
			else if (kanone.getRotation() < -50)
			{
				kanone.setRotation(-50);
			}
		}
		
		// The event still goes to the base scene, so registered touch areas keep receiving it.
		return super.onSceneTouchEvent(pSceneTouchEvent);
	}	
	
	@Override
	protected void onManagedUpdate(float pSecondsElapsed) 
	{
		// The base update runs first, so the ball has moved this frame before the hit and
		// off-screen checks.
		super.onManagedUpdate(pSecondsElapsed);
		
		// A hit hides the ball, so from the next frame this block is skipped until a new shot;
		// modifierVerschwinden gets the index of the clock that was hit.
		if (kugel != null && kugel.isVisible())
		{
			for (int i = 0; i < uhr.length; i++)
			{
				if (uhr[i] != null)
				{
					if (uhr[i].kugelCollision(kugel))
					{
						uhr[i].onCollision();
						
						modifierVerschwinden(i);
						
						kugel.clearEntityModifiers();
						kugel.setVisible(false);
					}
				}
			}
			
			if (kugel != null)
			{
				// A ball that leaves the camera view, with a margin of 100, is hidden, which frees
				// the cannon for the next shot.
				if (!kugel.isInCameraSightWithOffset(100))
				{
					kugel.clearEntityModifiers();
					kugel.setVisible(false);
				}
			}
		}
		
		// Charging is counted in frames, not seconds: from 1.0 it takes about 16 frames to pass
		// 1.15. Releasing or dragging shrinks it by 0.04 per frame, and once it is no longer above
		// 1 it snaps to exactly 1.
		if (TOUCHED && !MOVE)
		{
			if (kanone.getScaleX() <= KANONEN_SCALE_FOR_SHOOT)
			{
				kanone.setScale(kanone.getScaleX() + 0.01f);
			}
		}
		else
		{
			if (kanone.getScaleX() > 1)
			{
				kanone.setScale(kanone.getScaleX() - 0.04f);
			}
			else
			{
				kanone.setScale(1);
			}
		}
	}
	
	/*
	 * ____________________________________________________________________________________
	 * WOLKEN ___________________________________________________________________________
	 * ____________________________________________________________________________________
	 */
	
	public void createClouds()
	{
		// Each loop's bound calls nextInt again on every pass. Since i = 0 always passes, each
		// group gets at least one cloud: up to 3 for the hills and the mountains, and up to 7 for
		// the sun.
		Random random = new Random();
		
		float grosse;
		Objekt bg_wolke;
		
		// HUEGEL-WOLKEN ______________________________________________
		for (int i = 0; i <= random.nextInt(3); i++)
		{
			int x = 500 + random.nextInt(500);
			int y = -400 - random.nextInt(200);
			grosse = 0;
			
			// Redrawn until positive, so hill clouds scale in (0, 1), mountain clouds in (0, 0.7)
			// and sun clouds in (0, 0.5).
			while (grosse <= 0)
			{
				grosse = random.nextFloat();
			}
			
			bg_wolke = new Objekt(x, y, RM.gI().bg_wolke, vbom);
			bg_wolke.setScale(grosse);
			bg_wolke.setAlpha(0.95f);
			
			// A negative x velocity makes the cloud drift left. Positions are relative to the
			// parent layer it is attached to.
			bg_wolke.mPhysicsHandler.setVelocityX(-(20 + random.nextInt(50)));
			
			LAY_BG_hugel.attachChild(bg_wolke);
		}
		
		// BERG-WOLKEN ______________________________________________
		for (int i = 0; i <= random.nextInt(3); i++)
		{
			int x = 200 + random.nextInt(800);
			int y = 50 - random.nextInt(200);
			grosse = 0;
			
			while (grosse <= 0)
			{
				grosse = - 0.3f + random.nextFloat();
			}
			
			bg_wolke = new Objekt(x, y, RM.gI().bg_wolke, vbom);
			bg_wolke.setScale(grosse);
			bg_wolke.setAlpha(0.85f);
			
			bg_wolke.mPhysicsHandler.setVelocityX(-(10 + random.nextInt(40)));
			
			LAY_BG_berg.attachChild(bg_wolke);
		}
		
		// SONNEN-WOLKEN ______________________________________________
		for (int i = 0; i <= random.nextInt(7); i++)
		{
			int x = 200 + random.nextInt(800);
			int y = 100 - random.nextInt(200);
			grosse = 0;
			
			while (grosse <= 0)
			{
				grosse = - 0.5f + random.nextFloat();
			}
			
			bg_wolke = new Objekt(x, y, RM.gI().bg_wolke, vbom);
			bg_wolke.setScale(grosse);
			bg_wolke.setAlpha(0.75f);
			
			bg_wolke.mPhysicsHandler.setVelocityX(-(10 + random.nextInt(30)));
			
			// Sun clouds are children of the sun sprite, so they move with it and draw after it.
			sonne.attachChild(bg_wolke);
		}
	}
	
	
	/*
	 * ____________________________________________________________________________________
	 * UHRZEITEN ___________________________________________________________________________
	 * ____________________________________________________________________________________
	 */
	public void setNewTime()
	{
		Random random = new Random();
		// STUNDEN_FORMAT 1 gives 24 hours and 2 gives 12; any other value flips a coin between
		// them.
		int stunden_format = 24;
		
		// WIE GROSS MUSS DIE STUNDENZAHL SEIN?
		switch (Constants.STUNDEN_FORMAT)
		{
			case 1: stunden_format = 24;
				break;
			case 2: stunden_format = 12;
				break;
				
			default:
				if (random.nextBoolean()) stunden_format = 12;	
				break;
		}
		
		int minuteLevel = Constants.MINUTE_LEVEL;
		
		// The hour lies in [0, format). Hours are 0-11 in 12-hour mode, and the minute follows the
		// level as in randomClockTime: full hours, quarter hours or any minute.
		Constants.STUNDE_ANGABE = random.nextInt(stunden_format);
		Constants.MINUTE_ANGABE = 0;
		if (minuteLevel == 1) Constants.MINUTE_ANGABE = 15 * random.nextInt(4);
		if (minuteLevel == 2) Constants.MINUTE_ANGABE = random.nextInt(60);
		
		
		
		String stunde = "";
		String minute = "";
		
		// Both parts are zero-padded to two digits: hour 7 and minute 5 give "07 : 05".
		if (Constants.STUNDE_ANGABE < 10) stunde = "0"+Constants.STUNDE_ANGABE; else stunde = stunde + Constants.STUNDE_ANGABE; 
		if (Constants.MINUTE_ANGABE < 10) minute = "0"+Constants.MINUTE_ANGABE; else minute = minute + Constants.MINUTE_ANGABE; 
		
		String uhrzeit = stunde + " : " + minute;
		
		// An empty text by default, so the attach below always has an object, even in 24-hour
		// mode.
		Text am_pm = new Text(90, 110, RM.gI().font_score, "", vbom);
		
		if (stunden_format == 12)
		{
			String apm = "am";
			
			// The am/pm label is random and independent of the drawn hour.
			if (random.nextBoolean()) apm = "pm";	
			am_pm = new Text(90, 110, RM.gI().font_score, apm, vbom);
			am_pm.setScale(0.7f);
		}
		
		Text text = new Text(30, 60, RM.gI().font_score, uhrzeit, vbom);
		
		
		// LEBENEN ANZEIGE
		for(int i = 0; i < schild.getChildCount(); i++)
		{
			schild.getChildByIndex(i).setVisible(false);
		}
		
		schild.sortChildren(true);
		
		// The icons shown equal the remaining lives: leben 2 shows icons 0 and 1.
		if ( leben >= 1)
		{
			schild.getChildByIndex(0).setVisible(true);
		}
		if ( leben >= 2)
		{
			schild.getChildByIndex(1).setVisible(true);
		}
		if ( leben >= 3)
		{
			schild.getChildByIndex(2).setVisible(true);
		}
		
		schild.sortChildren(true);
		
		// The new time and am/pm texts are attached last, after the hiding loop, so they stay
		// visible.
		schild.attachChild(text);
		
		schild.attachChild(am_pm);
		schild.sortChildren(true);
		
		// ZUFAELLIGE UHR AUF RICHTIGE UHRZEIT STELLEN
		switch (random.nextInt(3))
		{
			case 0:
				uhr[0].setTheTime(Constants.STUNDE_ANGABE, Constants.MINUTE_ANGABE);
				randomClockTime(0, stunden_format);
				break;
			case 1:
				uhr[1].setTheTime(Constants.STUNDE_ANGABE, Constants.MINUTE_ANGABE);
				randomClockTime(1, stunden_format);
				break;
			case 2:
				uhr[2].setTheTime(Constants.STUNDE_ANGABE, Constants.MINUTE_ANGABE);
				randomClockTime(2, stunden_format);
				break;
		}		
	}
	
	/**
	 * Sets every clock except exceptRightOne. Hours are always drawn from 0-23, whatever the
	 * format. The minutes follow MINUTE_LEVEL: 0 gives full hours, 1 gives quarter hours, and 2
	 * gives any minute. Any other level leaves those clocks unchanged. A clock that would show the
	 * asked time moves on an hour.
	 */
	private void randomClockTime(int exceptRightOne, int stunden_format)
	{
		for (int i = 0; i < uhr.length; i++)
		{
			// A new Random is made on each pass of the loop.
			Random random = new Random();
			
			if (i != exceptRightOne)
			{
				switch (Constants.MINUTE_LEVEL)
				{
					case 0: // NUR VOLLE STUNDE
						uhr[i].setTheTime(random.nextInt(24), 0); 
						break;
						
					case 1: // VIERTELSTUNDEN
						int min;
						switch (random.nextInt(4))
						{
							case 1: min = 15;
								break;
							case 2: min = 30;
								break;
							case 3: min = 45;
								break;
							default: min = 0;
						}
						uhr[i].setTheTime(random.nextInt(24), min);
						break;
						
					case 2: // VOLLE BREITE
						uhr[i].setTheTime(random.nextInt(24), random.nextInt(60));  
						break;
				}	
				// A wrong clock must not show the asked time; the hands show 15:00 as they show 3:00.
				if (uhr[i].getHour() % 12 == Constants.STUNDE_ANGABE % 12 && uhr[i].getMinute() == Constants.MINUTE_ANGABE)
					uhr[i].setTheTime((uhr[i].getHour() + 1) % 24, uhr[i].getMinute());
			}
		}
	}
	
	/*
	 * ____________________________________________________________________________________
	 * MODIFIERS ___________________________________________________________________________
	 * ____________________________________________________________________________________
	 */
	public void modifierMoveIn()
	{
		// REINFLIEGEN
		schild.registerEntityModifier(new SequenceEntityModifier(
				new MoveYModifier(1, -RM.gI().schild.getHeight(), 0)));
		
		Log.d("AAA", "UHR1 " + uhr[0].getX() + " UHR2 " + uhr[1].getX()  + " UHR3" + uhr[2].getX());
		
		uhr[0].reset(1);
		uhr[1].reset(1);
		uhr[2].reset(2);
		
		// Staggered arrival: each clock slides 200 pixels left in 1 s, starting after 0, 0.5 and 1
		// s. Only the last clock uses setModifierWithResult, and its class overrides
		// onLoopFinished to start uhrenLoops.
		uhr[0].setModifier(1, new MoveModifier(1, uhr[0].startX, uhr[0].startX - 200, uhr[0].startY, uhr[0].startY));		
		uhr[1].setModifier(1, new DelayModifier(0.5f), new MoveModifier(1, uhr[1].startX, uhr[1].startX - 200, uhr[1].startY, uhr[1].startY));
		uhr[2].setModifierWithResult(1, new DelayModifier(1), new MoveModifier(1, uhr[2].startX, uhr[2].startX - 200, uhr[2].startY, uhr[2].startY));
		
		
	}
	
	public void uhrenLoops()
	{
		// Cases 2 to 5 each have a 1-in-6 chance; draws of 0 and 1 both fall to the default,
		// giving it 2 in 6.
		Random random = new Random();
		
		PathModifier.Path path;
		
		switch (random.nextInt(6))
		{
			case 2:
				// MOVE HORIZONTAL
				
				for (int i = 0; i < uhr.length; i++)
				{
					// Each clock waits 0.5 s times its index, then moves 150 pixels left in 3 s
					// and back in 3 s.
					uhr[i].setModifier(-1, new DelayModifier(0.5f * i),
							new MoveXModifier(3, uhr[i].getX(), uhr[i].getX() - 150),
							new MoveXModifier(3, uhr[i].getX() - 150, uhr[i].getX()));	
				}
				
				break;
			
			
			
			case 3:
				// MOVE 6er RECHTECK
				
				for (int i = 0; i < uhr.length; i++)
				{
					// All three clocks trace the same rectangle from their own start points in 9 s
					// and return there, so they follow one another around it.
					path = new PathModifier.Path(6);
					path.to(uhr[i].getX(), uhr[i].getY());
					path.to(650, 50);
					path.to(500, 50);
					path.to(500, 330);
					path.to(650, 330);
					path.to(uhr[i].getX(), uhr[i].getY());
					uhr[i].setModifier(-1, new PathModifier(9, path));
				}
				break;
			
			case 4:
				// MOVE DOUBLE RECHTECK
				
				//--1---
				path = new PathModifier.Path(6);
				// Clocks 0 and 2 trace a wider rectangle out to x 350 over 12 s. Clock 1 only
				// moves 150 pixels left once, in 1 s.
				path.to(uhr[0].getX(), uhr[0].getY());
				path.to(650, 50);
				path.to(350, 50);
				path.to(350, 330);
				path.to(650, 330);
				path.to(uhr[0].getX(), uhr[0].getY());
				
				
				uhr[0].setModifier(-1, new PathModifier(12, path));
				
				//--2---
				uhr[1].setModifier(1, new PathModifier(1,
						new PathModifier.Path(2).to(uhr[1].getX(), uhr[1].getY())
						.to(uhr[1].getX() - 150, uhr[1].getY())));
				
				//--3---
				path = new PathModifier.Path(6);
				path.to(uhr[2].getX(), uhr[2].getY());
				path.to(650, 50);
				path.to(350, 50);
				path.to(350, 330);
				path.to(650, 330);
				path.to(uhr[2].getX(), uhr[2].getY());
				uhr[2].setModifier(-1, new PathModifier(12, path));
				
				break;
			
			case 5:
				
				
				for (int i = 0; i < uhr.length; i++)
				{
					// A final copy of the index, so the update-thread runnable can read its own
					// clock.
					final int ix = i;
					// Delay of 1.5 s per clock index, held by the clock, so a hit clears it with the
					// clock's other modifiers. When the delay ends, that clock starts looping the
					// triangular path on the engine's update thread.
					LoopEntityModifier entityModifier = new LoopEntityModifier(new IEntityModifier.IEntityModifierListener() {
					@Override
					public void onModifierStarted(IModifier<IEntity> pModifier, IEntity pItem) 
					{
						RM.gI().activity.runOnUiThread(new Runnable() {
							
							@Override
							public void run()
							{
								
							}
						});
					}
					
					@Override
					public void onModifierFinished(IModifier<IEntity> pEntityModifier, IEntity pEntity)
					{
						RM.gI().engine.runOnUpdateThread(new Runnable()
								{
									@Override
									public void run()
									{
										PathModifier.Path path;	
								    	// A triangle through (650, 50), (400, 190) and (650, 330),
								    	// back to the clock's start point, taking 11 s per lap.
								    	path = new PathModifier.Path(5);
										path.to(uhr[ix].getX(), uhr[ix].getY());
										path.to(650, 50);
										path.to(400, 190);
										path.to(650, 330);
										path.to(uhr[ix].getX(), uhr[ix].getY());
										uhr[ix].setModifier(-1, new PathModifier(11, path));
									}
								});
					}
				}, 1, new LoopEntityModifier.ILoopEntityModifierListener()
				{
					@Override
					public void onLoopStarted(LoopModifier<IEntity> pLoopModifier, int pLoop, int pLoopCount) 
					{
						RM.gI().activity.runOnUiThread(new Runnable() 
						{
							@Override
							public void run() 
							{}
						});
					}
					
					@Override
					public void onLoopFinished(LoopModifier<IEntity> pLoopModifier, int pLoop, int pLoopCount) 
					{
						RM.gI().activity.runOnUiThread(new Runnable() 
						{
							@Override
							public void run() 
							{}
						});
					}
				}, new SequenceEntityModifier(new DelayModifier(1.5f * i)));
					
					// Registered directly rather than through setModifier, so it runs alongside
					// any modifiers the clock already has.
					uhr[i].registerEntityModifier(entityModifier);
				}	
				
				break;
				
			default:
				// MOVE HORIZONTAL
				
				for (int i = 0; i < uhr.length; i++)
				{
					
					// Same out-and-back as case 2, but all three clocks start together with no
					// delay.
					uhr[i].setModifier(-1, 
							new MoveXModifier(3, uhr[i].getX(), uhr[i].getX() - 150),
							new MoveXModifier(3, uhr[i].getX() - 150, uhr[i].getX()));
					
				}
				
				
				break;
		}
		
		
		
		
	}
	
	public void modifierVerschwinden(int welcheGetroffen)
	{
		float dauer = 0.3f;
		float wartezeit = 0.7f;
		
		// ANTWORT_RICHTIG equal to 2 costs a life; any other value adds a point. It is reset to 0
		// so the next hit starts from a cleared flag. With one life left, a wrong hit leaves leben
		// at 0 and ends the game.
		if (Constants.ANTWORT_RICHTIG == 2)
		{
			leben--;
		}
		else
		{
			score++;
		}
		
		Constants.ANTWORT_RICHTIG = 0;
		
		if (leben <= 0)
		{
			// SCORE SPEICHERN
			SharedPreferences preferences;
			// Best score per minute level under the key "score" plus the level, so level 2 uses
			// "score2". It is written only when the new score beats the stored one.
			preferences = activity.getSharedPreferences("score", 0);
			if (preferences.getInt("score" + Constants.MINUTE_LEVEL, 0) < score)
			{
				SharedPreferences.Editor edit = preferences.edit();
				edit.putInt("score" + Constants.MINUTE_LEVEL, score);
				edit.commit();
			}
			
			// SCHILD SCHWINGEND RUNTER
			schild.setRotationCenter(40, 0);
			schild.setModifier(1, 
					new DelayModifier(0.5f),
					new ParallelEntityModifier(new RotationModifier(0.5f, 0, 40)),
					new MoveYModifier(0.4f, schild.getY(), schild.getY() + Constants.HEIGHT));
		}
		else
		{
			// Next round: the sign skews and moves 80 pixels left, slides off by the screen width,
			// drops its skew, then jumps to its start position and moves down to y 0 in 1 s.
			// Positions are read now, when the modifiers are built.
			schild.setModifier(1, 
				new DelayModifier(0.7f),
				new ParallelEntityModifier(
					new SkewModifier(0.3f, 0, 20, 0, 0),
					new MoveXModifier(0.3f, schild.getX(), schild.getX() - 80)),
				new MoveModifier(0.6f, schild.getX() - 80, schild.getX() - Constants.WIDTH,
						schild.getY(), schild.getY()),
				new SkewModifier(0.01f, 0, 0, 0, 0),
				new MoveModifier(1, schild.startX, schild.startX, schild.startY, 0));
		}
		
		// All clock modifiers are cleared first, which stops every idle pattern from uhrenLoops,
		// including case 5's delayed loops.
		for (int i = 0; i < uhr.length; i++)
		{
			uhr[i].clearEntityModifiers();
			
			if (welcheGetroffen == i)
			{
				
				// The hit clock fades out and grows to 1.3 in 0.3 s, then waits 0.7 s, once. When
				// that ends, the update thread starts the next round if lives remain, or else the
				// score screen, about 1 s after the hit.
				uhr[i].registerEntityModifier(new LoopEntityModifier( 
						new IEntityModifier.IEntityModifierListener() {
							
							@Override
							public void onModifierStarted(IModifier<IEntity> pModifier,	IEntity pItem) 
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
							public void onModifierFinished(IModifier<IEntity> pEntityModifier, IEntity pEntity)
							{
								RM.gI().engine.runOnUpdateThread(new Runnable()
											{
											@Override
											public void run()
												{
													Log.d("AAA", "UHR1 " + uhr[0].getX() + " UHR2 " + uhr[1].getX()  + " UHR3" + uhr[2].getX());
													
													if (leben > 0)
													{
														setNewTime();
														modifierMoveIn();
													}
													else
													{
														modifier_score();
													}
												}
											});
								
							}
						}, 1, new LoopEntityModifier.ILoopEntityModifierListener()
						{
							@Override
							public void onLoopStarted(LoopModifier<IEntity> pLoopModifier, int pLoop, int pLoopCount) 
							{
								RM.gI().activity.runOnUiThread(new Runnable() 
								{
									@Override
									public void run() 
									{}
								});
							}
							
							@Override
							public void onLoopFinished(LoopModifier<IEntity> pLoopModifier, int pLoop, int pLoopCount) 
							{
								RM.gI().activity.runOnUiThread(new Runnable() 
								{
									@Override
									public void run() 
									{}
								});
							}
						}, new SequenceEntityModifier(
							new ParallelEntityModifier(
								new AlphaModifier(dauer, 1, 0), 
								new ScaleModifier(dauer, 1,1.3f)), 
							new DelayModifier(wartezeit)))
				);
				
				// The clock's children get the same fade, scale and wait, so the whole clock
				// vanishes together.
				for (int x = 0; x < uhr[i].getChildCount(); x++)
				{
					uhr[i].getChildByIndex(x).registerEntityModifier(
						new LoopEntityModifier(new SequenceEntityModifier( 
							new ParallelEntityModifier(
								new AlphaModifier(dauer, 1, 0), 
								new ScaleModifier(dauer, 1, 1.3f)),
								new DelayModifier(wartezeit)),	1)
					);
				}
			}
			else
			{
				// The clocks that were not hit wait 0.3 s, then drop by one screen height in 0.7
				// s.
				uhr[i].setModifier(1, new DelayModifier(0.3f), new MoveYModifier(0.7f, uhr[i].getY(), uhr[i].getY() + Constants.HEIGHT));
			}
		}	
	}
	
	public void modifier_dunkel()
	{
		// A 0.4 darkening; when it finishes, a new MenuScene is built and shown.
		DunklerUbergangEffekt effekt = new DunklerUbergangEffekt(0.4f)
		{
			@Override
			public void effektFertig()
			{
				SM.gI().menuScene = new MenuScene();
				SM.gI().setScene(SM.SceneType.SCENE_MENU);
			}
		};
		attachChild(effekt);
	}
	
	public void modifier_score()
	{
		// The darkening with the second argument true; when it finishes, the score screen is built
		// and touches start returning to the menu.
		DunklerUbergangEffekt effekt = new DunklerUbergangEffekt(0.4f, true)
		{
			@Override
			public void effektFertig()
			{
				TOUCH_FOR_MENU = true;
				
				int mNumPart = 100;
	    	    float mTimePart = 10;
	    	    int mEntfernung = 150;
	    	
	    		// Particle System ______________________________________________________________________
	    	    	CircleParticleEmitter particleEmitter = new CircleParticleEmitter(Constants.WIDTH, Constants.HEIGHT, 30);

	    			ParticleSystem<Sprite> particleSystem = new SpriteParticleSystem(particleEmitter, 100, 100, mNumPart, RM.gI().particle_uhr_richtig, RM.gI().vbom);

	    			particleSystem.addParticleInitializer(new VelocityParticleInitializer<Sprite>(-mEntfernung, 0, -mEntfernung, 0));
	    			particleSystem.addParticleModifier(new AlphaParticleModifier<Sprite>(0, mTimePart * 0.6f, 0.8f, 0));
	    			particleSystem.addParticleModifier(new RotationParticleModifier<Sprite>(0, mTimePart, 0, 360));

	    			attachChild(particleSystem);
	    			registerUpdateHandler(new TimerHandler(mTimePart, new ITimerCallback() {
	    			    public void onTimePassed(final TimerHandler pTimerHandler) {
	    			    }
	    			}));
				
	    			
	    	    CircleParticleEmitter particleEmitterLinks = new CircleParticleEmitter(0, Constants.HEIGHT, 30);

    			ParticleSystem<Sprite> particleSystemLinks = new SpriteParticleSystem(particleEmitterLinks, 100, 100, mNumPart, RM.gI().particle_uhr_richtig, RM.gI().vbom);

    			particleSystemLinks.addParticleInitializer(new VelocityParticleInitializer<Sprite>(0, mEntfernung, -mEntfernung, 0));
    			particleSystemLinks.addParticleModifier(new AlphaParticleModifier<Sprite>(0, mTimePart * 0.6f, 0.8f, 0));
    			particleSystemLinks.addParticleModifier(new RotationParticleModifier<Sprite>(0, mTimePart, 0, 360));

    			attachChild(particleSystemLinks);
    			registerUpdateHandler(new TimerHandler(mTimePart, new ITimerCallback() {
    			    public void onTimePassed(final TimerHandler pTimerHandler) {
    			    }
    			}));
				
				// ENDSCORE
				Text title = new Text(400, 96, RM.gI().font_score, Constants.getString(R.string.yourscore), GameScene.this.vbom);
				// Centred on x 400 by moving left half its width.
				title.setPosition(400-title.getWidth()/2, 96);
				title.setAlpha(0);
				title.setBlendFunction(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
				// Grows from 0 to 1.5 while fading in over 1 s, once.
				title.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
						new ParallelEntityModifier(
								new AlphaModifier(1, 0, 1), 
								new ScaleModifier(1, 0, 1.5f)
								)),1));
				attachChild(title);

				Text text = new Text(400, 240, RM.gI().font_score, "" + score, GameScene.this.vbom);
				text.setPosition(400 - text.getWidth()/2, 240);
				text.setColor(1, 1, 1);
				text.setAlpha(0);
				text.setBlendFunction(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
				// Shifted up by half its height, so the score is centred vertically on y 240.
				text.setPosition(text.getX(), text.getY()- text.getHeight()/2);
				// Starts 0.5 s after the title, with the same grow and fade-in.
				text.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
						new DelayModifier(0.5f),
						new ParallelEntityModifier(
							new AlphaModifier(1, 0, 1), 
							new ScaleModifier(1, 0, 1.5f)
							)),1));
				attachChild(text);

				Text tap = new Text(0, 0, RM.gI().font_score, Constants.getString(R.string.tapscreen), GameScene.this.vbom);
				tap.setPosition(400 - tap.getWidth()/2, 408);
				tap.setAlpha(0);
				tap.setScale(0.5f);
				tap.setBlendFunction(GLES20.GL_SRC_ALPHA, GLES20.GL_ONE_MINUS_SRC_ALPHA);
				// The tap hint fades in over 2 s and out over 2 s, repeating without end.
				tap.registerEntityModifier(new LoopEntityModifier(new SequenceEntityModifier(
						new AlphaModifier(2, 0, 1), 
						new AlphaModifier(2, 1, 0)	
						)));
				attachChild(tap);
				
			}
		};
		attachChild(effekt);
	}
	
}
