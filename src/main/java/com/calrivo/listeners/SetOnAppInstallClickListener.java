package com.calrivo.listeners;

import com.calrivo.model.AppInstallItem;

/**
 * Told which task app a row or its button was tapped on.
 */
public interface SetOnAppInstallClickListener {
    void onAppInstalledClick(AppInstallItem.Content content);
}
