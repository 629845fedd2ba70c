/*
 * Holds a real-name verification reply whose data gives a url and a certify id. Both are null when
 * the reply has no data section.
 */
package com.cynerix.yqwp.bean;

public class ShirenRenZhengBean {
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
        private String url;
        /**
         * Kept with the url so the same verification can be named again in a later step.
         */
        private String certifyid;

        public String getUrl() {
            return url;
        }

        public String getCertifyid() {
            return certifyid;
        }
    }
}
