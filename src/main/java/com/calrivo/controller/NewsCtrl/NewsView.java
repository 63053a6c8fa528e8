/*
 * Receives the parsed news list, which is empty when parsing fails.
 */
package com.calrivo.controller.NewsCtrl;

import com.calrivo.model.NewsItem;

import java.util.ArrayList;

public interface NewsView {
    void showList(ArrayList<NewsItem> newsItemArrayList);
}
