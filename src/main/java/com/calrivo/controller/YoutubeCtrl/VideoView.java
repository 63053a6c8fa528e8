/*
 * Receives the YoutubeItem list from VideoImpl after a successful reply is parsed.
 */
package com.calrivo.controller.YoutubeCtrl;

import com.calrivo.model.YoutubeItem;

import java.util.ArrayList;

public interface VideoView {

    /**
     * show list of YoutubeItem
     */
    void showList(ArrayList<YoutubeItem> array, String data);
}
