/*
 * Presenter contract whose single call requests news and delivers it to NewsView.
 */
package com.calrivo.controller.NewsCtrl;

public interface NewsPresontor {
    void getNewsList();
}
