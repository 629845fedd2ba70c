/*
 * Holds a list reply: data.list gives items with id, title, poster, content, creation time, views
 * and rise, all as strings. HomeBannerBean reuses ListBean for its courses list, so changing a
 * field here changes that reply's parsing too.
 */
package com.cynerix.yqwp.bean;

import java.io.Serializable;
import java.util.List;

public class ClassTypeBean {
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
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Serializable so that a single item can be placed in a Bundle.
         */
        public static class ListBean implements Serializable {
            private String id;
            private String title;
            private String poster;
            private String content;
            private String create_at;
            private String views;
            /**
             * The only field that ActivityArticleBean.ListBean lacks; it stays null when absent.
             */
            private String rise;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getPoster() {
                return poster;
            }

            public String getContent() {
                return content;
            }

            public String getCreate_at() {
                return create_at;
            }

            public String getViews() {
                return views;
            }

            public String getRise() {
                return rise;
            }
        }
    }
}
