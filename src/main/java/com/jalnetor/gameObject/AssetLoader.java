/*
 * Holds every texture region, the animation, both fonts, the sounds and the preferences store as
 * static fields that the rest of the game reads directly. load() must run once before any field is
 * read or any other method is called, because until then every field is null; the game calls it
 * first thing in create(). The shared texture field is reused as a scratch variable, so afterwards
 * it names only the last texture loaded, and dispose() reaches each texture through its region
 * instead. Every region is flipped vertically and both fonts get a negative y scale, so art and
 * text share the same flipped y axis.
 */
package com.jalnetor.gameObject;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

public class AssetLoader {
    public static Texture texture;
    public static TextureRegion bg, bg2;
    public static TextureRegion police,policeblue,policered;
    public static TextureRegion rock;
    public static Animation<TextureRegion> policeAnimation;
    public static TextureRegion enemyLine1, enemyLine2, enemyLine3, enemyLine4;
    public static Preferences prefs;
    public static BitmapFont font,shadow;
    public static Sound police_siren,car_passing_right,car_passing_left;

    public static void load(){
        //pref
        prefs = Gdx.app.getPreferences("Cop_driver");
        // A missing highScore is seeded with 0 so getHighScore has a value on first run. This seed
        // is not flushed, so it reaches storage only through a later setHighScore.
        if (!prefs.contains("highScore")) {
            prefs.putInteger("highScore",0 );
        }
        //map
        texture = new Texture(Gdx.files.internal("Map/road_bg.png"));
        texture.setFilter(TextureFilter.Nearest , TextureFilter.Nearest);
        bg = new TextureRegion(texture);
        bg.flip(false,true);

        texture = new Texture(Gdx.files.internal("Map/road_bg2.png"));
        texture.setFilter(TextureFilter.Nearest , TextureFilter.Nearest);
        bg2 = new TextureRegion(texture);
        bg2.flip(false,true);

        texture = new Texture(Gdx.files.internal("Car/Enemy/Audi.png"));
        texture.setFilter(TextureFilter.Nearest , TextureFilter.Nearest);
        enemyLine1 = new TextureRegion(texture);
        enemyLine1.flip(false,true);

        texture = new Texture(Gdx.files.internal("Map/rock.png"));
        texture.setFilter(TextureFilter.Nearest , TextureFilter.Nearest);
        rock = new TextureRegion(texture);
        rock.flip(false,true);

        texture = new Texture(Gdx.files.internal("Car/Enemy/Car.png"));
        texture.setFilter(TextureFilter.Nearest , TextureFilter.Nearest);
        enemyLine2 = new TextureRegion(texture);
        enemyLine2.flip(false,true);

        texture = new Texture(Gdx.files.internal("Car/Enemy/Black_viper.png"));
        texture.setFilter(TextureFilter.Nearest , TextureFilter.Nearest);
        enemyLine3 = new TextureRegion(texture);
        enemyLine3.flip(false, true);

        texture = new Texture(Gdx.files.internal("Car/Enemy/taxi.png"));
        texture.setFilter(TextureFilter.Nearest , TextureFilter.Nearest);
        enemyLine4 = new TextureRegion(texture);
        enemyLine4.flip(false,true);

        // police car
        texture = new Texture(Gdx.files.internal("Car/Player/police.png"));
        texture.setFilter(TextureFilter.Nearest , TextureFilter.Nearest);
        police = new TextureRegion(texture);
        police.flip(false,true);

        texture = new Texture(Gdx.files.internal("Car/Player/policeblue.png"));
        texture.setFilter(TextureFilter.Nearest , TextureFilter.Nearest);
        policeblue = new TextureRegion(texture);
        policeblue.flip(false,true);

        texture = new Texture(Gdx.files.internal("Car/Player/policered.png"));
        texture.setFilter(TextureFilter.Nearest , TextureFilter.Nearest);
        policered = new TextureRegion(texture);
        policered.flip(false,true);

        // Each frame lasts 0.1 s and ping-pong looping plays blue, plain, red, plain, blue and so
        // on, so one full cycle takes 0.4 s.
        policeAnimation = new Animation<>(0.1f, policeblue, police, policered);
        policeAnimation.setPlayMode(Animation.PlayMode.LOOP_PINGPONG);

        // font
        font = new BitmapFont(Gdx.files.internal("Font_Text/text.fnt") );
        // A quarter scale shrinks the glyphs, and the negative y factor flips them to match the
        // flipped regions.
        font.getData().setScale(.25f,-.25f);

        shadow = new BitmapFont(Gdx.files.internal("Font_Text/shadow.fnt"));
        shadow.getData().setScale(.25f,-.25f);

        // sound
        police_siren = Gdx.audio.newSound(Gdx.files.internal("Sound/police_siren.wav"));
        car_passing_right = Gdx.audio.newSound(Gdx.files.internal("Sound/car_passing_left.wav"));
        car_passing_left = Gdx.audio.newSound(Gdx.files.internal("Sound/car_passing_right.wav"));

    }

    /**
     * isleft chooses which of the two passing sounds is played.
     */
    public static void car_passing(boolean isleft){
        if(isleft){
            car_passing_left.play(10);
        }else{
            car_passing_right.play(10);
        }
    }

    public static void setHighScore(int val){
        // flush writes the value to the preferences store at once, so a new record survives the
        // app closing.
        prefs.putInteger("highScore", val);
        prefs.flush();
    }

    public static int getHighScore(){
        return prefs.getInteger("highScore");
    }

    public static void dispose(){
        // Each region was built from its own Texture, so disposing through the regions frees every
        // loaded texture exactly once. Calling this before load() throws, because the fields are
        // still null.
        for(TextureRegion region : new TextureRegion[]{bg, bg2, enemyLine1, rock, enemyLine2, enemyLine3, enemyLine4, police, policeblue, policered}){
            region.getTexture().dispose();
        }
        font.dispose();
        shadow.dispose();
        police_siren.dispose();
        car_passing_right.dispose();
        car_passing_left.dispose();
    }
}
