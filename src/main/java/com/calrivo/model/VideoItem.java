package com.calrivo.model;

import java.io.Serializable;

/**
 * One video; travels whole to VideoViewActivity in the "VIDEO_ITEM" extra, whose player cues its code.
 */
public class VideoItem implements Serializable {
    private String video_category_id;
    private String id;
    private String code;
    private String name;
    private String link;

    public String getVideo_category_id() {
        return video_category_id;
    }

    public void setVideo_category_id(String video_category_id) {
        this.video_category_id = video_category_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
