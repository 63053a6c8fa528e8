/*
 * Callback through which ReviewHistoryImpl delivers the parsed ReviewHistoryItem.
 */
package com.calrivo.controller.ReviewHistoryCtrl;

import com.calrivo.model.ReviewHistoryItem;

public interface ReviewHistoryView {
    void showUserListReview(ReviewHistoryItem reviewHistoryItem);
}
