/*
 * Holds a task detail reply with three parts: a joined marker, the task and its store. The task
 * holds title, store name, the random flag with its money strings, counts and image urls. The
 * store holds id, picture, address and coordinates. Nothing assigns the fields, so any part
 * missing from the reply reads back as null.
 */
package com.cynerix.yqwp.bean;

import java.util.List;

public class TShopDetail {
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
         * A string, so checking whether the user joined is a text comparison.
         */
        private String joined;
        private TaskBean task;
        private StoreBean store;

        public String getJoined() {
            return joined;
        }

        public TaskBean getTask() {
            return task;
        }

        public StoreBean getStore() {
            return store;
        }

        public static class TaskBean {
            private String title;
            private String store_name;
            private int is_random;
            private String min_money;
            private String max_money;
            private String money;
            /**
             * The total and joined counts are strings while left_number is an int, so arithmetic
             * that mixes them must parse the strings first.
             */
            private String number;
            private String join_number;
            private int left_number;
            /**
             * Plain url strings and not objects; the list is null when the reply has no images_arr
             * array.
             */
            private List<String> images_arr;

            public String getTitle() {
                return title;
            }

            public String getStore_name() {
                return store_name;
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

            public String getNumber() {
                return number;
            }

            public String getJoin_number() {
                return join_number;
            }

            public int getLeft_number() {
                return left_number;
            }

            public List<String> getImages_arr() {
                return images_arr;
            }
        }

        public static class StoreBean {
            private int id;
            private String shopimg;
            private String store_address_detail;
            /**
             * The coordinates are strings and must be parsed to doubles before any map or distance
             * use; a null or empty value makes that parse throw.
             */
            private String latitude;
            private String longitude;

            public int getId() {
                return id;
            }

            public String getShopimg() {
                return shopimg;
            }

            public String getStore_address_detail() {
                return store_address_detail;
            }

            public String getLatitude() {
                return latitude;
            }

            public String getLongitude() {
                return longitude;
            }
        }
    }
}
