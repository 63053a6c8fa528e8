package com.calrivo.model;

/**
 * One YouTube channel with its points and whether it was visited today.
 */
public class YoutubeItem {
    private int id;
    private int point;
    private String channel_name;
    private String link;
    private int is_today_visit;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPoint() {
        return point;
    }

    public void setPoint(int point) {
        this.point = point;
    }

    public String getChannel_name() {
        return channel_name;
    }

    public void setChannel_name(String channel_name) {
        this.channel_name = channel_name;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public int getIs_today_visit() {
        return is_today_visit;
    }

    public void setIs_today_visit(int is_today_visit) {
        this.is_today_visit = is_today_visit;
    }
}
