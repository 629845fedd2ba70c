/*
 * Holds a reply whose data carries one int, receive_group, which defaults to 0 when the key is
 * missing.
 */
package com.cynerix.yqwp.bean;

public class GRoupTongzhi {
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
        private int receive_group;

        public int getReceive_group() {
            return receive_group;
        }
    }
}
