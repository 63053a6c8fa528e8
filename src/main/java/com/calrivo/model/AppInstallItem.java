/*
 * Holds a status reply whose content is a list of entries, each with an id, link, amount, name and
 * logo as strings.
 */
package com.calrivo.model;

import java.util.ArrayList;

public class AppInstallItem {
    public String status;
    public ArrayList<Content> content;
    public String message;
    public String balance;

    public class Content {
        public String id;
        public String link;
        public String amount;
        public String name;
        public String logo;

    }
}
