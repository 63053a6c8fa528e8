package com.calrivo.model;

/**
 * One ad unit from the login response's banner or full arrays (Gson fills it).
 */
public class AdsItem {
    public String id;
    public String ads_id;
}
