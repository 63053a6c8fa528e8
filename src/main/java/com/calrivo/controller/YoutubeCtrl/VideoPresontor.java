/*
 * Contract for requesting the video list; VideoImpl implements it.
 */
package com.calrivo.controller.YoutubeCtrl;

public interface VideoPresontor {
    void showVideoList();
}
