package com.cynerix.yqwp.bean;

/**
 * One row of placeholder list data.
 */
public class HomeBean {

    private String msg;

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
