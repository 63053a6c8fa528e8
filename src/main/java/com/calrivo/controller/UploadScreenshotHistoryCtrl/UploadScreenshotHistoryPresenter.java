/*
 * Single request the screenshot history screen triggers; no arguments are needed.
 */
package com.calrivo.controller.UploadScreenshotHistoryCtrl;

public interface UploadScreenshotHistoryPresenter {
    void getUploadScreenshotHistory();
}
