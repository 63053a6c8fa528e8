/*
 * Receives the parsed screenshot history, or null if the body could not be parsed.
 */
package com.calrivo.controller.UploadScreenshotHistoryCtrl;

import com.calrivo.model.UploadScreenshotHistoryItem;

public interface UploadScreenshotHistoryView {
    void showUploadScreenshotHistory(UploadScreenshotHistoryItem uploadScreenshotHistoryItem);
}
