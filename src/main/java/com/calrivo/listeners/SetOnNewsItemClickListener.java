package com.calrivo.listeners;

import com.calrivo.model.NewsItem;

/**
 * Told which news entry was tapped.
 */
public interface SetOnNewsItemClickListener {
    void onNewsItemClicked(NewsItem newsItem);
}
