/*
 * Holds a reply whose data gives pre_money as a string and an int status. The amount stays text,
 * so any arithmetic needs parsing first.
 */
package com.cynerix.yqwp.bean;

public class BaozhengjinBean {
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
        private String pre_money;
        private int status;

        public String getPre_money() {
            return pre_money;
        }

        public int getStatus() {
            return status;
        }
    }
}
