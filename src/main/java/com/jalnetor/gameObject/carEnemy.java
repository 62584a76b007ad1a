/*
 * An enemy car that scrolls like any Scrollable and tests itself against the player. update must
 * run before collisdes, because update rebuilds three equal boxes each frame: the car's own body
 * and copies shifted one width plus 3 to each side. collisdes sets isAss from the body overlap,
 * and only when isAss is true does getHit refresh isLeft and isRight from the side boxes.
 * onRestart reaches the overridden reset through the base class, so it also re-rolls x and clears
 * isScored.
 */
package com.jalnetor.gameObject;

import com.badlogic.gdx.math.Intersector;
import com.badlogic.gdx.math.Rectangle;

import java.util.Random;

public class carEnemy extends Scrollable {
    private boolean isScored = false,  isAss = false, isRight = false, isLeft= false, isCrash = false;
    private Random r = new Random();
    private Rectangle Enemy = new Rectangle();
    private Rectangle EnemyLeft = new Rectangle();
    private Rectangle EnemyRight = new Rectangle();

    public carEnemy(float x, float y , int width , int height , float scrollspeed ){
        super(x,y,width,height,scrollspeed);
    }

    @Override
    public void update(float delta){
        super.update(delta);

        // Boxes are 3 narrower and 5 shorter than the sprite. With width 20 at x 57 the body spans
        // 57 to 74, the left box 34 to 51 and the right box 80 to 97.
        Enemy.set(position.x  , position.y , width-3  , height-5);
        EnemyLeft.set(position.x - width - 3 , position.y , width-3 , height-5);
        EnemyRight.set(position.x + width + 3, position.y   , width-3 , height-5);

    }

    public Rectangle getEnemy(){
        return this.Enemy;
    }

    @Override
    public void onRestart(float y, float scrollspeed ){
        super.onRestart(y, scrollspeed);
        isLeft = false;
        isAss = false;
        isRight = false;
    }

    /**
     * Moves the car to newY; this also clears the scored flag and picks x 25, 57 or 90 at random.
     */
    @Override
    public void reset(float newY){
        super.reset(newY);
        isScored = false;

        int i = r.nextInt(3);
        if(i == 0) {
            setX(25);
        }else if(i == 1) {
            setX(57);
        }else if(i == 2) {
            setX(90);
        }
    }

    public boolean getisAss(){
        return isAss;
    }

    public boolean getisRight(){
        return isRight;
    }
    public boolean getisLeft(){
        return isLeft;
    }

    public void collisdes(carPlayer player){
        // The test runs only while the enemy's y is less than the player's y plus height;
        // otherwise every hit flag keeps its previous value.
        if(position.y  < player.getY()+player.getHeight() ){
            isAss = Intersector.overlaps(player.getBoundingPlayer() , Enemy);
            getHit(player);
        }
    }

    public void getHit(carPlayer player){
        if(isAss){
            isLeft = Intersector.overlaps(player.getBoundingPlayer() , EnemyLeft);
            isRight = Intersector.overlaps(player.getBoundingPlayer() , EnemyRight);
        }
    }
    public void SetisCrash(boolean isCrash){this.isCrash = isCrash;}
    public boolean getisCrash(){return isCrash;}
    public boolean isScored() {return isScored;}
    public void setIsScored(boolean b) {this.isScored = b;}



}
