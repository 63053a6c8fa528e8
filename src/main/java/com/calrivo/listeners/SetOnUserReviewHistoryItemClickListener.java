package com.calrivo.listeners;

import com.calrivo.model.ReviewHistoryItem;

/**
 * Told which review history entry was tapped.
 */
public interface SetOnUserReviewHistoryItemClickListener {
    void onReviewItemClicked(ReviewHistoryItem.Content content);
}
