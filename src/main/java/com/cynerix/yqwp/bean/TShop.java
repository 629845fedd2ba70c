/*
 * Holds a task list reply: each task gives an id, title, store name, distance, image, an end flag,
 * a random flag and three money strings. No constructor or setter exists, so every field stays 0
 * or null until a reflective mapper fills it, and a missing tasks array makes getTasks return
 * null.
 */
package com.cynerix.yqwp.bean;

import java.util.List;

public class TShop {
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
        private List<TasksBean> tasks;

        public List<TasksBean> getTasks() {
            return tasks;
        }

        public static class TasksBean {
            private int id;
            private String title;
            private String store_name;
            /**
             * The distance is a string, so sorting by it needs parsing, not a text comparison.
             */
            private String distance;
            private String image;
            /**
             * An int flag and not a boolean, so callers compare it to a number.
             */
            private int is_end;
            /**
             * Both a min/max pair and a single money value are always present as fields; the class
             * does not choose between them, so the caller's reading of is_random decides which one
             * is shown.
             */
            private int is_random;
            private String min_money;
            private String max_money;
            private String money;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getStore_name() {
                return store_name;
            }

            public String getDistance() {
                return distance;
            }

            public String getImage() {
                return image;
            }

            public int getIs_end() {
                return is_end;
            }

            public int getIs_random() {
                return is_random;
            }

            public String getMin_money() {
                return min_money;
            }

            public String getMax_money() {
                return max_money;
            }

            public String getMoney() {
                return money;
            }
        }
    }
}
