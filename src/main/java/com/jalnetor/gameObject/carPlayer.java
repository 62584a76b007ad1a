/*
 * Models the player's police car as sideways motion plus a spin-out angle. Input sets
 * acceleration.x: a touch gives plus or minus 60 and the sensor gives the negated reading. update
 * folds that into velocity, clamped to plus or minus 200, and then into position. The crash sides
 * sit in the static isleft and isright, shared by every instance and set through setisDie, which
 * also sets isCrash. While a side is set and canSpin holds, update turns rorate until it reaches
 * plus or minus 55 and sets isDead. onRestart clears spin and motion but leaves isCrash unchanged.
 */
package com.jalnetor.gameObject;

import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;

public class carPlayer {
    private boolean isAcceleration = false, isDead = false, isCrash = false, isAlive;
    private int width, height;
    private float rotation, acceleration_rorate, rorate;
    private Vector2 position;
    private Vector2 carposition;
    private Vector2 velocity;
    private Vector2 acceleration;
    private Rectangle boundingPlayer;
    public static boolean isleft = false,isright = false;
    public boolean canSpin;

    public carPlayer(float x,float y,int width,int height){
        this.width = width;
        this.height = height;
        this.position = new Vector2(x , y);
        this.carposition = new Vector2(80 + x,y);
        this.velocity = new Vector2(0,0);
        this.acceleration = new Vector2(0,0);
        this.boundingPlayer = new Rectangle();
        rorate = 7f;
        isAlive = true;
        canSpin = true;
    }

    public boolean isAlive() {
        return isAlive;
    }

    public boolean isCrash() {
        return !isAlive | isCrash;
    }

    public float getX(){
        return position.x;
    }

    public float getY(){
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

    public void update(float delta){
        // UPDATE CAR
        velocity.add(acceleration.cpy().scl(delta));

        if(isCrash){
            velocity.x = 0;
        }
        if(velocity.x > 200  ){
            velocity.x = 200;
        }
        if(velocity.x < -200 ){
            velocity.x = -200;
        }

        // The box is set before position moves, so it trails the drawn car by one frame's
        // movement.
        boundingPlayer.set(position.x  , position.y , getWidth()-3, getHeight()-5);

        position.add(velocity.cpy().scl(delta) );
        // carposition is the touch threshold, 80 to the right of the car's x; onTouchDown compares
        // screenX against it.
        carposition = new Vector2(position.x + 80,position.y);

        if (!isAlive) {
            velocity.x = 0;
        }
        // Spin-out turns at 250 per second less a drag that grows by 4.5 each second, so it reaches
        // 55 at any frame rate. Reaching 55 either way sets isDead and stops turning until onRestart.
        if(isleft && canSpin){
            acceleration_rorate += 4.5f * delta;
            rorate += (250f - acceleration_rorate) * delta;
            // Starting from 0 after onRestart, this takes about 0.22 s (55 / 250, since the drag
            // is small); from the constructor's starting 7 it takes about 0.19 s.
            if(rorate >= 55.0f){
                rorate = 55.0f;
                isDead = true;
                canSpin = false;
            }
        }else if(isright && canSpin){
            acceleration_rorate += 4.5f * delta;
            rorate -= (250f - acceleration_rorate) * delta;
            if(rorate <= -55.0f){
                rorate = -55.0f;
                isDead = true;
                canSpin = false;
            }

        }

    }

    public float getRorate() {
        return rorate;
    }

    public boolean getisDead(){
        return isDead;
    }

    public Rectangle getBoundingPlayer() {
        return boundingPlayer;
    }

    public void onTouchDown(int screenX){
        if(!isCrash){
            // A touch exactly at the threshold leaves acceleration unchanged; while crashed, a
            // touch only stops sideways motion.
            if(screenX < carposition.x){

                acceleration.x = -60.0f;

            }else if(screenX > carposition.x){

                acceleration.x = 60.0f;

            }
            System.out.print ("positionX : " + carposition.x +"+\n");
        }else{
            velocity.x  = 0;
        }

    }

    public void onRestart( int x){

            position.x = x;
            velocity.x = 0;
            acceleration.x = 0;
            isAlive = true;
            rorate = 0;
            isDead = false;
            isleft = false;
            isright = false;
            acceleration_rorate = 0;
            canSpin = true;

    }

    public void nearlydie(){
        // Only velocity is zeroed, so any acceleration still set builds speed again on the next
        // update.
        velocity.x = 0;
    }
    public void setisDie(boolean isleft,boolean isright){
         carPlayer.isleft = isleft;
         carPlayer.isright = isright;
         isCrash = isleft | isright;
    }
    public void setisCrash(boolean isCrash){
        this.isCrash = isCrash;
    }
    public boolean getisCrash(){
        return this.isCrash;
    }

    public void decelerate(){
        acceleration.x = 0;
    }
    public void acceleration_sensor(int accelator){
        // Integer division means only readings of 80 or more, or -80 or less, pass. Because &&
        // binds before ||, the negative side is tested only before the latch. Nothing in this
        // class clears isAcceleration, so once it is set every later reading, even 10, sets
        // acceleration.x to its negation, here -10.
        if(accelator/40 > 1 || accelator/40 < -1 && !isAcceleration){
            isAcceleration = true;
        }if(isAcceleration){
            acceleration.x = -accelator;
        }
    }
    public void onTouchUp(boolean up){
        if(up){
            acceleration.x  = 0;
        }
    }
}
