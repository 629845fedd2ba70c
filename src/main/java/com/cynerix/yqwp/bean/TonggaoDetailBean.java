/*
 * Response model for one item: data holds a joined flag and a nested TaskBean with id, type,
 * title, money values, counts and an image list. That nested TaskBean is a different class from
 * com.cynerix.yqwp.bean.TaskBean despite the shared simple name, so imports must pick the right
 * one.
 */
package com.cynerix.yqwp.bean;

import java.util.List;

public class TonggaoDetailBean {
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
         * An int flag; a reply without this key leaves it at 0.
         */
        private int joined;
        private TaskBean task;

        public int getJoined() {
            return joined;
        }

        public TaskBean getTask() {
            return task;
        }

        public static class TaskBean {
            private int id;
            private int type;
            private String title;
            private String money;
            /**
             * The min and max strings sit beside money, and is_random is an int flag; this class
             * does not decide which of them a caller shows.
             */
            private String min_money;
            private String max_money;
            private String pre_money;
            /**
             * Both counts arrive as strings, so any arithmetic on them needs parsing first and
             * fails on text that is not numeric.
             */
            private String number;
            private String join_number;
            private int is_random;
            /**
             * Null, not an empty list, when the key is absent, so check it before iterating.
             */
            private List<String> images_arr;

            public int getId() {
                return id;
            }

            public int getType() {
                return type;
            }

            public String getTitle() {
                return title;
            }

            public String getMoney() {
                return money;
            }

            public String getMin_money() {
                return min_money;
            }

            public String getMax_money() {
                return max_money;
            }

            public String getPre_money() {
                return pre_money;
            }

            public String getNumber() {
                return number;
            }

            public String getJoin_number() {
                return join_number;
            }

            public int getIs_random() {
                return is_random;
            }

            public List<String> getImages_arr() {
                return images_arr;
            }
        }
    }
}
