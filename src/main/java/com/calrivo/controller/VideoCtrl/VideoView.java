/*
 * Receives a non-empty array of videos in server order.
 */
package com.calrivo.controller.VideoCtrl;

import com.calrivo.model.VideoItem;

public interface VideoView {
    void showVideo(VideoItem[] videos);
}
