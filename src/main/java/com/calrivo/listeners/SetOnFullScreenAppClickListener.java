package com.calrivo.listeners;

import com.calrivo.model.FullAddScreen;

/**
 * Told which custom ad app was tapped.
 */
public interface SetOnFullScreenAppClickListener {
    void onAppClick(FullAddScreen fullAddScreen);
}
