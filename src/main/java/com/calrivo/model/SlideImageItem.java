package com.calrivo.model;

import java.util.ArrayList;

public class SlideImageItem {
    /**
     * Package-private with no accessors, so only com.calrivo.model code reads these.
     */
    String status, message, duration;
    ArrayList<Content> content;

    public class Content {
        public String  imageId, imageLink;
    }

}
