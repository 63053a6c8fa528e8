package com.calrivo.model;

import java.io.Serializable;

/**
 * One news entry; travels whole to ReadNewsActivity in the "NEWS" extra.
 */
public class NewsItem implements Serializable {
    private String id;
    private String photo;
    private String title;
    private String description;
    private String language;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }
}
