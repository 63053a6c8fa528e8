/*
 * Holds a status and a list of entries, each carrying one notification string.
 */
package com.calrivo.model;

import java.util.ArrayList;

public class NotificationItem {
    public String status;
    public ArrayList<Content> content;
    public class Content{
        public String notification;
    }
}
