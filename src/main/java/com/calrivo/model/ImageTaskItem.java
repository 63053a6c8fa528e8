/*
 * Holds a status and an sTime string with a list of image URL and title entries.
 */
package com.calrivo.model;

import java.util.ArrayList;

public class ImageTaskItem {
    public String sTime,status;
    public ArrayList<Content> content;

    public class Content {
        public String image_url;
        public String title;
    }
}
