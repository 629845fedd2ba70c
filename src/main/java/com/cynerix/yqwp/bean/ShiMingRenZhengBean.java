/*
 * Holds a response-shaped record of an int code, message text, an int time and a nested DataBean,
 * all mutable through plain getters and setters with no validation. DataBean groups ten text
 * fields, as word and word_detail pairs, with four int certificate fields. Primitive ints default
 * to 0, so an int field that was never set cannot be told apart from one set to 0. Reference
 * fields stay null until set.
 */
package com.cynerix.yqwp.bean;

public class ShiMingRenZhengBean {

    private int code;
    private String msg;
    private int time;
    /**
     * Stays null until setData is called, so a caller of getData must handle null before calling
     * any DataBean getter.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so a DataBean can be created and filled on its own, without an outer
     * ShiMingRenZhengBean instance, and then attached with setData.
     */
    public static class DataBean {

        /**
         * Four base text fields, each matched by a detail field with the same prefix below;
         * new_word and new_word_detail form a fifth such pair.
         */
        private String mado_word;
        private String zhima_word;
        private String moka_word;
        private String base_word;
        private String mado_word_detail;
        private String zhima_word_detail;
        private String moka_word_detail;
        private String base_word_detail;
        private String new_word;
        /**
         * Declared among the text fields, but its getter and setter sit at the end of the class;
         * like the other three certificate ints it defaults to 0.
         */
        private int new_certificate;
        private String new_word_detail;
        /**
         * These ints hold whatever number is set; no range or allowed values are enforced here.
         */
        private int zhima_certificate;
        private int mado_certificate;
        private int info_certificate;

        public String getMado_word() {
            return mado_word;
        }

        public void setMado_word(String mado_word) {
            this.mado_word = mado_word;
        }

        public String getZhima_word() {
            return zhima_word;
        }

        public void setZhima_word(String zhima_word) {
            this.zhima_word = zhima_word;
        }

        public String getMoka_word() {
            return moka_word;
        }

        public void setMoka_word(String moka_word) {
            this.moka_word = moka_word;
        }

        public String getBase_word() {
            return base_word;
        }

        public void setBase_word(String base_word) {
            this.base_word = base_word;
        }

        public String getMado_word_detail() {
            return mado_word_detail;
        }

        public void setMado_word_detail(String mado_word_detail) {
            this.mado_word_detail = mado_word_detail;
        }

        public String getZhima_word_detail() {
            return zhima_word_detail;
        }

        public void setZhima_word_detail(String zhima_word_detail) {
            this.zhima_word_detail = zhima_word_detail;
        }

        public String getMoka_word_detail() {
            return moka_word_detail;
        }

        public void setMoka_word_detail(String moka_word_detail) {
            this.moka_word_detail = moka_word_detail;
        }

        public String getBase_word_detail() {
            return base_word_detail;
        }

        public void setBase_word_detail(String base_word_detail) {
            this.base_word_detail = base_word_detail;
        }

        public String getNew_word() {
            return new_word;
        }

        public void setNew_word(String new_word) {
            this.new_word = new_word;
        }

        public String getNew_word_detail() {
            return new_word_detail;
        }

        public void setNew_word_detail(String new_word_detail) {
            this.new_word_detail = new_word_detail;
        }

        public int getZhima_certificate() {
            return zhima_certificate;
        }

        public void setZhima_certificate(int zhima_certificate) {
            this.zhima_certificate = zhima_certificate;
        }

        public int getMado_certificate() {
            return mado_certificate;
        }

        public void setMado_certificate(int mado_certificate) {
            this.mado_certificate = mado_certificate;
        }

        public int getInfo_certificate() {
            return info_certificate;
        }

        public void setInfo_certificate(int info_certificate) {
            this.info_certificate = info_certificate;
        }

        public int getNew_certificate() {
            return new_certificate;
        }

        public void setNew_certificate(int new_certificate) {
            this.new_certificate = new_certificate;
        }
    }
}
