/*
 * Requests videos for the given id, corp_id, login_token and condition.
 */
package com.calrivo.controller.VideoCtrl;

public interface VideoPresenter {
    void getVideo(String id, String corp_id, String login_token, String condition);
}
