/*
 * Holds a version reply: data gives the version, a download link, a force flag and a description,
 * all as strings. Because force is text, callers must compare it as a string and not as a number.
 */
package com.cynerix.yqwp.bean;

public class ApkDownURlBean {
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
        private String version;
        private String link;
        /**
         * Missing from the reply means null, not false, so checks on it must handle null.
         */
        private String force;
        private String version_desc;

        public String getVersion() {
            return version;
        }

        public String getLink() {
            return link;
        }

        public String getForce() {
            return force;
        }

        public String getVersion_desc() {
            return version_desc;
        }
    }
}
