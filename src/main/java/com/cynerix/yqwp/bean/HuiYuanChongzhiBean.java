/*
 * Holds a reply with a status code, a message and one data object: an image, a price, a line
 * price, a word string and an integer type. Nothing here assigns the fields, so each stays 0 or
 * null until a reflective mapper fills it.
 */
package com.cynerix.yqwp.bean;

public class HuiYuanChongzhiBean {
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
        private String image;
        /**
         * Both prices are strings, so any sum or comparison must parse them first and handle null.
         */
        private String price;
        private String line_price;
        private String vip_word;
        private int type;

        public String getImage() {
            return image;
        }

        public String getPrice() {
            return price;
        }

        public String getLine_price() {
            return line_price;
        }

        public String getVip_word() {
            return vip_word;
        }

        public int getType() {
            return type;
        }
    }
}
