/*
 * Response model for the fuller task list: data carries a PageBean with the total, the task rows,
 * and two picture strings. Each TasksBean row holds id, title, money, remaining count, type and
 * end flag. It also holds requirement fields (gender, age range, photo and video lists, day,
 * remark), images, and join counts. There are no setters, so only reflection fills the fields, and
 * the getters return the stored references, so any list is null when its key is absent.
 */
package com.cynerix.yqwp.bean;

import java.util.List;

public class TonggaoListBean {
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
         * An object that carries the total, unlike the int page in TonggaoList1Bean; nothing here
         * ties the total to the size of tasks.
         */
        private PageBean page;
        private List<TasksBean> tasks;
        private String process_pic;
        private String stream_pic;

        public PageBean getPage() {
            return page;
        }

        public List<TasksBean> getTasks() {
            return tasks;
        }

        public String getProcess_pic() {
            return process_pic;
        }

        public String getStream_pic() {
            return stream_pic;
        }

        public static class PageBean {
            private int total;

            public int getTotal() {
                return total;
            }
        }

        public static class TasksBean {
            private int id;
            private String title;
            private String money;
            private int left_number;
            private int type;
            private int is_end;
            private String image;
            private int gender;
            /**
             * The age bounds are strings while gender and day are ints, so comparing ages needs
             * parsing first.
             */
            private String min_age;
            private String max_age;
            /**
             * The photo, video and images_arr lists stay null when their key is missing, so
             * callers check them before reading.
             */
            private List<String> photo;
            private List<String> video;
            private int day;
            private String remark;
            private List<String> images_arr;
            /**
             * Both are strings, unlike the int left_number above; nothing here keeps them
             * consistent with it.
             */
            private String join_number;
            private String number;
            private String pre_money;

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

            public int getGender() {
                return gender;
            }

            public String getMin_age() {
                return min_age;
            }

            public String getMax_age() {
                return max_age;
            }

            public List<String> getPhoto() {
                return photo;
            }

            public List<String> getVideo() {
                return video;
            }

            public int getDay() {
                return day;
            }

            public String getRemark() {
                return remark;
            }

            public List<String> getImages_arr() {
                return images_arr;
            }

            public String getJoin_number() {
                return join_number;
            }

            public String getNumber() {
                return number;
            }

            public String getPre_money() {
                return pre_money;
            }
        }
    }
}
