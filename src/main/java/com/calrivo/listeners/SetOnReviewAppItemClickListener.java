package com.calrivo.listeners;

import com.calrivo.model.ReviewItem;

/**
 * Told which app to review was tapped.
 */
public interface SetOnReviewAppItemClickListener {
    void onReviewAppItemClick(ReviewItem.Content content);
}
