/*
 * Player car steered sideways: touch or tilt sets an x acceleration, and update integrates it into
 * a velocity clamped to ±200 and moves the car. setisDie marks a crash through the static isleft
 * and isright flags, after which update spins rorate toward ±55 and then sets isDead; onRestart
 * undoes that state.
 */
package com.rendalix.gameObject;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class carPlayer {
    /**
     * Static, so every carPlayer shares them; setisDie sets them and onRestart clears them.
     */
    public static boolean isleft, isright;
    private boolean isAcceleration = false;
    private boolean isDead = false, isCrash = false;
    private int width;
    private int height;
    public boolean canSpin;
    private Vector2 position, carposition;
    private float rotation;
    private Vector2 velocity;
    private Vector2 acceleration;
    private Rectangle boundingPlayer;
    private float acceleration_rorate;
    private float rorate;
    private boolean isAlive;

    public carPlayer(float x, float y, int width, int height) {
        this.width = width;
        this.height = height;
        position = new Vector2(x, y);
        // Touches are compared with this point 80 to the right of x, refreshed each update: at x
        // 40 it is 120, so a touch at 100 steers left and one at exactly 120 changes nothing.
        carposition = new Vector2(80f + x, y);
        velocity = new Vector2(0f, 0f);
        acceleration = new Vector2(0f, 0f);
        boundingPlayer = new Rectangle();
        rorate = 7f;
        isAlive = true;
        canSpin = true;

    }

    public boolean isAlive() {
        return isAlive;
    }

    public boolean isCrash() {
        return (!isAlive | isCrash);
    }

    public float getX() {
        return position.x;
    }

    public float getY() {
        return position.y;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public float getRotation() {
        return rotation;
    }

    public void update(float delta) {
        velocity.add(acceleration.cpy().scl(delta));
        // A crash zeroes x speed every frame, so acceleration cannot move the car while isCrash
        // holds.
        if (isCrash) {
            velocity.x = 0;
        }
        if (velocity.x > 200) {
            velocity.x = 200;
        }
        if (velocity.x < -200) {
            velocity.x = -200;
        }
        // The box is set before this frame's move, so it holds the previous step's position,
        // trimmed by 3 and 5.
        boundingPlayer.set(position.x, position.y, getWidth() - 3f, getHeight() - 5f);
        position.add(velocity.cpy().scl(delta));
        carposition = new Vector2(position.x + 80f, position.y);
        if (!isAlive) {
            velocity.x = 0;
        }
        if (isleft & canSpin) {

            // The spin rate starts at 250 per second and slows as acceleration_rorate grows by 4.5
            // per second; reaching ±55 marks the car dead, and clearing canSpin stops any further
            // spinning.
            acceleration_rorate += 4.5f * delta;
            // At delta 1/60 each frame adds about 4.17, so from the constructor's 7 the cap of 55
            // comes after 12 frames, about 0.2 s.
            rorate += (250f - acceleration_rorate) * delta;
            if (rorate >= 55f) {
                rorate = 55f;
                isDead = true;
                canSpin = false;
            }
        } else if (isright & canSpin) {
            acceleration_rorate += 4.5f * delta;
            rorate -= (250 - acceleration_rorate) * delta;
            if (rorate <= -55f) {
                rorate = -55f;
                isDead = true;
                canSpin = false;
            }
        }
    }

    public float getRorate() {
        return rorate;
    }

    public boolean getisDead() {
        return isDead;
    }

    public Rectangle getBoundingPlayer() {
        return boundingPlayer;
    }

    public void onTouchDown(int screenX) {
        if (!isCrash) {
            if (screenX < carposition.x) {
                acceleration.x = -60f;
            } else if (screenX > carposition.x) {
                acceleration.x = 60f;
            }
            System.out.print("positionX : " + carposition.x + "+\n");
        } else {
            velocity.x = 0;
        }
    }

    public void onRestart(int x) {
        position.x = x;
        velocity.x = 0;
        acceleration.x = 0;
        isAlive = true;
        rorate = 0;
        isDead = false;
        isleft = false;
        isright = false;
        acceleration_rorate = 0f;
        canSpin = true;
    }

    /**
     * Acceleration is kept, so the next update starts moving the car again.
     */
    public void nearlydie() {
        velocity.x = 0;
    }

    /**
     * The parameters shadow the statics, hence the class-qualified writes.
     */
    public void setisDie(boolean isleft, boolean isright) {
        carPlayer.isleft = isleft;
        carPlayer.isright = isright;
        isCrash = isleft | isright;

    }

    public void setisCrash(boolean isCrash) {
        this.isCrash = isCrash;
    }

    public boolean getisCrash() {
        return isCrash;
    }

    /**
     * Only acceleration stops; the current velocity remains, so the car keeps drifting.
     */
    public void decelerate() {
        acceleration.x = 0f;
    }

    /**
     * Integer division puts the threshold at ±80: 79 / 40 is 1 and is ignored, while 80 / 40 is 2
     * and latches isAcceleration, which nothing here resets. After that every reading sets
     * acceleration to its negation, so 10 gives -10.
     */
    public void acceleration_sensor(int accelator) {
        if (accelator / 40 > 1 || accelator / 40 < -1) {
            if (!isAcceleration) {
                isAcceleration = true;
            }
        }
        if (isAcceleration) {
            acceleration.x = -accelator;
        }
    }


    public void onTouchUp(boolean up) {
        if (up) {
            acceleration.x = 0;
        }
    }
}
