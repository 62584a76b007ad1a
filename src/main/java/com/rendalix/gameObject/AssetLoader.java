/*
 * Holds the texture regions, the police animation, fonts, sounds and the high-score preferences in
 * static fields, so load must run before any of them is read, and dispose assumes load finished.
 * Each image gets its own Texture; the shared texture field is simply reassigned, so the regions
 * are what keep each one reachable. All ten regions are flipped vertically, matching the negative
 * y scale on the fonts. The high score lives under the key highScore in the Cop_driver
 * preferences.
 */
package com.rendalix.gameObject;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class AssetLoader {
    public static Texture texture;
    public static TextureRegion bg, bg2, rock;
    public static TextureRegion enemyLine1, enemyLine2, enemyLine3, enemyLine4;
    public static TextureRegion police, policeblue, policered;
    public static Animation policeAnimation;
    public static BitmapFont font, shadow;
    public static Preferences prefs;
    public static Sound police_siren, car_passing_left, car_passing_right;

    public static void load() {
        // Seeding 0 only when the key is missing keeps an existing score; the seed is not flushed
        // here, and only setHighScore writes to storage.
        prefs = Gdx.app.getPreferences("Cop_driver");
        if (!prefs.contains("highScore")) {
            prefs.putInteger("highScore", 0);
        }
        // Reassigning texture drops the field's link to the previous Texture; dispose later
        // reaches each one through its region's getTexture.
        texture = new Texture(Gdx.files.internal("Map/road_bg.png"));
        // Nearest filtering samples single texels, so scaled sprites keep hard pixel edges instead
        // of blurring.
        texture.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
        AssetLoader.bg = new TextureRegion(texture);
        bg.flip(false, true);

        texture = new Texture(Gdx.files.internal("Map/road_bg2.png"));
        texture.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
        AssetLoader.bg2 = new TextureRegion(texture);
        bg2.flip(false, true);

        //enemy
        texture = new Texture(Gdx.files.internal("Car/Enemy/Audi.png"));
        texture.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
        AssetLoader.enemyLine1 = new TextureRegion(texture);
        enemyLine1.flip(false, true);

        //rock
        texture = new Texture(Gdx.files.internal("Map/rock.png"));
        texture.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
        AssetLoader.rock = new TextureRegion(texture);
        rock.flip(false, true);

        //enemy
        texture = new Texture(Gdx.files.internal("Car/Enemy/Car.png"));
        texture.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
        AssetLoader.enemyLine2 = new TextureRegion(texture);
        enemyLine2.flip(false, true);

        //enemy
        texture = new Texture(Gdx.files.internal("Car/Enemy/Black_viper.png"));
        texture.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
        AssetLoader.enemyLine3 = new TextureRegion(texture);
        enemyLine3.flip(false, true);

        //enemy
        texture = new Texture(Gdx.files.internal("Car/Enemy/taxi.png"));
        texture.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
        AssetLoader.enemyLine4 = new TextureRegion(texture);
        enemyLine4.flip(false, true);

        //player1
        texture = new Texture(Gdx.files.internal("Car/Player/police.png"));
        texture.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
        AssetLoader.police = new TextureRegion(texture);
        police.flip(false, true);

        //player2
        texture = new Texture(Gdx.files.internal("Car/Player/policeblue.png"));
        texture.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
        AssetLoader.policeblue = new TextureRegion(texture);
        policeblue.flip(false, true);

        //player3
        texture = new Texture(Gdx.files.internal("Car/Player/policered.png"));
        texture.setFilter(Texture.TextureFilter.Nearest, Texture.TextureFilter.Nearest);
        AssetLoader.policered = new TextureRegion(texture);
        policered.flip(false, true);

        // Each of the three frames lasts 0.1 s; ping-pong looping plays them as blue, plain, red,
        // plain and then repeats, so one cycle takes 0.4 s.
        policeAnimation = new Animation(0.1f, policeblue, police, policered);
        policeAnimation.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);
        //text
        font = new BitmapFont(Gdx.files.internal("Font_Text/text.fnt"));
        // Draws text at a quarter of the font's size, with y negated so glyphs match the flipped
        // regions.
        font.getData().setScale(0.25f, -0.25f);

        shadow = new BitmapFont(Gdx.files.internal("Font_Text/shadow.fnt"));
        shadow.getData().setScale(0.25f, -0.25f);

        //sound
        police_siren = Gdx.audio.newSound(Gdx.files.internal("Sound/police_siren.wav"));
        car_passing_right = Gdx.audio.newSound(Gdx.files.internal("Sound/car_passing_left.wav"));
        car_passing_left = Gdx.audio.newSound(Gdx.files.internal("Sound/car_passing_right.wav"));
    }

    /**
     * Plays the left passing sound when isleft is true, otherwise the right one; load must have
     * run first.
     */
    public static void car_passing(boolean isleft) {
        if (isleft)
            AssetLoader.car_passing_left.play(10f);
        else
            AssetLoader.car_passing_right.play(10f);
    }


    /**
     * Flushes right away so the new score survives the app closing.
     */
    public static void setHighScore(int val) {
        prefs.putInteger("highScore", val);
        prefs.flush();
    }

    /**
     * Returns 0 when nothing was stored, whether or not load seeded the key.
     */
    public static int getHighScore() {
        return prefs.getInteger("highScore");
    }

    /**
     * Frees the ten textures through their regions, one per region since each was loaded
     * separately, then the fonts and sounds; a field still null from an unfinished load would
     * throw here. The animation holds only these regions, so it needs no separate release.
     */
    public static void dispose() {
        for (TextureRegion region : new TextureRegion[]{bg, bg2, enemyLine1, rock, enemyLine2, enemyLine3, enemyLine4, police, policeblue, policered}) {
            region.getTexture().dispose();
        }
        font.dispose();
        shadow.dispose();
        police_siren.dispose();
        car_passing_left.dispose();
        car_passing_right.dispose();
    }
}
