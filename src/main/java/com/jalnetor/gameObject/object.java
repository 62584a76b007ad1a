/*
 * Adds nothing to Scrollable; position, size and scroll speed pass straight to the base
 * constructor.
 */
package com.jalnetor.gameObject;

/**
 * A roadside object that scrolls with the street and is reset along with whichever strip wraps.
 */
public class object extends Scrollable {

    public object(float x, float y , int width , int height , float scrollspeed ){
        super(x,y,width,height,scrollspeed);
    }
}
