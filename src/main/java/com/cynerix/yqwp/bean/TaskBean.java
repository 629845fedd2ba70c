package com.cynerix.yqwp.bean;

public class TaskBean {
    private int code;
    private String msg;
    private int time;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
