/*
 * Response model whose data block holds one int count; a reply without the key yields 0, the same
 * as a real zero.
 */
package com.cynerix.yqwp.bean;

public class WeiduMessageBean {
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
        private int count;

        public int getCount() {
            return count;
        }
    }
}
