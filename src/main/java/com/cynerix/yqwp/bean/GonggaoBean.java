/*
 * Holds a reply whose data gives a notice and its time, both as strings.
 */
package com.cynerix.yqwp.bean;

public class GonggaoBean {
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
        private String notice;
        /**
         * This is a string and separate from the envelope's int time; the two do not clash because
         * they sit in different classes.
         */
        private String time;

        public String getNotice() {
            return notice;
        }

        public String getTime() {
            return time;
        }
    }
}
