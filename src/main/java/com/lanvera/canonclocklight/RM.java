/*
 * Singleton that holds the engine references plus the texture regions and score font the game
 * draws with, grouped into splash, menu, background and game atlases. prepareManager must store
 * the activity first, because each getGraphic call and define method reads it for textures and
 * assets. Each screen uses a define step that creates an atlas and registers its images, then a
 * load step that packs buildable atlases and uploads them, and an unload step that frees the
 * texture while the region fields stay assigned. Other classes reach the shared object through
 * getInstance or gI.
 */
package com.lanvera.canonclocklight;

import java.util.Random;

import org.andengine.engine.Engine;
import org.andengine.engine.camera.BoundCamera;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.font.FontFactory;
import org.andengine.opengl.texture.ITexture;
import org.andengine.opengl.texture.TextureOptions;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.BitmapTextureAtlasTextureRegionFactory;
import org.andengine.opengl.texture.atlas.bitmap.BuildableBitmapTextureAtlas;
import org.andengine.opengl.texture.atlas.bitmap.source.IBitmapTextureAtlasSource;
import org.andengine.opengl.texture.atlas.buildable.builder.BlackPawnTextureAtlasBuilder;
import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.activity.BaseGameActivity;

public class RM {

//  ######################################################
//                DEKLARATIONEN
//  ######################################################

    private static final RM INSTANCE = new RM();
    /**
     * The engine references are null until prepareManager runs, and region fields stay null until
     * their define method assigns them.
     */
    public Engine engine;
    /**
     * Supplies the texture manager, font manager and asset access used by the define methods and
     * both getGraphic overloads.
     */
    public BaseGameActivity activity;
    public BoundCamera camera;
    public VertexBufferObjectManager vbom;

    /**
     * Created and loaded in bg_define from font/score.ttf, so it is null before that call.
     */
    public Font font_score;

    //splash
    public BitmapTextureAtlas splash_TextureAtlas;
    /**
     * The only region on splash_TextureAtlas, placed at the atlas's top-left corner by the plain
     * getGraphic overload.
     */
    public ITextureRegion gbl;

    //menu
    public BuildableBitmapTextureAtlas menu_TextureAtlas;
    public ITextureRegion btn_selected,
            btn_unselected,
    schild_menu,schild_menu_best_score;

    //game
    public BuildableBitmapTextureAtlas game_TextureAtlas, bg_TextureAtlas, bg_1_TextureAtlas;
    /**
     * The sky images, sun, moon, clock face colours and hands are registered on the two background
     * atlases in bg_define, while cannon, ball, particle and shield images go on game_TextureAtlas
     * in game_define.
     */
    public ITextureRegion sonne, mond,
            bg_berg, bg_hugel, bg_sterne, bg_wolke, sonne_bg,
            uhr, uhr_blau, uhr_gelb, uhr_grun, uhr_rot, uhr_lila, uhr_stunde, uhr_minute, uhr_deckblatt, uhr_rahmen, uhr_ziffernblatt,
            kanone, kanonenkugel, kanonenrad, schild, particle, particle_uhr_richtig, particle_uhr_falsch,schild_leben;

//  ######################################################
//                FUNKTIONEN
//  ######################################################

    /**
     * Speichert im Manager den aktuell gesetzten Engine, Activity, Camera und VertexBufferObjectManager ab.
     */
    public static void prepareManager(Engine engine, BaseGameActivity gameActivity, BoundCamera camera, VertexBufferObjectManager vbom) {
        // It writes into the single shared instance and replaces any references stored earlier.
        getInstance().engine = engine;
        getInstance().activity = gameActivity;
        getInstance().camera = camera;
        getInstance().vbom = vbom;
    }

    /**
     * Macht aus dem Manager ein systemweit verfügbares Klassen-Objekt
     */
    public static RM getInstance() {
        return INSTANCE;
    }

    /**
     * Macht aus dem Manager ein systemweit verfügbares Klassen-Objekt
     */
    public static RM gI() {
        // Short alias that returns the same object as getInstance.
        return getInstance();
    }

    //######################################################
    public ITextureRegion getGraphic(BuildableBitmapTextureAtlas gfx_TextureAtlas, String sPfad) {
        // Adds the asset to the buildable atlas without a position. The region only gets its
        // coordinates when the atlas is built, so it cannot be drawn before build and load. The
        // path is resolved against the base path last set on
        // BitmapTextureAtlasTextureRegionFactory.
        return BitmapTextureAtlasTextureRegionFactory.createFromAsset(gfx_TextureAtlas, activity, sPfad);
    }
    //######################################################

    public ITextureRegion getGraphic(BitmapTextureAtlas gfx_TextureAtlas, String sPfad) {
        // Places the asset at pixel 0,0, so images put on the same plain atlas this way would
        // overlap. splash_define uses it for its single image.
        return BitmapTextureAtlasTextureRegionFactory.createFromAsset(gfx_TextureAtlas, activity, sPfad, 0, 0);
    }

    public void bg_define() {
        //BG Texture erzeugen mit der gefixten Größe 1024 x 1024
        bg_TextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
        bg_1_TextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
        //Hintergrund Grafiken
        bg_berg = getGraphic(bg_1_TextureAtlas, "bg_berge.png");
        bg_hugel = getGraphic(bg_1_TextureAtlas, "bg_hugel.png");
        bg_sterne = getGraphic(bg_1_TextureAtlas, "bg_sterne.png");
        bg_wolke = getGraphic(bg_TextureAtlas, "wolke.png");
        sonne_bg= getGraphic(bg_TextureAtlas, "sonne_bg.png");
        sonne = getGraphic(bg_TextureAtlas, "sonne.png");
        mond = getGraphic(bg_TextureAtlas, "mond.png");
        uhr_blau = getGraphic(bg_TextureAtlas, "uhr_blau.png");
        uhr_gelb = getGraphic(bg_TextureAtlas, "uhr_gelb.png");
        uhr_grun = getGraphic(bg_TextureAtlas, "uhr_grun.png");
        uhr_rot = getGraphic(bg_TextureAtlas, "uhr_rot.png");
        uhr_lila = getGraphic(bg_TextureAtlas, "uhr_lila.png");
        uhr_stunde = getGraphic(bg_TextureAtlas, "uhr_stunde.png");
        uhr_minute = getGraphic(bg_TextureAtlas, "uhr_minute.png");

        //Font info
        FontFactory.setAssetBasePath("font/");
        // Glyphs get their own 512 x 512 texture with premultiplied alpha, separate from the image
        // atlases.
        final ITexture mainFontTexture = new BitmapTextureAtlas(activity.getTextureManager(), 512, 512, TextureOptions.BILINEAR_PREMULTIPLYALPHA);
        // weiße Schrift mit schwarzem Rand
        font_score = FontFactory.createStrokeFromAsset(activity.getFontManager(), mainFontTexture, activity.getAssets(), "score.ttf", 60, true, -1, 3, -16777216);
        // Uploads the font texture right away, so the score text can be drawn once bg_define
        // returns.
        font_score.load();
        //######################################################
        //   BUILD TextureAtlas
        //######################################################
        try {
            // Packs with no border around the atlas, 1 pixel between images and no padding. The
            // images only get their final coordinates here.
            this.bg_TextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0));
            this.bg_1_TextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0));
        } catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e) {
            // A packing failure, such as images that do not fit in 1024 x 1024, is only printed,
            // and the atlases are still loaded below.
            e.printStackTrace();
        }
        // Uploads the packed background atlases. This class has no matching unload method for
        // them, unlike the splash, menu and game atlases.
        this.bg_TextureAtlas.load();
        this.bg_1_TextureAtlas.load();
    }

    public void splash_define() {
        // Sets gfx/ before the first getGraphic call, so the asset names here and in later calls
        // are relative to the gfx folder in assets.
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
        this.splash_TextureAtlas = new BitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
        gbl = getGraphic(splash_TextureAtlas, "gbl_quad.png");
    }

    public void splash_load() {
        // Plain atlases need no build step, so this only uploads. splash_define must run first or
        // the atlas field is null.
        this.splash_TextureAtlas.load();
    }

    public void splash_unload() {
        // Frees the texture while gbl still points into it, so that region must not be drawn after
        // this call.
        this.splash_TextureAtlas.unload();
    }

    public void menu_define() {
        // A 1024 x 512 atlas for the four menu images. They are only queued here and are packed in
        // menu_load.
        this.menu_TextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 512, TextureOptions.BILINEAR);
        btn_selected = getGraphic(menu_TextureAtlas, "btn_std_selected.png");
        btn_unselected = getGraphic(menu_TextureAtlas, "btn_std_unselected.png");
        schild_menu = getGraphic(menu_TextureAtlas, "schild_menu.png");
        schild_menu_best_score = getGraphic(menu_TextureAtlas, "schild_menu_best_score.png");
    }

    public void menu_load() {
        try {
            // Packs the images registered in menu_define, so menu_load without a prior menu_define
            // fails on a null atlas.
            this.menu_TextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0));
        } catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e) {
            e.printStackTrace();
        }
        this.menu_TextureAtlas.load();
    }

    public void menu_unload() {
        // Frees GPU memory only; the atlas object and the menu regions stay assigned.
        this.menu_TextureAtlas.unload();
    }

    public void game_define() {
        // Sets gfx/ again, so this method does not depend on the path left by earlier calls.
        BitmapTextureAtlasTextureRegionFactory.setAssetBasePath("gfx/");
        this.game_TextureAtlas = new BuildableBitmapTextureAtlas(activity.getTextureManager(), 1024, 1024, TextureOptions.BILINEAR);
        //Kanone, Uhr, Kugel, Partikel, Schild leben
        schild = getGraphic(game_TextureAtlas, "schild.png");
        kanone = getGraphic(game_TextureAtlas, "kanone.png");
        kanonenrad = getGraphic(game_TextureAtlas, "kanonenrad.png");
        kanonenkugel = getGraphic(game_TextureAtlas, "kugel.png");
        particle = getGraphic(game_TextureAtlas, "particle_effekt.png");
        particle_uhr_richtig = getGraphic(game_TextureAtlas, "uhr_particle_richtig.png");
        particle_uhr_falsch = getGraphic(game_TextureAtlas, "uhr_particle_falsch.png");
        schild_leben = getGraphic(game_TextureAtlas, "schild_leben.png");

    }

    public void game_load() {
        try {
            // Uses the same packing settings as the other buildable atlases, with 1 pixel between
            // images.
            this.game_TextureAtlas.build(new BlackPawnTextureAtlasBuilder<IBitmapTextureAtlasSource, BitmapTextureAtlas>(0, 1, 0));
        } catch (final ITextureAtlasBuilder.TextureAtlasBuilderException e) {
            e.printStackTrace();
        }
        this.game_TextureAtlas.load();
    }

    public void game_unload() {
        this.game_TextureAtlas.unload();
    }

    public ITextureRegion getRandomClock() {
        ITextureRegion uhr;
        // A new generator is created on each call, so successive picks are independent.
        Random random = new Random();

        // nextInt(5) yields 0 to 4. Values 1 to 4 pick red, green, yellow and lilac, and 0 falls
        // to default blue, so each colour has a one in five chance. For example, 3 returns
        // uhr_gelb. The regions are null unless bg_define has run.
        switch (random.nextInt(5)) {
            case 1:
                uhr = uhr_rot;
                break;
            case 2:
                uhr = uhr_grun;
                break;
            case 3:
                uhr = uhr_gelb;
                break;
            case 4:
                uhr = uhr_lila;
                break;
            default:
                uhr = uhr_blau;
                break;
        }
        return uhr;
    }

}
