/*
 * Draws each frame of the road game from the state held by GameWorld and its ScrollHadler, whose
 * objects the constructor caches once so every frame reads the same live instances. render clears
 * the screen, then in one SpriteBatch pass draws the two road tiles, the three enemy cars, the
 * player and the text for the current stage. drawbg both draws the road and sets the clear colour
 * fields, so a colour change made there shows from the next render call. Coordinates use a
 * 136-unit-wide camera whose y axis grows downward.
 */
package com.jalnetor.gameworld;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.jalnetor.gameObject.AssetLoader;
import com.jalnetor.gameObject.Streetbg;
import com.jalnetor.gameObject.carEnemy;
import com.jalnetor.gameObject.carPlayer;
import com.jalnetor.gameObject.object;

public class GameRenderer
{
    private GameWorld gameWorld;
    private OrthographicCamera cam;

    private int gameHeight;
    private int midPointX;

    /**
     * Clear colour as 0–1 channel values, each the commented 0–255 value divided by 255, e.g. 111
     * / 255 = 0.435.
     */
    private float red = 0.43529412f; // 111
    private float green = 0.7294118f;// 186
    private float blue =  0.1764706f; // 45

    private carPlayer player;
    private ScrollHadler mScrollHadler;
    private carEnemy Enemy1,Enemy2,Enemy3;
    private Streetbg StreetUp,StreetDown;
    private object object1;
    private ShapeRenderer shapeRenderer;

    private SpriteBatch batcher;

    //game Objet
    private TextureRegion bg,bg2,rock;
    private Animation animation;
    private TextureRegion playerRed,playerBlue,playerWhite,Taxi,sportcar1,sportcar2;

    public GameRenderer(GameWorld world, int gameHeight, int midPointX) {
        this.gameWorld = world;

        cam = new OrthographicCamera();

        this.gameHeight = gameHeight;
        this.midPointX = midPointX;

        // Passing true makes y grow downward. The scores below centre on midPointX, half of this
        // 136-unit width.
        cam.setToOrtho(true, 136, gameHeight);


        // The projection is set after setToOrtho so the batch gets the finished camera matrix.
        batcher = new SpriteBatch();
        // Attach the camera to the batcher
        batcher.setProjectionMatrix(cam.combined);

        // Both init methods only copy references, so the world must already have built its player
        // and scroll handler.
        initGameObject();
        initGameAsset();

        shapeRenderer = new ShapeRenderer();
        shapeRenderer.setProjectionMatrix(cam.combined);

    }

    private void initGameObject() {
        player = gameWorld.getPlayer();
        mScrollHadler = gameWorld.getmScrollHadler();
        StreetDown = mScrollHadler.getStreetDown();
        StreetUp = mScrollHadler.getStreetUp();
        Enemy1 = mScrollHadler.getEnemy1();
        Enemy2 = mScrollHadler.getEnemy2();
        Enemy3 = mScrollHadler.getEnemy3();
        object1 = mScrollHadler.getObject1();
    }

    private void initGameAsset() {
        bg = AssetLoader.bg;
        bg2 = AssetLoader.bg2;
        animation = AssetLoader.policeAnimation;
        playerRed = AssetLoader.policered;
        playerBlue = AssetLoader.policeblue;
        playerWhite = AssetLoader.police;
        Taxi = AssetLoader.enemyLine4 ;
        sportcar1 = AssetLoader.enemyLine1;
        sportcar2 = AssetLoader.enemyLine2;
    }

    /**
     * Must run between batcher.begin and end; each enemy always gets the same region, sized to
     * that enemy's own width and height.
     */
    public void drawCar(){
        batcher.draw(Taxi, Enemy1.getX(),Enemy1.getY(),
                Enemy1.getWidth(), Enemy1.getHeight());

        batcher.draw(sportcar1, Enemy2.getX(),Enemy2.getY(),
                Enemy2.getWidth(), Enemy2.getHeight());

        batcher.draw(sportcar2, Enemy3.getX(),Enemy3.getY(),
                Enemy3.getWidth(), Enemy3.getHeight());
    }
    /**
     * From score 20 the clear colour becomes 165/137/94, and each road tile switches to bg2 only
     * once its own y has reached -200 or less, after it has been moved back above the view, so the
     * swap is not seen on screen.
     */
    public void drawbg(){
        if(gameWorld.getGameScore() >= 20  ) {
            red = 0.64705882f; // 165 A5
            green = 0.5372549f;  // 137 89
            blue = 0.36862745f; // 94 5E
            // The flags live on GameWorld, so once set they hold across frames until
            // resetGameScore clears them.
            if(StreetUp.getY() <= -200){
                gameWorld.isdown1=true;
            }
            if(StreetDown.getY() <= -200){
                gameWorld.isdown2=true;
            }
            if(gameWorld.isdown1){
                // Tiles are 112 wide centred on midPointX (x = midPointX - 56) and 4 units taller
                // than the view.
                batcher.draw(bg2, midPointX - 56, StreetUp.getY(),
                        112, gameHeight+4);
            }else{
                batcher.draw(bg, midPointX - 56, StreetUp.getY(),
                        112, gameHeight+4);
            }
            if(gameWorld.isdown2){
                batcher.draw(bg2, midPointX - 56, StreetDown.getY(),
                        112, gameHeight+4);
            }else {
                batcher.draw(bg, midPointX - 56, StreetDown.getY(),
                        112, gameHeight+4);
            }
        }else if(gameWorld.getGameScore() <= 20){
            red = 0.43529412f; // 111
            green = 0.7294118f;// 186
            blue =  0.1764706f; // 45

            batcher.draw(bg, midPointX - 56, StreetUp.getY(),
                    112, gameHeight+4);
            batcher.draw(bg, midPointX - 56, StreetDown.getY(),
                    112, gameHeight+4);
        }
    }
    /**
     * Opens and closes its own filled-shape pass, so it belongs outside the batcher's begin/end.
     */
    public void drawRegid(){
        //Rectangle
        shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);

        shapeRenderer.rect(player.getBoundingPlayer().x, player.getBoundingPlayer().y, player.getBoundingPlayer().width, player.getBoundingPlayer().height);

        shapeRenderer.rect(Enemy1.getEnemy().getX(), Enemy1.getEnemy().getY(), Enemy1.getEnemy().getWidth(), Enemy1.getEnemy().getHeight());

        shapeRenderer.rect(Enemy2.getEnemy().getX(), Enemy2.getEnemy().getY(), Enemy2.getEnemy().getWidth(), Enemy2.getEnemy().getHeight());

        shapeRenderer.rect(Enemy3.getEnemy().getX(), Enemy3.getEnemy().getY(), Enemy3.getEnemy().getWidth(), Enemy3.getEnemy().getHeight());

        shapeRenderer.end();
    }


    public void render(float runTime) {

        // Uses the colour fields as the previous frame's drawbg call left them.
        Gdx.gl.glClearColor(red, green, blue, 1);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

        shapeRenderer.begin(ShapeRenderer.ShapeType.Filled);

        //debug
        shapeRenderer.end();

        batcher.begin();

        // Road tiles are drawn with blending off; it is switched back on so the cars, player and
        // text show what lies under their transparent pixels.
        batcher.disableBlending();
        //drawbg
        drawbg();
        //blending on
        batcher.enableBlending();


        //draw car
        drawCar();

       //draw Player
        if(!player.isCrash()){
          // While driving, the animation frame follows the running time passed in.
          batcher.draw(AssetLoader.policeAnimation.getKeyFrame(runTime), player.getX(), player.getY(),
                   player.getWidth(), player.getHeight());
        }else{
            // After a crash the frame is fixed at time 1 and the sprite is rotated by getRorate
            // around (width/2, 0), its top centre with y downward.
            batcher.draw(AssetLoader.policeAnimation.getKeyFrame(1), player.getX(), player.getY(),
                    player.getWidth() / 2.0f, 0,
                    player.getWidth(), player.getHeight(), 1, 1,
                    player.getRorate());
        }

        //end draw

        if (gameWorld.isReady()) {
            // Each string is drawn twice, shadow then font, one unit apart, to give a drop shadow.
            AssetLoader.shadow.draw(batcher, "Touch me", 26, 76);
            AssetLoader.font.draw(batcher, "Touch me", 27, 75);
        } else {
            if (!gameWorld.isGameOver() && !gameWorld.isHighScore()) {
                if (gameWorld.isRunning()) {
                    String score ="" + gameWorld.getGameScore();
                    // Centres on midPointX (68) at about 6 units per glyph: a score of 15 starts at
                    // 68 - 6 = 62, with the font one unit right of the shadow.
                    AssetLoader.shadow.draw(batcher, score, (midPointX - (score.length() * 3)), 30);
                    AssetLoader.font.draw(batcher, score, (midPointX - ((score.length() * 3) -1)), 30);
                }
            } else {
                if (gameWorld.isGameOver()) {
                    AssetLoader.shadow.draw(batcher, "Game Over", 25, 56);
                    AssetLoader.font.draw(batcher, "Game Over", 24, 55);
                    AssetLoader.shadow.draw(batcher, "High Score:", 23, 106);
                    AssetLoader.font.draw(batcher, "High Score:", 22, 105);
                    // Centred the same way as the running score, using the stored high score.
                    String highScore = AssetLoader.getHighScore() + "";
                    AssetLoader.shadow.draw(batcher, highScore, (midPointX - (highScore.length() * 3)), 128);
                    AssetLoader.font.draw(batcher, highScore, (midPointX - ((highScore.length() * 3)-1)), 127);
                } else {
                    // HIGHSCORE stage: updateRunning has already saved this round's score as the
                    // new high score.
                    AssetLoader.shadow.draw(batcher, "High Score!", 19, 56);
                    AssetLoader.font.draw(batcher, "High Score!", 18, 55);
                }

                AssetLoader.shadow.draw(batcher, "Try again?", 23, 76);
                AssetLoader.font.draw(batcher, "Try again?", 24, 75);
            }
        }

        batcher.end();
    }

}
