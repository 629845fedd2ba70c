/*
 * Response model whose data block holds one int, receive_notice, which stays 0 when the reply
 * lacks the key, so a missing value reads the same as a real 0.
 */
package com.cynerix.yqwp.bean;

public class TongzhisetBean {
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
        private int receive_notice;

        public int getReceive_notice() {
            return receive_notice;
        }
    }
}
