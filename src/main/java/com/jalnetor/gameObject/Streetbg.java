/*
 * Adds nothing to Scrollable; position, size and scroll speed pass straight to the base
 * constructor.
 */
package com.jalnetor.gameObject;

/**
 * One strip of road that scrolls down and is wrapped back above the view by ScrollHadler.
 */
public class Streetbg extends Scrollable {

    public Streetbg(float x, float y , int width , int height , float scrollspeed ){
        super(x,y,width,height,scrollspeed);
    }
}
