/*
 * Holds a reply whose data gives a greet string and a task list. Each task has an int id, title,
 * left_number, money as a string, an int type, an image and an int is_end. The int fields default
 * to 0 when a key is missing, so 0 cannot be told apart from absent.
 */
package com.cynerix.yqwp.bean;

import java.util.List;

public class HomeBeanWangpai {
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
        private String greet;
        private List<TasksBean> tasks;

        public String getGreet() {
            return greet;
        }

        public List<TasksBean> getTasks() {
            return tasks;
        }

        public static class TasksBean {
            private int id;
            private String title;
            /**
             * An int, so missing or zero both read as 0.
             */
            private int left_number;
            /**
             * Kept as text, so amounts are shown as received and need parsing before any
             * arithmetic.
             */
            private String money;
            private int type;
            private String image;
            /**
             * Given as an int rather than a boolean, so callers compare it against numbers.
             */
            private int is_end;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public int getLeft_number() {
                return left_number;
            }

            public String getMoney() {
                return money;
            }

            public int getType() {
                return type;
            }

            public String getImage() {
                return image;
            }

            public int getIs_end() {
                return is_end;
            }
        }
    }
}
