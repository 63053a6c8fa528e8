package com.calrivo.model;

/**
 * One custom ad app from the login response's ads array (Gson fills it); a tap opens app_link.
 */
public class FullAddScreen {
    private String app_name;
    private String app_icon;
    private String app_link;

    public String getApp_name() {
        return app_name;
    }

    public String getApp_icon() {
        return app_icon;
    }

    public String getApp_link() {
        return app_link;
    }
}
