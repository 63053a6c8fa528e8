/*
 * Presenter contract whose single call loads the app list for the current user.
 */
package com.calrivo.controller.MoreAppCtrl;

public interface MoreAppPresenter {
    void getUploadScreenshotApp();
}
