/*
 * Response model with two sections. A teaching block has a picture, a time string and a list of
 * TeachingListBean items. A system list holds SystemBean entries, each with id, title, subtitle,
 * creation time and picture. The sections are independent objects, so one can be null or empty
 * while the other is filled. Reaching a teaching item takes
 * getData().getTeaching().getTeaching_list(), with a null check at each step.
 */
package com.cynerix.yqwp.bean;

import java.util.List;

public class XitongMessageBean {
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
         * A single object, while system is a list.
         */
        private TeachingBean teaching;
        private List<SystemBean> system;

        public TeachingBean getTeaching() {
            return teaching;
        }

        public List<SystemBean> getSystem() {
            return system;
        }

        public static class TeachingBean {
            private String pic;
            /**
             * A string, unlike the int time on the outer response.
             */
            private String time;
            private List<TeachingListBean> teaching_list;

            public String getPic() {
                return pic;
            }

            public String getTime() {
                return time;
            }

            public List<TeachingListBean> getTeaching_list() {
                return teaching_list;
            }

            /**
             * Teaching items carry only id, sub_title and pic, fewer fields than SystemBean, so
             * the two kinds of entry are not interchangeable.
             */
            public static class TeachingListBean {
                private int id;
                private String sub_title;
                private String pic;

                public int getId() {
                    return id;
                }

                public String getSub_title() {
                    return sub_title;
                }

                public String getPic() {
                    return pic;
                }
            }
        }

        public static class SystemBean {
            private int id;
            private String title;
            private String sub_title;
            private String create_time;
            private String pic;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getSub_title() {
                return sub_title;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getPic() {
                return pic;
            }
        }
    }
}
