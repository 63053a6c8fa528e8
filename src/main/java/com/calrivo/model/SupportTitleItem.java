package com.calrivo.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Holds a status and a list, empty at creation, of id and name string pairs.
 */
public class SupportTitleItem {
    public String status;

    public ArrayList<Content> content = new ArrayList<>();

    public class Content implements Serializable {
        public String id,name;
    }
}
