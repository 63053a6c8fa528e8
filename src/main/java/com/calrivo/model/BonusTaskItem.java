/*
 * Holds a reply with status, user id and message strings, plus a list of entries with screenshot
 * ids, review details and four photo strings.
 */
package com.calrivo.model;

import java.io.Serializable;
import java.util.ArrayList;

public class BonusTaskItem {

    public String status,user_id,message,review_message_images;
    /**
     * Starts empty rather than null.
     */
    public ArrayList<Content> content = new ArrayList<>();


    public class  Content implements Serializable {
        public String app_screenshot_id,done_screenshot_id,app_review_logo,app_review_message,photo_1,photo_2,photo_3,photo_4,app_review_name;
        public String app_review_link;

    }
}
