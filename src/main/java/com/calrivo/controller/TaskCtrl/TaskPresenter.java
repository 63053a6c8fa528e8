/*
 * Declares the three task requests that TaskImpl runs asynchronously against the API.
 */
package com.calrivo.controller.TaskCtrl;

public interface TaskPresenter {
    void getTaskTypeResponse(String type);

    void addImpression(String user_id, String click_status,
                       String type, String wifi_status, String link_id);

    void getTaskQuestion();

}
