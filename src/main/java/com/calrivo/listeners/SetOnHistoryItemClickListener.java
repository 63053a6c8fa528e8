package com.calrivo.listeners;

import com.calrivo.model.SupportItem;

/**
 * Told which support question was tapped.
 */
public interface SetOnHistoryItemClickListener {
    void onItemClickListener(SupportItem.Content content);
}
