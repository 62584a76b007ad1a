/*
 * A piece that moves along y at a set vertical speed. update adds velocity times delta to its
 * position and raises isScrollableDown once its tail, y minus height, passes gameHeight (270
 * unless setGameHeight changes it). Callers then move it back with reset or onRestart, which both
 * clear the flag.
 */
package com.jalnetor.gameObject;

import com.badlogic.gdx.math.Vector2;

public class Scrollable {
    protected Vector2 position;
    protected Vector2 velocity;
    protected int width;
    protected int height,gameHeight;
    protected boolean isScrollableDown;

    public Scrollable(float x , float y , int width , int height , float scrollspeed){
        this.position = new Vector2(x,y);
        this.velocity = new Vector2(0,scrollspeed);
        this.width = width;
        this.height = height;
        this.gameHeight = 270;
        isScrollableDown = false;
    }
    public void setGameHeight(int height) {
        gameHeight = height;
    }

    public void update(float delta){

        // UPDATE CAR
        position.add(velocity.cpy().scl(delta) );
        // For example, with height 20 and gameHeight 270 the flag is raised only when y exceeds
        // 290.
        if (position.y - height > gameHeight) {
            isScrollableDown = true;
        }

    }

    public void reset(float newY){
        position.y=newY;
        isScrollableDown =false;
    }

    /**
     * Puts the piece back at y and sets its scroll speed; carEnemy's override also clears its hit
     * flags.
     */
    public void onRestart(float y, float scrollspeed ){
        reset(y);
        velocity.y = scrollspeed;
    }

    public boolean isScrollableDown() {
        return isScrollableDown;
    }
    public float getTailY(){
        return position.y - height ;
    }
    public float getY(){
        return position.y;
    }
    public float getX(){
        return position.x;
    }

    public int getWidth(){
        return width;
    }
    public int getHeight(){
        return height;
    }

    public void setX(float x){
        this.position.x = x;
    }

    public void stop(){
        this.velocity.y = 0;
    }

    public void setScrollSpeed(int SpeedUp){
        // The amount is added to the current speed, and any result from 200 to 260 snaps to 240:
        // 180 plus 30 gives 240, while 240 plus 30 stays 270.
        this.velocity.y += SpeedUp;
        if(this.velocity.y >= 200 && this.velocity.y <= 260 ){
            this.velocity.y = 240;
        }
    }
    public void setScrollSpeeddown(int scrollspeed){
        this.velocity.y = scrollspeed;
    }
}
