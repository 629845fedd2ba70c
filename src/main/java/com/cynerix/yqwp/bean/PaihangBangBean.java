/*
 * Holds a ranking reply with the user's own rank as text and a list of ranked entries that carry
 * only an avatar. Nothing assigns the fields, so they read as null until filled.
 */
package com.cynerix.yqwp.bean;

import java.util.List;

public class PaihangBangBean {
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
         * The own rank is a string, so any number check on it needs parsing.
         */
        private String my_rank;
        private List<RankBean> rank;

        public String getMy_rank() {
            return my_rank;
        }

        public List<RankBean> getRank() {
            return rank;
        }

        public static class RankBean {
            private String avatar;

            public String getAvatar() {
                return avatar;
            }
        }
    }
}
