/*
 * Holds a reply whose data gives three counters, unpay, unchoose and uncheck, all as strings.
 * Nothing assigns the fields, so they stay null until filled.
 */
package com.cynerix.yqwp.bean;

public class ServerIndexBean {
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
        /**
         * The counters are text; parse them before comparing with zero or adding them up.
         */
        private String unpay;
        private String unchoose;
        private String uncheck;

        public String getUnpay() {
            return unpay;
        }

        public String getUnchoose() {
            return unchoose;
        }

        public String getUncheck() {
            return uncheck;
        }
    }
}
