/*
 * Builds and runs the game's start menu: a sky backdrop whose colours, stars, sun and moon follow
 * the time shown on a clock, three level signs, and two switches for the hour display format.
 * createScene must run first, since onSceneTouchEvent and onManagedUpdate use the signs, switches
 * and layers it creates. While NEVER_TOUCHED holds, the time advances each frame and setTheTime
 * recolours the scene from it. Tapping the clock enlarges it and lowers the signs, and UHR_CLICKED
 * records this so a later gesture or the back key reverses it. The first sign starts the game
 * through a dark transition, and the other two open a purchase dialog.
 */
package com.lanvera.canonclocklight.scene;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanvera.canonclocklight.BaseScene;
import com.lanvera.canonclocklight.Constants;
import com.lanvera.canonclocklight.DunklerUbergangEffekt;
import com.lanvera.canonclocklight.Objekt;
import com.lanvera.canonclocklight.R;
import com.lanvera.canonclocklight.RM;
import com.lanvera.canonclocklight.SM;
import com.lanvera.canonclocklight.Uhr;

import java.util.Random;

import org.andengine.entity.modifier.DelayModifier;
import org.andengine.entity.modifier.LoopEntityModifier;
import org.andengine.entity.modifier.MoveModifier;
import org.andengine.entity.modifier.MoveYModifier;
import org.andengine.entity.modifier.ParallelEntityModifier;
import org.andengine.entity.modifier.RotationModifier;
import org.andengine.entity.modifier.ScaleModifier;
import org.andengine.entity.modifier.SequenceEntityModifier;
import org.andengine.entity.scene.background.Background;
import org.andengine.entity.text.Text;
import org.andengine.input.touch.TouchEvent;

public class MenuScene extends BaseScene {

	private Background bg;

	private Uhr uhr;
	/**
	 * True while the clock is enlarged. It blocks starting a level and decides whether back
	 * reverses the zoom or closes the activity.
	 */
	private boolean UHR_CLICKED = false;
	/**
	 * Time shown by the menu, in hours 0 to 23 and fractional minutes. onManagedUpdate advances it
	 * and setTheTime overwrites it.
	 */
	private float STUNDE = 12, MINUTE = 0;

	/**
	 * Level signs indexed by difficulty 0 to 2. The index is also the suffix of the saved score
	 * key and the value stored in Constants.MINUTE_LEVEL.
	 */
	private Objekt schilder[];
	private Objekt LAY_BG_berg;
	private Objekt LAY_BG_hugel;
	private Objekt sonne_bg;
	private Objekt sonne;
	private Objekt mond;
	private Objekt bg_sterne;

	private Objekt btn_24;
	private Objekt btn_am_pm;

	private boolean NEVER_TOUCHED = true;

	/**
	 * Builds the backdrop and clock first, then the signs with titles, descriptions and best
	 * scores, then the format switches set from the saved preference. AndEngine draws children in
	 * attach order, so later items cover the backdrop.
	 */
	@Override
	public void createScene() {

		createBackground();

		// Uhr nur einmal im Menu anzeigen
		uhr = new Uhr(15, 15, vbom);
		attachChild(uhr);

		schilder = new Objekt[3];

		for (int i = 0; i < schilder.length; i++) {

			// Each sign starts 200 px below its resting place, and the modifier further down
			// raises it by those 200 px.
			schilder[i] = new Objekt(0, Constants.HEIGHT
					- RM.gI().schild_menu.getHeight()
					+ 200, RM.gI().schild_menu, vbom);

			switch (i) {
			case 0:
				schilder[i].setX(25);
				schilder[i].setColor(0, 1, 0);
				break;
			case 1:
				schilder[i].setX(290);
				schilder[i].setColor(0.3f, 0.3f, 1);
				break;
			case 2:
				schilder[i].setX(550);
				schilder[i].setColor(1, 0.3f, 0.3f);
				break;
			}

			// The placeholder's length fixes how many characters this Text can hold after setText.
			Text titel = new Text(0, 15,
					RM.gI().font_score,
					"0123456789abcdefghi", vbom);

			switch (i) {
			case 0:
				titel.setText(Constants.getString(R.string.level_leicht));
				break;
			case 1:
				titel.setText(Constants.getString(R.string.level_mittel));
				break;
			case 2:
				titel.setText(Constants.getString(R.string.level_schwer));
				break;
			}

			// Centres the title on the sign from the two unscaled widths.
			titel.setX(schilder[i].getWidth() / 2 - titel.getWidth() / 2);
			schilder[i].attachChild(titel);

			Text beschr = new Text(0, 60,
					RM.gI().font_score,
					"0123456789abcdefghi", vbom);

			switch (i) {
			case 0:
				beschr.setText(Constants.getString(R.string.level_leicht_besch));
				beschr.setScale(0.4f);
				break;
			case 1:
				beschr.setText(Constants.getString(R.string.level_mittel_besch));
				beschr.setScale(0.32f);
				break;
			case 2:
				beschr.setText(Constants.getString(R.string.level_schwer_besch));
				beschr.setScale(0.4f);
				break;
			}

			beschr.setX(schilder[i].getWidth() / 2 - beschr.getWidth() / 2);
			schilder[i].attachChild(beschr);

			// Scores liegen in Shared Preferences
			// Levelgewonnen nur wenn score > 0
			SharedPreferences prefs = activity.getSharedPreferences("score",
					Context.MODE_PRIVATE);
			// A missing key yields 0, so a level never won shows no score plate.
			int score = prefs.getInt("score" + i, 0);

			if (score > 0) {

				Objekt schild_score = new Objekt(0, 0,
						RM.gI().schild_menu_best_score,
						vbom);
				Text schild_score_text = new Text(10, 10,
						RM.gI().font_score, "Score "
								+ score, vbom);
				schild_score_text.setPosition(
						schilder[i].getWidth() / 2 - schild_score_text.getWidth() / 2,
								120);
				schild_score_text.setScale(0.5f);
				schild_score.attachChild(schild_score_text);
				schilder[i].attachChild(schild_score);
			}

			// A loop count of 1 plays the sequence once. Signs 0, 1 and 2 wait 0.3, 0.6 and 0.9 s,
			// then each rises 200 px in 0.4 s, so they arrive one after another.
			schilder[i].registerEntityModifier(new LoopEntityModifier(
					new SequenceEntityModifier(new DelayModifier(0.3f + 0.3f
							* i), new MoveYModifier(0.4f, schilder[i].getY(),
							schilder[i].getY() - 200)), 1));

			attachChild(schilder[i]);

		}

		// ON Und OFF - BUTTONS
		btn_am_pm = new Objekt(580, 10,
				RM.gI().btn_unselected, vbom);
		btn_am_pm.setupText(5, 10, "am / pm", 0.4f);

		btn_24 = new Objekt(690, 10,
				RM.gI().btn_unselected, vbom);
		btn_24.setupText(5, 5, "24 hh", 0.5f);

		btn_24.status = false;
		btn_am_pm.status = false;

		// Stored codes are 1 for 24-hour only, 2 for am/pm only and 3 for both. Any other value,
		// including the default 0, falls back to the resource setting.
		Constants.STUNDEN_FORMAT = activity.getSharedPreferences("einstellungen", Context.MODE_PRIVATE).getInt("stunden_format", 0);

		switch (Constants.STUNDEN_FORMAT){

			case 1:
				btn_24.status = true;
				break;

			case 2:
				btn_am_pm.status = true;
				break;

			case 3:
				btn_24.status = true;
				btn_am_pm.status = true;
				break;


			default:

				// Ohne gespeicherte Einstellung gilt das Format aus den Ressourcen
				if(Constants.getString(R.string.standard_uhrenformat).equals("24")){
					btn_24.status = true;
					Constants.STUNDEN_FORMAT = 1;

				} else {
					btn_am_pm.status = true;
					Constants.STUNDEN_FORMAT = 2;
				}

				break;

		}


		// A green tint marks a switch as on; white, set on tap, marks it off.
		if (btn_24.status)
			btn_24.setColor(0.4f, 1, 0.4f);
		if (btn_am_pm.status)
			btn_am_pm.setColor(0.4f, 1, 0.4f);

		attachChild(btn_am_pm);
		attachChild(btn_24);

	}

	/**
	 * Tests each item in turn: both switches, the first sign, the other signs, then the clock. The
	 * event is then passed on to the base scene.
	 */
	@Override
	public boolean onSceneTouchEvent(final TouchEvent pSceneTouchEvent) {

		// ON Und OFF Schalter

		switch (btn_am_pm.onTouch(pSceneTouchEvent)) {

		case AREA_UP:

			// Turning am/pm off while 24-hour is also off turns 24-hour on, so one format stays
			// active and one branch of the chain below always applies.
			if (btn_am_pm.status) {
				btn_am_pm.setColor(1, 1, 1);
				btn_am_pm.status = false;

				if (!btn_24.status) {
					btn_24.setColor(0.4f, 1, 0.4f);
					btn_24.status = true;
				}

			} else {
				btn_am_pm.setColor(0.4f, 1, 0.4f);
				btn_am_pm.status = true;
			}


			// Example: with 24-hour on and am/pm just turned on, the code is 3. It is written with
			// commit at once, so it survives a restart.
			if (btn_24.status && btn_am_pm.status)
				Constants.STUNDEN_FORMAT = 3;
			else if (btn_24.status)
				Constants.STUNDEN_FORMAT = 1;
			else if (btn_am_pm.status)
				Constants.STUNDEN_FORMAT = 2;

			SharedPreferences prefs = activity.getSharedPreferences("einstellungen", Context.MODE_PRIVATE);
			SharedPreferences.Editor edit = prefs.edit();
			edit.putInt("stunden_format",Constants.STUNDEN_FORMAT);
			edit.commit();

			break;

		default:
			break;

		}

		// Same toggle as the am/pm switch, with the two roles swapped.
		switch (btn_24.onTouch(pSceneTouchEvent)) {

		case AREA_UP:

			if (btn_24.status) {
				btn_24.setColor(1, 1, 1);
				btn_24.status = false;

				if (!btn_am_pm.status) {
					btn_am_pm.setColor(0.4f, 1, 0.4f);
					btn_am_pm.status = true;
				}

			} else {
				btn_24.setColor(0.4f, 1, 0.4f);
				btn_24.status = true;

			}

			if (btn_24.status && btn_am_pm.status)
				Constants.STUNDEN_FORMAT = 3;
			else if (btn_24.status)
				Constants.STUNDEN_FORMAT = 1;
			else if (btn_am_pm.status)
				Constants.STUNDEN_FORMAT = 2;

			SharedPreferences prefs = activity.getSharedPreferences("einstellungen", Context.MODE_PRIVATE);
			SharedPreferences.Editor edit = prefs.edit();
			edit.putInt("stunden_format",Constants.STUNDEN_FORMAT);
			edit.commit();

			break;

		default:
			break;

		}

		// Only sign 0 is tested here, and the loop index becomes the chosen level.
		for (int i = 0; i < 1; i++) {

			switch (schilder[i].onTouch(pSceneTouchEvent)) {

			case AREA_UP:

				if (!UHR_CLICKED) {
					// The tilt and the dark transition into the game run only while the clock
					// sits at its start X.
					if (uhr.getX() == uhr.startX) {
						Constants.MINUTE_LEVEL = i;
						// Pivots on the sign's bottom edge, so the 150° turn tips the sign over
						// while it drops 10 px.
						schilder[i].setRotationCenterY(schilder[i].getHeight());
						schilder[i]
								.setModifier(
										1,
										new ParallelEntityModifier(
												new RotationModifier(0.6f, 0,
														150),
												new MoveYModifier(0.6f, schilder[i].getY(), schilder[i].getY()+ 10)

										));
						modifier_dunkel();
					}
				}
				break;

			default:
				break;

			}

		}

		// Die anderen Level sind nur in der Vollversion spielbar
		for (int i = 1; i < 3; i++) {
			switch (schilder[i].onTouch(pSceneTouchEvent)) {

			case AREA_UP:

				final Context mContext = activity;
				// Dialog and its views must be created on the Android UI thread, so the work is
				// posted there.
				activity.runOnUiThread(new Runnable() {

					@Override
					public void run() {

						final Dialog dialog = new Dialog(mContext);

						dialog.setTitle(Constants.getString(R.string.buy_title));

						LinearLayout ll = new LinearLayout(mContext);
						ll.setOrientation(LinearLayout.VERTICAL);
						ll.setBackgroundColor(Color.WHITE);

						TextView tv = new TextView(mContext);
						tv.setText(Constants.getString(R.string.buy_content));
						tv.setWidth(240);
						tv.setPadding(4, 0, 4, 10);
						ll.addView(tv);

						Button b1 = new Button(mContext);
						b1.setText(Constants.getString(R.string.buy_button));

						b1.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {

								// Opens the store listing through a VIEW intent, then closes the
								// dialog.
								mContext.startActivity(new Intent(
										Intent.ACTION_VIEW,
										Uri.parse("https://play.google.com/store/apps/details?id=com.lanvera.canonclock")));
								dialog.dismiss();

							}
						});
						ll.addView(b1);

						Button b2 = new Button(mContext);
						b2.setText(Constants.getString(R.string.buy_cancel));

						b2.setOnClickListener(new View.OnClickListener() {
							@Override
							public void onClick(View v) {

								dialog.dismiss();
							}
						});
						ll.addView(b2);

						dialog.setContentView(ll);
						dialog.show();

					}
				});

				break;

			default:
				break;

			}
		}

		// AREA_DOWN has no break, so a press also runs the AREA_UP check and starts the zoom on
		// the press itself.
		switch (uhr.onTouch(pSceneTouchEvent)) {

		case AREA_DOWN:
			uhr.TOUCHED = true;
		case AREA_UP:

			if (uhr.TOUCHED && !UHR_CLICKED) {
				modifier_uhrGros_schilderRunter();
			}

			break;

		case NOA_UP:

			// Zooming back out requires the clock to sit exactly at the screen centre, so a
			// gesture during the 0.7 s move is ignored.
			if (UHR_CLICKED && uhr.getX() == uhr.getBildschirmMitteX()) {
				modifier_uhrKlein_schilderHoch();
			}

			break;

		default:
			break;

		}

		return super.onSceneTouchEvent(pSceneTouchEvent);
	}

	/**
	 * Each frame advances the idle clock and, now and then, makes a sign wobble.
	 */
	@Override
	protected void onManagedUpdate(final float pSecondsElapsed) {

		if (NEVER_TOUCHED) {
			// At 0.4 minutes per frame an hour takes 150 frames, and after 23:59 the hour wraps to
			// 0.
			MINUTE += 0.4f;
			if (MINUTE >= 60) {
				MINUTE = 0;
				STUNDE++;
				if (STUNDE >= 24) {
					STUNDE = 0;
				}
			}
			setTheTime(STUNDE, MINUTE);
		}

		// Die Schilder werden ab und an zufaellig geschwenkt
		for (int i = 0; i < 3; i++) {
			// A fresh draw from 0 to 149 is compared with i, so each sign has a 1 in 150 chance
			// per frame and at most one sign starts a wobble per frame.
			if (new Random().nextInt(150) == i) {
				float rot = schilder[i].getRotation();
				float wink = 2.5f;
				schilder[i].setRotationCenterY(schilder[i].getHeight());

				// Four 0.1 s turns about the bottom edge swing the sign 2.5° one way, then the
				// other, then back again, and finally to 0.
				schilder[i].setModifier(1, new RotationModifier(0.1f, rot,
						rot - wink), new RotationModifier(0.1f, rot - wink, rot
						+ wink), new RotationModifier(0.1f, rot + wink,
						rot - wink), new RotationModifier(0.1f, rot - wink, 0));

			}
		}

		super.onManagedUpdate(pSecondsElapsed);
	}

	/**
	 * Stacks the layers in draw order: sky colour, stars (invisible until setTheTime raises their
	 * alpha), sun and moon, mountains, hills, then clouds.
	 */
	public void createBackground() {

		// Starts with the same sky colour setTheTime uses from 8:00 to 16:59.
		bg = new Background(0.4f, 1, 0.9f, 1);
		setBackground(bg);

		bg_sterne = new Objekt(0, 0, RM.gI().bg_sterne,
				vbom);
		bg_sterne.setAlpha(0);
		attachChild(bg_sterne);

		createSunAndMoon();

		LAY_BG_berg = new Objekt(0, Constants.HEIGHT
				- RM.gI().bg_berg.getHeight(),
				RM.gI().bg_berg, vbom);
		attachChild(LAY_BG_berg);

		LAY_BG_hugel = new Objekt(0, Constants.HEIGHT
				- RM.gI().bg_hugel.getHeight(),
				RM.gI().bg_hugel, vbom);
		attachChild(LAY_BG_hugel);

		createClouds();

	}

	/**
	 * Adds three groups of leftward-drifting clouds: children of the hills, children of the
	 * mountains, and children of the scene itself. The hills group is largest, most opaque and
	 * fastest, and the scene group is smallest, faintest and slowest.
	 */
	public void createClouds() {

		Random random = new Random();

		// The bound is drawn again on every pass, so the cloud count varies between launches.
		for (int i = 0; i <= random.nextInt(3); i++) {

			int x = 500 + (random.nextInt(500)), y = -random.nextInt(100);
			float grosse = 0;

			// Retries until positive, so scales fall in (0, 1) here. The other groups subtract 0.3
			// and 0.5 first, which gives (0, 0.7) and (0, 0.5).
			while (grosse <= 0)
				grosse = 0.0f + random.nextFloat();

			Objekt bg_wolke = new Objekt(x, y,
					RM.gI().bg_wolke, vbom);
			bg_wolke.setScale(grosse);
			bg_wolke.setAlpha(0.95f);

			// A negative X velocity drifts the cloud left, here at 20 to 69.
			bg_wolke.mPhysicsHandler.setVelocityX(-(random.nextInt(50) + 20));
			LAY_BG_hugel.attachChild(bg_wolke);

		}

		for (int i = 0; i <= random.nextInt(3); i++) {

			int x = 200 + (random.nextInt(800)), y = -100
					- random.nextInt(100);
			float grosse = 0;

			while (grosse <= 0)
				grosse = -0.3f + random.nextFloat();

			Objekt bg_wolke = new Objekt(x, y,
					RM.gI().bg_wolke, vbom);
			bg_wolke.setScale(grosse);
			bg_wolke.setAlpha(0.85f);

			bg_wolke.mPhysicsHandler.setVelocityX(-(random.nextInt(40) + 10));
			LAY_BG_berg.attachChild(bg_wolke);

		}

		for (int i = 0; i <= random.nextInt(7); i++) {

			int x = 200 + (random.nextInt(800)), y = -random.nextInt(200);

			float grosse = 0;

			while (grosse <= 0)
				grosse = -0.5f + random.nextFloat();

			Objekt bg_wolke = new Objekt(x, y,
					RM.gI().bg_wolke, vbom);
			bg_wolke.setScale(grosse);
			bg_wolke.setAlpha(0.75f);

			bg_wolke.mPhysicsHandler.setVelocityX(-(random.nextInt(30) + 10));

			attachChild(bg_wolke);

		}

	}

	/**
	 * The sun halo turns endlessly, one full turn every 18 s, and carries the sun as a child so
	 * both move together.
	 */
	public void createSunAndMoon() {

		// SONNE

		sonne_bg = new Objekt(-240, -240,
				RM.gI().sonne_bg, vbom);
		// With scaling anchored at the top-left corner, the visible halo's centre sits at half the
		// scaled size, so the rotation centre is placed there.
		sonne_bg.setScaleCenter(0, 0);
		sonne_bg.setScale(0.6f);
		sonne_bg.setAlpha(0.5f);
		sonne_bg.setRotationCenter(sonne_bg.getWidthScaled() / 2,
				sonne_bg.getHeightScaled() / 2);
		sonne_bg.registerEntityModifier(new LoopEntityModifier(
				new SequenceEntityModifier(new ParallelEntityModifier(
						new RotationModifier(18, 0, 360)))));
		attachChild(sonne_bg);

		sonne = new Objekt(0, 0, RM.gI().sonne, vbom);
		// Centred from the halo's unscaled size, because a child is positioned in its parent's
		// local coordinates.
		sonne.setMitte(sonne_bg.getWidth() / 2, sonne_bg.getHeight() / 2);
		sonne.setScale(0.55f, 0.6f);
		sonne_bg.attachChild(sonne);

		// MOND

		mond = new Objekt(-240, -240,
				RM.gI().mond, vbom);
		mond.setScale(0.5f, 0.5f);
		attachChild(mond);
	}

	// /////////////////////////////////////////////////////////////// SETZEN DER
	// ZEIT UND DES BACKGROUNDS ///////////////////////////////////////////////////////

	public void setTheTime(float stunde, float minute) {

		// Stores the time for onManagedUpdate and forwards it to the clock before the backdrop
		// follows it.
		STUNDE = stunde;
		MINUTE = minute;
		uhr.setTheTime(STUNDE, MINUTE);

		// Background anpassen und sonne + mond drehen
		float winkel_stunde = -90 - 0.25f * ((60 * stunde) + minute), radius;
		radius = 500;

		// Both bodies circle the point (400, 550) at 0.25° per minute, a full turn per day. At
		// 12:00 the angle is −90 − 0.25·720 = −270°, which puts the sun at (400, 50) on a 500 px
		// radius and the moon, 180° away on 550 px, at (400, 1100).
		sonne_bg.setMitte(400 - (float) (radius * Math.cos(Math.toRadians(winkel_stunde))), 550 - (float) (radius * Math.sin(Math.toRadians(winkel_stunde))));

		radius = 550;
		mond.setMitte((400 - (float) (radius * Math.cos(Math.toRadians(winkel_stunde + 180)))),
				(550 - (float) (radius * Math.sin(Math.toRadians(winkel_stunde + 180)))));

		// Himmel FARBEN

		// night
		// 20 bis 5 Uhr

		if (STUNDE < 5 || STUNDE > 19) {
			// Night covers hours 20 to 23 and 0 to 4. The star alpha is not set here, so it keeps
			// the value the last transition left.
			bg.setColor(0.05f, 0.05f, 0.2f);

			LAY_BG_berg.setColor(0.4f, 0.4f, 0.4f);
			LAY_BG_hugel.setColor(0.4f, 0.4f, 0.4f);

		} else if (STUNDE >= 5 && STUNDE < 8) {
			// morning

			// Tageshell
			float counted = 0, maxCount = 3 * 60, f_alpha = 0;
			// Counts minutes since 5:00, from 0 to 179. Example at 6:30: counted is 90, landscape
			// brightness 0.4 + 0.6/180·90 = 0.7, stars 0.5, and the sky (0.225, 0.525, 0.55).
			counted = (((STUNDE - 5) * 60) + MINUTE);
			f_alpha = 0.4f + ((0.6f / maxCount) * counted);

			LAY_BG_berg.setColor(f_alpha, f_alpha, f_alpha);
			LAY_BG_hugel.setColor(f_alpha, f_alpha, f_alpha);

			bg_sterne.setAlpha((100f / maxCount * (maxCount - counted)) / 100f);

			float farbe0, farbe1, farbe2;

			// HimmelsFarbe
			farbe0 = 0.05f + (((0.35f / maxCount) * counted));
			farbe1 = 0.05f + (((0.95f / maxCount) * counted));
			farbe2 = 0.2f + (((0.7f / maxCount) * counted));
			bg.setColor(farbe0, farbe1, farbe2);

		} else if (STUNDE >= 8 && STUNDE <= 16) {

			// Tag

			bg.setColor(0.4f, 1f, 0.9f);

			// Full daylight lasts from 8:00 until 16:59, because hour 16 still passes the test.
			LAY_BG_berg.setColor(1f, 1f, 1f);
			LAY_BG_hugel.setColor(1f, 1f, 1f);

		} else {

			// Abend

			float counted = 0, maxCount = 3 * 60, f_alpha = 0;
			// Evening runs from 17:00 to 19:59 and reverses the morning ramp. At 18:00 counted is
			// 60, brightness is 1 − 0.6/180·60 = 0.8, and stars are about 0.33.
			counted = (((STUNDE - 17) * 60) + MINUTE);
			f_alpha = 1 - ((0.6f / maxCount) * counted);

			LAY_BG_berg.setColor(f_alpha, f_alpha, f_alpha);
			LAY_BG_hugel.setColor(f_alpha, f_alpha, f_alpha);

			bg_sterne.setAlpha((100f / maxCount * counted) / 100f);

			float farbe0, farbe1, farbe2;

			// HimmelsFarbe
			farbe0 = 0.4f - (((0.35f / maxCount) * counted));
			farbe1 = 1 - (((0.95f / maxCount) * counted));
			farbe2 = 0.9f - (((0.7f / maxCount) * counted));
			bg.setColor(farbe0, farbe1, farbe2);

		}

	}

	@Override
	public void disposeScene() {

	}

	@Override
	public void setNew() {

	}

	/**
	 * Back first undoes the clock zoom, and closes the activity only when the clock is small.
	 */
	@Override
	public void onBackKeyPressed() {

		if (UHR_CLICKED) {
			modifier_uhrKlein_schilderHoch();
		} else {
			activity.finish();
		}

	}

	@Override
	public SM.SceneType getSceneType() {
		return SM.SceneType.SCENE_MENU;
	}

	/**
	 * Adds a fade-to-dark effect whose completion callback switches the scene manager to the game
	 * scene.
	 */
	public void modifier_dunkel() {

		DunklerUbergangEffekt effekt = new DunklerUbergangEffekt(0.4f) {

			@Override
			public void effektFertig() {
				SM.gI().setScene(SM.SceneType.SCENE_GAME);
			}
		};

		attachChild(effekt);

	}

	/**
	 * Sets the flag first, then over 0.7 s moves every sign 90 px down. At the same time the clock
	 * moves to the screen's centre X, 90 px lower, and scales from 1.0 to 1.3.
	 */
	public void modifier_uhrGros_schilderRunter() {
		UHR_CLICKED = true;
		for (int i = 0; i < 3; i++) {
			schilder[i]
					.setModifier(1, new MoveYModifier(0.7f, schilder[i].getY(),
							schilder[i].getY() + 90));
		}

		uhr.setModifier(
				1,
				new ParallelEntityModifier(new MoveModifier(0.7f, uhr.getX(),
						uhr.getBildschirmMitteX(), uhr.getY(), uhr.getY() + 90),
						new ScaleModifier(0.7f, 1.0f, 1.3f)));

	}

	/**
	 * Reverses the zoom: signs go to 200 px above their startY, the same offset the slide-in
	 * removes, and the clock returns to its start position at scale 1.0.
	 */
	public void modifier_uhrKlein_schilderHoch() {
		UHR_CLICKED = false;
		for (int i = 0; i < 3; i++) {
			schilder[i].setModifier(1, new MoveYModifier(0.7f,
					schilder[i].getY(), schilder[i].startY - 200));
		}
		uhr.setModifier(1, new ParallelEntityModifier(new MoveModifier(0.7f,
				uhr.getX(), uhr.startX, uhr.getY(), uhr.startY),
				new ScaleModifier(0.7f, 1.3f, 1.0f)));
	}
}
