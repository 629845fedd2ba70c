/*
 * Holds a detail reply whose data.activity gives title, creation time, view count and content as
 * strings. It has the same shape as ArticleDetailBean and ClassRoomDetailBean; only the key of the
 * nested object differs.
 */
package com.cynerix.yqwp.bean;

public class ActivityDetailBean {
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
         * Filled only from a JSON key named exactly "activity"; with any other key this stays
         * null.
         */
        private ActivityBean activity;

        public ActivityBean getActivity() {
            return activity;
        }

        public static class ActivityBean {
            private String title;
            private String create_at;
            private String views;
            /**
             * Kept as a raw string; no parsing or formatting is done here.
             */
            private String content;

            public String getTitle() {
                return title;
            }

            public String getCreate_at() {
                return create_at;
            }

            public String getViews() {
                return views;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
