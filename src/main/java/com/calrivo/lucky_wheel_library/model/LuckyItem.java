package com.calrivo.lucky_wheel_library.model;

/**
 * Model of wheel item
 */
public class LuckyItem {

    /**
     * text of the item
     */
    public String text;

    /**
     * icon image resource of the item
     */
    public int icon;

    /**
     * color of the item
     */
    public int color;
}
