/*
 * Scrolling enemy car that respawns in one of three lanes and tests a player against three
 * hitboxes: its own and copies one width plus 3 to either side. collisdes sets isAss from the main
 * box, then getHit updates isLeft and isRight only while isAss holds, so the side flags keep their
 * old values until onRestart clears them. update must run before collisdes, since it places the
 * boxes.
 */
package com.rendalix.gameObject;

import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Rectangle;

import java.util.Random;

public class carEnemy extends Scrollable {
    private boolean isScored = false;
    private boolean isAss = false;
    private boolean isRight = false;
    private boolean isLeft = false;
    private boolean isCrash = false;
    private Random r;
    private Rectangle Enemy, EnemyLeft, EnemyRight;


    public carEnemy(float x, float y, int width, int height, float scrollspeed) {
        super(x, y, width, height, scrollspeed);
        r = new Random();
        Enemy = new Rectangle();
        EnemyLeft = new Rectangle();
        EnemyRight = new Rectangle();
    }

    @Override
    public void update(float delta) {
        super.update(delta);
        // The boxes follow the moved position and are trimmed by 3 in width and 5 in height; for
        // width 20 at x 57, the left box starts at 34 and the right one at 80.
        Enemy.set(position.x, position.y, width - 3, height - 5);
        EnemyLeft.set(position.x - width - 3f, position.y, width - 3, height - 5);
        EnemyRight.set(position.x + width + 3f, position.y, width - 3, height - 5);
    }

    public Rectangle getEnemy() {
        return Enemy;
    }

    public void onRestart(float y, float scrollspeed) {
        reset(y);
        velocity.y = scrollspeed;
        isLeft = false;
        isAss = false;
        isRight = false;
    }

    @Override
    public void reset(float newY) {
        super.reset(newY);
        isScored = false;
        // nextInt(3) yields 0 to 2, so exactly one lane branch always runs.
        int i = r.nextInt(3);
        if (i == 0) {
            setX(25);
        } else if (i == 1) {
            setX(57);
        } else if (i == 2) {
            setX(90);
        }
    }

    public boolean getisAss() {
        return isAss;
    }

    public boolean getisRight() {
        return isRight;
    }

    public boolean getisLeft() {
        return isLeft;
    }

    public void collisdes(carPlayer player) {
        // Skips the test until the enemy's y is less than the player's y plus height.
        if (position.y < player.getY() + player.getHeight()) {
            isAss = Intersector.overlaps(player.getBoundingPlayer(), Enemy);
            getHit(player);
        }
    }

    public void getHit(carPlayer player) {
        if (isAss) {
            isLeft = Intersector.overlaps(player.getBoundingPlayer(), EnemyLeft);
            isRight = Intersector.overlaps(player.getBoundingPlayer(), EnemyRight);
        }
    }

    public void SetisCrash(boolean isCrash) {
        this.isCrash = isCrash;
    }

    public boolean getisCrash() {
        return isCrash;
    }

    public boolean isScored() {
        return isScored;
    }

    public void setIsScored(boolean isScored) {
        this.isScored = isScored;
    }
}
