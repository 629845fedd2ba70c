/*
 * Response model with a code, a message, a time field that has no getter, and a data block holding
 * the finished count and the task list. There are no setters, so values can only be filled by
 * reflection, as a JSON parser does when it matches field names.
 */
package com.cynerix.yqwp.bean;

import java.util.List;

/**
 * Newbie tasks (api/index/tasks): how many are done, and each task with its reward and whether it is done.
 */
public class TaskBean {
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
         * Taken from the reply as is; nothing here derives it from the entries in the list.
         */
        private int finish_num;
        private List<ListBean> list;

        public int getFinish_num() {
            return finish_num;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String id;
            private String title;
            private String desc;
            private String reward;
            /**
             * Kept as an int, so a key missing from the reply leaves it at the default 0.
             */
            private int is_done;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getDesc() {
                return desc;
            }

            public String getReward() {
                return reward;
            }

            public int getIs_done() {
                return is_done;
            }
        }
    }
}
