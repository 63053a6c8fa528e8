/*
 * Receives the parsed history, or null when the body was empty or could not be parsed.
 */
package com.calrivo.controller.TransferHistoryCtrl;

import com.calrivo.model.TransferPointHistoryItem;

public interface TransferHistoryView {
    void showHistory(TransferPointHistoryItem transferPointHistoryItems);
}
