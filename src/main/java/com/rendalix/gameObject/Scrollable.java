/*
 * Moves an object along y by its velocity and raises isScrollableDown once its tail, y minus
 * height, passes gameHeight, which stays 270 until setGameHeight changes it; reset moves it back
 * and clears the flag.
 */
package com.rendalix.gameObject;

import com.badlogic.gdx.math.Vector2;

public class Scrollable {
    protected Vector2 position;
    protected Vector2 velocity;
    protected int width, height;
    protected int gameHeight;
    protected boolean isScrollableDown;

    public Scrollable(float x, float y, int width, int height, float scrollspeed) {
        position = new Vector2(x, y);
        velocity = new Vector2(0, scrollspeed);
        this.width = width;
        this.height = height;
        gameHeight = 270;
        isScrollableDown = false;
    }

    public void setGameHeight(int gameHeight) {
        this.gameHeight = gameHeight;
    }

    public void update(float delta) {
        // cpy keeps velocity intact; scaling it in place would shrink the speed every frame.
        position.add(velocity.cpy().scl(delta));

        // With height 20 and gameHeight 270, the flag rises once y exceeds 290.
        if (position.y - height > gameHeight) {
            isScrollableDown = true;
        }
    }

    public void reset(float newY) {
        position.y = newY;
        isScrollableDown = false;
    }

    public boolean isScrollableDown() {
        return isScrollableDown;
    }

    public float getTailY() {
        return position.y - height;
    }

    public float getY() {
        return position.y;
    }

    public float getX() {
        return position.x;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public void setX(float x) {
        position.x = x;
    }

    public void stop() {
        velocity.y = 0;
    }

    public void setScrollSpeed(int SpeedUp) {
        // Results landing in 200..260 snap to 240: from 190, +20 gives 210 and becomes 240, and a
        // further +20 gives 260, which snaps back to 240.
        velocity.y += SpeedUp;
        if (velocity.y >= 200 && velocity.y <= 260) {
            velocity.y = 240;
        }
    }

    public void setScrollSpeeddown(int scrollspeed) {
        velocity.y = scrollspeed;
    }
}
