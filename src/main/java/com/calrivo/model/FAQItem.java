/*
 * Holds a status reply with a list of title and answer pairs.
 */
package com.calrivo.model;

import java.util.ArrayList;

public class FAQItem {
    public String status;
    public ArrayList<Content> content;

    public class Content{
        public String title;
        public String answer;
    }
}
