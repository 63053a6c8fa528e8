/*
 * Callback through which ReviewImpl delivers the parsed ReviewItem.
 */
package com.calrivo.controller.ReviewCtrl;

import com.calrivo.model.ReviewItem;

public interface ReviewView {
    void showAppForReview(ReviewItem reviewItem);
}
