/*
 * Holds a store detail reply with the store name, picture, detailed address and content text. No
 * constructor or setter exists, so every field stays null until a reflective mapper fills it.
 */
package com.cynerix.yqwp.bean;

public class ShopDetail {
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
        private String store_name;
        private String shopimg;
        private String store_address_detail;
        /**
         * The content is an unprocessed string; any markup it holds is passed on as is.
         */
        private String content;

        public String getStore_name() {
            return store_name;
        }

        public String getShopimg() {
            return shopimg;
        }

        public String getStore_address_detail() {
            return store_address_detail;
        }

        public String getContent() {
            return content;
        }
    }
}
