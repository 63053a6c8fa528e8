package com.calrivo.model;

/**
 * One entry of the login response's menu array (Gson fills it).
 */
public class MenuItems {
    public String id;
    public String name;
    public String status;
}
