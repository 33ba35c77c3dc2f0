/*
 * Target clock sprite with a randomly coloured face and hour and minute hands attached as
 * children, so the hands move, scale and fade with it. setTheTime stores a whole-number time and
 * turns the hands. kugelCollision tests a shot object's centre against the clock. explosionEffekt
 * compares the stored time with Constants.STUNDE_ANGABE and MINUTE_ANGABE, writes the outcome to
 * Constants.ANTWORT_RICHTIG and plays a short particle burst. reset restores the clock's looks and
 * moves it to one of three rows on the right for reuse.
 */
package com.lanvera.canonclocklight;

import org.andengine.engine.handler.timer.ITimerCallback;
import org.andengine.engine.handler.timer.TimerHandler;
import org.andengine.entity.particle.ParticleSystem;
import org.andengine.entity.particle.SpriteParticleSystem;
import org.andengine.entity.particle.emitter.CircleParticleEmitter;
import org.andengine.entity.particle.initializer.VelocityParticleInitializer;
import org.andengine.entity.particle.modifier.AlphaParticleModifier;
import org.andengine.entity.particle.modifier.RotationParticleModifier;
import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Uhr extends Objekt {

    /**
     * Set by explosionEffekt and cleared only by reset.
     */
    public boolean getroffen = false;

    // ---------------------
    // VARIABLEN
    // ---------------------
    private Objekt obj_stunde;
    private Objekt obj_minute;

    private int STUNDE, MINUTE;

    // ---------------------
    // GETTER & SETTER
    // ---------------------

    public int getHour() {
        return STUNDE;
    }

    public int getMinute() {
        return MINUTE;
    }


    public void setTheTime(float stunde, float minute) {
        // Fractions are dropped, so 2.9 becomes 2. getHour and getMinute return these truncated
        // values for the answer check.
        STUNDE = (int) stunde;
        MINUTE = (int) minute;

        // Rotieren der Uhr-Zeiger (Sprites)
        float winkel_stunde = (0.5f) * (STUNDE * 60 + MINUTE); // 720 Minuten = 360 Winkelgrad, also 0.5 Winkelgrad pro Minute
        float winkel_minute = (6f) * MINUTE;           // 60 Minuten/360-Grad = 1 Minute (6 Winkelgrad)
        // Setzen des Rotaionswinkels
        obj_stunde.setRotation(winkel_stunde);
        obj_minute.setRotation(winkel_minute);
    }


    // ---------------------
    // KONSTRUKTOREN
    // ---------------------
    public Uhr(float pX, float pY, VertexBufferObjectManager vbom) {
        // The face colour is chosen once per clock, so RM.bg_define must already have loaded the
        // clock regions.
        super(pX, pY, RM.gI().getRandomClock(), vbom);

        // The hands sit at 0,0 in the clock's own coordinates, so they follow its position.
        obj_stunde = new Objekt(0, 0, RM.gI().uhr_stunde, vbom);
        obj_minute = new Objekt(0, 0, RM.gI().uhr_minute, vbom);

        this.attachChild(obj_stunde);
        this.attachChild(obj_minute);
    }

    // ---------------------
    // METHODEN
    // ---------------------
    public void onCollision() {
        explosionEffekt(getWidthScaled() / 2, getHeightScaled() / 2);
    }

    public void explosionEffekt(float akt_x, float akt_y) {
        getroffen = true;

        // Partikelfelder vorhalten

        int mNumPart = 50;
        float mTimePart = 1.7f;
        int mEntfernung = 175;

        // The emitter centre uses the unscaled size in local coordinates, because the particle
        // system is a child of the clock.
        final CircleParticleEmitter particleEmitter = new CircleParticleEmitter(getWidth() / 2, getHeight() / 2, 30);

        ITextureRegion particle = RM.gI().particle_uhr_falsch;

        // Richtige/Falsche Uhr
        if ((Constants.STUNDE_ANGABE == getHour()) && (Constants.MINUTE_ANGABE == getMinute())) {
            Constants.ANTWORT_RICHTIG = 1;
            particle = RM.gI().particle_uhr_richtig;
        } else
            Constants.ANTWORT_RICHTIG = 2;

        // Emits 100 particles per second, with at most 50 alive at once.
        final ParticleSystem<Sprite> particleSystem = new SpriteParticleSystem(particleEmitter, 100f, 100f, mNumPart, particle, RM.gI().vbom);
        particleSystem.addParticleInitializer(new VelocityParticleInitializer<Sprite>(-mEntfernung, mEntfernung, -mEntfernung, mEntfernung));
        // Particles fade from alpha 0.8 to 0 over the first 1.02 seconds (0.6 of 1.7) and turn a
        // full circle over 1.7 seconds. Their speeds reach up to 175 on each axis.
        particleSystem.addParticleModifier(new AlphaParticleModifier<Sprite>(0, mTimePart * 0.6f, 0.8f, 0.0f));
        particleSystem.addParticleModifier(new RotationParticleModifier<Sprite>(0, mTimePart, 0, 360));
        this.attachChild(particleSystem);

        // Partikel nach einer bestimmten Zeit wieder entfernen
        registerUpdateHandler(new TimerHandler(mTimePart, new ITimerCallback() {
            public void onTimePassed(final TimerHandler pTimerHandler) {
                particleSystem.detachSelf();
                sortChildren();
                unregisterUpdateHandler(pTimerHandler);
            }
        }));
    }

    public boolean kugelCollision(final Objekt angriff) {
        if (angriff == null) return false;
        // sollte Kugel in der Uhr liegen
        return this.contains(angriff.getXmitte(), angriff.getYmitte());
    }

    /**
     * Positions 0, 1 and 2 map to y values 60, 200 and 340. Any other value keeps the current y,
     * while x is always set to 840.
     */
    public void reset(int position) {
        getroffen = false;
        setAlpha(1);
        setScale(1);

        obj_stunde.setScale(1);
        obj_stunde.setAlpha(1);

        obj_minute.setScale(1);
        obj_minute.setAlpha(1);

        switch (position) {
            case 0:
                this.setY(60);   // oberste Position
                break;
            case 1:
                this.setY(200);  // mittlere Position
                break;
            case 2:
                this.setY(340);  // unterste Position
                break;
        }
        this.setX(840);   // rechtste Position
        // Stops running modifiers so that earlier motion or fading does not override the values
        // just set.
        clearEntityModifiers();
    }


}
