/*
 * Holds the game's stage and score, moving from READY to RUNNING on start and to GAMEOVER or
 * HIGHSCORE when the player hits an enemy or an edge strip. update dispatches by stage each frame,
 * driving the scroll handler and player; the renderer reads the stage, score and the two public
 * road flags. Restart returns to READY and, through the scroll handler's onRestart, zeroes the
 * score.
 */
package com.jalnetor.gameworld;

import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Rectangle;
import com.jalnetor.gameObject.AssetLoader;
import com.jalnetor.gameObject.carPlayer;

public class GameWorld {
    public enum GameStage {
        READY, RUNNING, GAMEOVER, HIGHSCORE
    }

    private carPlayer player;
    private GameStage currentStage;
    private ScrollHadler mScrollHadler;
    private Rectangle groundleft,groundright;
    private int midPointX;
    private int GameScore = 0;
    /**
     * Set by the renderer once each road tile has left the view at score 20 or more; cleared only
     * by resetGameScore.
     */
    public boolean isdown1 = false;
    public boolean isdown2 = false;
    private boolean isAss;

    public GameWorld(int midPointX, int gameHeight) {

        this.midPointX = midPointX;
        mScrollHadler = new ScrollHadler(this,midPointX - 56);
        // The 20-by-40 player is centred on midPointX with its bottom edge 20 units above the
        // bottom of the view.
        player = new carPlayer(midPointX - 10, gameHeight - 60, 20, 40);

        // Wall strips: for midPointX 68 the left covers x 0–6 and the right x 126–136, the right
        // edge of the 136-wide view.
        groundleft = new Rectangle(0, 0, 6, gameHeight);
        groundright = new Rectangle(2*midPointX-10, 0, 10, gameHeight);

        currentStage = GameStage.READY;
        isAss = false ;

    }

    public carPlayer getPlayer() {
        return player;
    }

    public void update(float delta) {
        switch (currentStage) {
            case READY:
                updateReady(delta);
                break;


            case GAMEOVER:
            case HIGHSCORE:
                updateGameOver(delta);
                break;

            default:
                updateRunning(delta);
                break;
        }

    }
    public boolean isRunning(){
        return currentStage == GameStage.RUNNING;
    }
    /**
     * setGameScore adds its argument, so passing 0 leaves the score as is; the score is cleared by
     * mScrollHadler.onRestart calling resetGameScore.
     */
    public void Restart() {
        currentStage = GameStage.READY;
        setGameScore(0);
        player.onRestart(midPointX - 10);
        mScrollHadler.onRestart();
    }

    public boolean isGameOver() {
        return currentStage == GameStage.GAMEOVER;
    }

    public boolean isReady() {
        return currentStage == GameStage.READY;
    }

    public void start() {
        currentStage = GameStage.RUNNING;
    }
    public void updateReady(float delta) {
    }

    public void updateRunning(float delta) {
        // Caps one step at 0.15 s so a slow frame cannot move everything further than that.
        if (delta > .15f) {
            delta = .15f;
        }

        mScrollHadler.update(delta);
        player.update(delta);


        if (mScrollHadler.collides(player)) {
            mScrollHadler.stop();
        }
        // | binds tighter than &&, so this reads collides && (isAlive | getisDead).
        if (mScrollHadler.collides(player) && player.isAlive() | player.getisDead()) {
            mScrollHadler.stop();
            currentStage = GameStage.GAMEOVER;
            isAss = true;
            AssetLoader.police_siren.stop();
            // A round beating the stored high score saves it and turns GAMEOVER into HIGHSCORE;
            // the wall checks below repeat this.
            if (getGameScore() > AssetLoader.getHighScore()) {
                AssetLoader.setHighScore(getGameScore());
                currentStage = GameStage.HIGHSCORE;
            }
        }
        if (Intersector.overlaps(player.getBoundingPlayer(), groundleft)) {
            mScrollHadler.stop();
            isAss = true;
            player.decelerate();
            AssetLoader.police_siren.stop();
            currentStage = GameStage.GAMEOVER;
            if (getGameScore() > AssetLoader.getHighScore()) {
                AssetLoader.setHighScore(getGameScore());
                currentStage = GameStage.HIGHSCORE;
            }
        }
        if (Intersector.overlaps(player.getBoundingPlayer(), groundright)) {
            mScrollHadler.stop();
            player.decelerate();
            isAss = true;
            AssetLoader.police_siren.stop();
            currentStage = GameStage.GAMEOVER;
            if (getGameScore() > AssetLoader.getHighScore()) {
                AssetLoader.setHighScore(getGameScore());
                currentStage = GameStage.HIGHSCORE;
            }
        }
    }
    /**
     * Updates continue after the round ends so the slow-down and nearlydie motion play out.
     */
    public void updateGameOver(float delta) {
        player.update(delta);
        mScrollHadler.update(delta);

        player.nearlydie();
    }


    public boolean isHighScore() {
        return currentStage == GameStage.HIGHSCORE;
    }



    public int getGameScore() {
        return GameScore;
    }

    public void resetGameScore() {
        GameScore = 0;
        isdown1 = false;
        isdown2 = false;
    }

    /**
     * Adds to the score rather than replacing it; each passed car adds 1.
     */
    public void setGameScore(int gameScore) {
        GameScore += gameScore;
    }

    public ScrollHadler getmScrollHadler() {
        return mScrollHadler;
    }
}
