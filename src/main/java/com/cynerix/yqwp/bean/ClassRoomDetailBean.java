/*
 * Holds a detail reply whose data.course gives title, creation time, view count and content as
 * strings. It has the same shape as ArticleDetailBean apart from the nested key.
 */
package com.cynerix.yqwp.bean;

public class ClassRoomDetailBean {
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
         * Set only when the reply uses the key "course"; otherwise null.
         */
        private CourseBean course;

        public CourseBean getCourse() {
            return course;
        }

        public static class CourseBean {
            private String title;
            private String create_at;
            private String views;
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
