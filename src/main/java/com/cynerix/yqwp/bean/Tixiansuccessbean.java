/*
 * Response model whose data block carries money, word and time as strings. Only DataBean
 * implements Serializable, so it can be passed on alone, for example as an Intent extra, while the
 * outer response cannot.
 */
package com.cynerix.yqwp.bean;

import java.io.Serializable;

public class Tixiansuccessbean {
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

    public static class DataBean implements Serializable {
        private String money;
        private String word;
        /**
         * A string here, separate from the int time on the outer response.
         */
        private String time;

        public String getMoney() {
            return money;
        }

        public String getWord() {
            return word;
        }

        public String getTime() {
            return time;
        }
    }
}
