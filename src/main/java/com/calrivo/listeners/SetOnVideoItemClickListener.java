package com.calrivo.listeners;

import com.calrivo.model.VideoItem;

/**
 * Told which video was tapped.
 */
public interface SetOnVideoItemClickListener {
    void onVideoItemClicked(VideoItem videoItem);
}
