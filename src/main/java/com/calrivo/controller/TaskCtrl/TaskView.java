/*
 * Receives each task reply as the raw, unparsed body string.
 */
package com.calrivo.controller.TaskCtrl;

public interface TaskView {
    void getTaskResponse(String response);

    void showEmojiTaskResponse(String response);

    void showQuestionResponse(String response);
}
