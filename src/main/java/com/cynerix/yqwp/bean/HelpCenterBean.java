package com.cynerix.yqwp.bean;

public class HelpCenterBean {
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
