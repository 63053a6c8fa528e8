/*
 * Holds a review task reply with status, user id and message strings, a list of review entries,
 * and private review fields reached only through getter and setter pairs. Each setter stores its
 * value unchanged and each getter returns it, with no checks, so null passes straight through.
 */
package com.calrivo.model;

import java.io.Serializable;
import java.util.ArrayList;

public class ReviewItem {
    public String status,user_id,message,review_message_images;

    public void setApp_review_link(String app_review_link) {
        this.app_review_link = app_review_link;
    }

    public String getApp_review_link() {
        return app_review_link;
    }

    public void setApp_review_logo(String app_review_logo) {
        this.app_review_logo = app_review_logo;
    }

    public String getApp_review_logo() {
        return app_review_logo;
    }

    public void setApp_review_name(String app_review_name) {
        this.app_review_name = app_review_name;
    }

    public String getApp_review_name() {
        return app_review_name;
    }

    public void setApp_review_id(String app_review_id) {
        this.app_review_id = app_review_id;
    }

    public String getApp_review_id() {
        return app_review_id;
    }

    public void setDone_review_id(String done_review_id) {
        this.done_review_id = done_review_id;
    }

    public String getDone_review_id() {
        return done_review_id;
    }


    /**
     * Declared after the accessors that use them, which Java allows because field order in a class
     * does not affect methods; each one starts as null.
     */
    private String app_review_link,app_review_name,app_review_logo,app_review_id,done_review_id,reviews_photo;

    public void setReviews_photo(String reviews_photo) {
        this.reviews_photo = reviews_photo;
    }

    public String getReviews_photo() {
        return reviews_photo;
    }

    /**
     * Starts as an empty list, so reading it before it is filled gives zero entries rather than
     * null.
     */
    public ArrayList<Content> content = new ArrayList<>();

    public class Content implements Serializable {
        public String app_review_link,app_review_logo,reviews_photo;
        public String app_review_id,done_review_id;
        public String app_review_name;
        /**
         * The only int in this type, so an unset value reads as 0 rather than null.
         */
        public int point;
    }
}
