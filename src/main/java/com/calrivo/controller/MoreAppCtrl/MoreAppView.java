/*
 * Receives the app list, parsed from the response as one BonusTaskItem.
 */
package com.calrivo.controller.MoreAppCtrl;

import com.calrivo.model.BonusTaskItem;

public interface MoreAppView {
    void showUploadScreenshotApp(BonusTaskItem bonusTaskItem);
}
