package com.calrivo.model;

/**
 * One member of the user's team, as MyTeamActivity reads it from the network response.
 */
public class NetworkItem {
    private String id;
    private String mobile_no;
    private String username;
    private String block_status;
    private String user_count;
    private String total_user_count;
    private String all_total_user;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMobile_no() {
        return mobile_no;
    }

    public void setMobile_no(String mobile_no) {
        this.mobile_no = mobile_no;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getBlock_status() {
        return block_status;
    }

    public void setBlock_status(String block_status) {
        this.block_status = block_status;
    }

    public String getUser_count() {
        return user_count;
    }

    public void setUser_count(String user_count) {
        this.user_count = user_count;
    }

    public String getTotal_user_count() {
        return total_user_count;
    }

    public void setTotal_user_count(String total_user_count) {
        this.total_user_count = total_user_count;
    }

    public String getAll_total_user() {
        return all_total_user;
    }

    public void setAll_total_user(String all_total_user) {
        this.all_total_user = all_total_user;
    }
}
