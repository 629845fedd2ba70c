/*
 * Response model for a paged list: data holds the page as a plain int and a list of TasksBean
 * rows, each with id, title, money, remaining count, type, end flag, one image and a random money
 * range. It differs from TonggaoListBean, whose page is an object carrying a total and whose rows
 * have more fields.
 */
package com.cynerix.yqwp.bean;

import java.util.List;

public class TonggaoList1Bean {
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
         * A plain int here, unlike the PageBean object with a total in TonggaoListBean.
         */
        private int page;
        private List<TasksBean> tasks;

        public int getPage() {
            return page;
        }

        public List<TasksBean> getTasks() {
            return tasks;
        }

        public static class TasksBean {
            private int id;
            private String title;
            private String money;
            /**
             * An int count, while the detail model keeps its counts as strings.
             */
            private int left_number;
            private int type;
            private int is_end;
            /**
             * A single image string, where the detail model carries a list in images_arr.
             */
            private String image;
            private int is_random;
            private String min_money;
            private String max_money;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getMoney() {
                return money;
            }

            public int getLeft_number() {
                return left_number;
            }

            public int getType() {
                return type;
            }

            public int getIs_end() {
                return is_end;
            }

            public String getImage() {
                return image;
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
        }
    }
}
