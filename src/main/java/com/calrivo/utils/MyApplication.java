package com.calrivo.utils;

import android.app.Application;

/** Makes the shared Preferences and gives Constant the application context. */
public class MyApplication extends Application {

    public static Preferences preferences;

    @Override
    public void onCreate() {
        super.onCreate();
        Constant.mContext = this;
        preferences = new Preferences(this);
    }
}
