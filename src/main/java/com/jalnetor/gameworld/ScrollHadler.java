/*
 * Moves three enemy cars, two leapfrogging road tiles and one object down the screen, recycling
 * each once it scrolls off the bottom. GameWorld calls update each running or ended frame; it also
 * feeds tilt to the player and speeds enemies up at every tenth point. collides scores passed cars
 * and detects hits; stop then makes update slow the road and cars to a halt. onRestart restores
 * starting positions and speeds and clears the score.
 */
package com.jalnetor.gameworld;

import com.badlogic.gdx.Gdx;
import com.jalnetor.gameObject.AssetLoader;
import com.jalnetor.gameObject.Streetbg;
import com.jalnetor.gameObject.carEnemy;
import com.jalnetor.gameObject.carPlayer;
import com.jalnetor.gameObject.object;

public class ScrollHadler {

    private carEnemy Enemy1, Enemy2, Enemy3;
    private object object1;
    private Streetbg streetUp, streetDown, streetCenter;
    private GameWorld gameWorld;
    private boolean isStop,isSpeedUp = false;
    private int spd_scroll,spd_car;
    private boolean  isLeft = false;
    /**
     * Starting speeds, reused by onRestart to refill spd_scroll and spd_car.
     */
    public static int SCROLL_SPEED = 260, CAR_SPEED = 65;

    public ScrollHadler(GameWorld gameWorld,float xPos) {
        // Enemies alternate between x 25 and 57, each placed 60 units above the previous one's
        // getTailY value.
        Enemy1 = new carEnemy(25,10,20,40, CAR_SPEED);
        Enemy2 = new carEnemy(57,Enemy1.getTailY() - 60,20,40, CAR_SPEED);
        Enemy3 = new carEnemy(25,Enemy2.getTailY() - 60,20,40, CAR_SPEED);

        object1 = new object(25,10,30, 30, SCROLL_SPEED);
        // The tiles start at y 0 and -204 and each is sent back to -204 when it scrolls down, so
        // they take turns covering the view.
        streetUp = new Streetbg(xPos,0,0,115, SCROLL_SPEED);
        streetUp.setGameHeight(88);
        streetDown = new Streetbg(xPos,-204,0,115, SCROLL_SPEED);
        streetDown.setGameHeight(88);

        this.gameWorld = gameWorld;
        isStop = false;

        spd_scroll = SCROLL_SPEED;
        spd_car = CAR_SPEED;
    }
    public void update(float delta) {
        // The cast applies before the multiply, so tilt comes in steps of 40: a reading of 2.7
        // becomes 2, then 80.
        gameWorld.getPlayer().acceleration_sensor((int) Gdx.input.getAccelerometerX()* 40);

        // isSpeedUp latches so setScrollSpeed(20) runs once per multiple of 10: it fires at 10,
        // stays latched while the score is 10, clears at 11 and fires again at 20; a score of 0
        // never fires.
        if (gameWorld.getGameScore() != 0 & gameWorld.getGameScore() % 10 == 0 & !isSpeedUp) {
            isSpeedUp =true;
            Enemy1.setScrollSpeed(20);
            Enemy2.setScrollSpeed(20);
            Enemy3.setScrollSpeed(20);
        }else if(gameWorld.getGameScore() % 10 != 0){
            isSpeedUp = false;
        }

        //UPDATE
        Enemy1.update(delta);
        Enemy2.update(delta);
        Enemy3.update(delta);

        streetUp.update(delta);
        streetDown.update(delta);
        object1.update(delta);


        // A car that has scrolled down is reset with -40, the negative of its 40-unit height.
        if (Enemy1.isScrollableDown()) {
            Enemy1.reset(-40);

        }
        if (Enemy2.isScrollableDown()) {
            Enemy2.reset(-40);
        }
        if (Enemy3.isScrollableDown()) {
            Enemy3.reset(-40);
        }

        if (streetDown.isScrollableDown()) {
            streetDown.reset(-204);
            object1.reset(-204);

        }
        if (streetUp.isScrollableDown()) {
            streetUp.reset(-204);
            object1.reset(-204);

        }
        // While stopping, speeds fall 280 (cars) and 220 (road) per second; the int compound
        // assignments drop the fraction, so at delta 0.016 the road goes 260 to 256 and cars 65 to
        // 60. When road speed reaches 0 both tiles are pinned at 0 and isStop clears.
        if (isStop) {
            spd_car -= 280 * delta;
            spd_scroll -= 220 * delta;
            streetDown.setScrollSpeeddown(spd_scroll);
            streetUp.setScrollSpeeddown(spd_scroll);

            if (spd_scroll <= 0) {
                streetDown.setScrollSpeeddown(0);
                streetUp.setScrollSpeeddown(0);
                isStop = false;
            }
            Enemy1.setScrollSpeeddown(spd_car);
            Enemy2.setScrollSpeeddown(spd_car);
            Enemy3.setScrollSpeeddown(spd_car);
            }
    }


    public void onRestart() {
        Enemy1.onRestart(10, CAR_SPEED);
        Enemy2.onRestart(Enemy1.getTailY() - 60, CAR_SPEED);
        Enemy3.onRestart(Enemy2.getTailY() - 60, CAR_SPEED);
        object1.onRestart(400,SCROLL_SPEED);
        streetUp.onRestart(0, SCROLL_SPEED);
        streetDown.onRestart(-204, SCROLL_SPEED);


        spd_car = CAR_SPEED;
        spd_scroll = SCROLL_SPEED;
        resetScrore();
        isStop = false;
    }

    public carEnemy getEnemy1() {
        return Enemy1;
    }
    public carEnemy getEnemy2() {
        return Enemy2;
    }
    public carEnemy getEnemy3() {
        return Enemy3;
    }

    public object getObject1() {
        return object1;
    }

    public Streetbg getStreetDown() {
        return streetDown;
    }

    public Streetbg getStreetUp() {
        return streetUp;
    }


    public void stop() {
        isStop = true;
    }

    /**
     * Scores at most one car per call: the first unscored enemy, in order 1, 2, 3, whose bottom (y
     * + height) lies below the player's y adds 1 and plays the passing sound for the side the
     * player is on. Every enemy then checks contact; any hit sets the player's crash flag, side
     * flags are OR-ed into setisDie, and the result is true if any enemy reports a hit.
     */
    public boolean collides(carPlayer player) {
        if (!Enemy1.isScored()
                & Enemy1.getY() + Enemy1.getHeight() > player.getY()) {
            addScore(1);
            Enemy1.setIsScored(true);
            isLeft = player.getX() < Enemy1.getX();
            AssetLoader.car_passing(isLeft);
        } else if (!Enemy2.isScored()
                & Enemy2.getY() + Enemy2.getHeight() > player.getY()) {
            addScore(1);
            Enemy2.collisdes(player);
            Enemy2.setIsScored(true);
            isLeft = player.getX() < Enemy2.getX();
            AssetLoader.car_passing(isLeft);
        } else if (!Enemy3.isScored()
                & Enemy3.getY() + Enemy3.getHeight() > player.getY()) {
            addScore(1);
            Enemy3.collisdes(player);
            Enemy3.setIsScored(true);
            isLeft = player.getX() < Enemy3.getX();
            AssetLoader.car_passing(isLeft);
        }
        Enemy1.collisdes(player);
        Enemy2.collisdes(player);
        Enemy3.collisdes(player);
        if (Enemy1.getisAss() | Enemy2.getisAss() | Enemy3.getisAss()) {
            player.setisCrash(true);
        }
        player.setisDie(Enemy1.getisLeft() | Enemy2.getisLeft() | Enemy3.getisLeft(), Enemy1.getisRight() | Enemy2.getisRight() | Enemy3.getisRight());
        return Enemy1.getisAss() || Enemy2.getisAss() || Enemy3.getisAss();
    }

    // Ведение очков игрока

    public void addScore(int gameScore) {
        gameWorld.setGameScore(gameScore);
    }

    public void resetScrore() {
        gameWorld.resetGameScore();
    }

}
