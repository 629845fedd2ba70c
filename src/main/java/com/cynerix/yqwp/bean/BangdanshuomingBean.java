/*
 * Holds a reply whose data carries one intro string; the code, msg and time envelope is the same
 * as in the other beans.
 */
package com.cynerix.yqwp.bean;

public class BangdanshuomingBean {
    private int code;
    private String msg;
    private int time;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String intro;

        public String getIntro() {
            return intro;
        }
    }
}
