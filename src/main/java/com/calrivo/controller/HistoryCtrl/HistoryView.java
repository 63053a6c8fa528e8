/*
 * Callback for parsed support history; HistoryImpl passes null when parsing fails.
 */
package com.calrivo.controller.HistoryCtrl;

import com.calrivo.model.SupportItem;

public interface HistoryView {
    public void showSupportHistory(SupportItem supportItem);
}
