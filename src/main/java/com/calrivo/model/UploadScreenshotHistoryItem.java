/*
 * Holds a status reply listing uploaded screenshot entries, each with app name, logo, URL, amount,
 * status, screenshot id, and created and updated times as strings.
 */
package com.calrivo.model;

import java.util.ArrayList;

public class UploadScreenshotHistoryItem {
    public String status;
    public String message;
    public ArrayList<Content> content;

    public class Content {
        public String app_review_logo;
        public String status;
        public String app_screenshot_id;
        public String url;
        public String amount;
        public String app_name;
        public String created_at;
        public String updated_at;

    }
}
