/*
 * Response model whose data block holds is_clock, an int flag read through getIs_clock; a missing
 * key leaves it at 0.
 */
package com.cynerix.yqwp.bean;

public class UserClock {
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
        private int is_clock;

        public int getIs_clock() {
            return is_clock;
        }
    }
}
