/*
 * Holds a status reply listing past review entries, each with app name, logo, URL, amount, status,
 * and created and updated times as strings.
 */
package com.calrivo.model;

import java.util.ArrayList;

public class ReviewHistoryItem {
    public String status;
    public String message;
    public ArrayList<com.calrivo.model.ReviewHistoryItem.Content> content;

    public class Content {
        public String app_review_logo;
        public String status;
        public String app_review_id;
        public String url;
        public String amount;
        public String app_name;
        public String created_at;
        public String updated_at;

    }
}
