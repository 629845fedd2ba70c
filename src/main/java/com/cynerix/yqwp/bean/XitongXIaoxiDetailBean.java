/*
 * Response model for one entry: data wraps an article with title, content and creation time, all
 * strings stored as received. Reaching the text takes getData().getArticle().getContent(), and
 * each step may be null if the reply omits it.
 */
package com.cynerix.yqwp.bean;

public class XitongXIaoxiDetailBean {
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
        private ArticleBean article;

        public ArticleBean getArticle() {
            return article;
        }

        public static class ArticleBean {
            private String title;
            /**
             * No escaping or conversion happens here; callers get the raw string.
             */
            private String content;
            private String create_time;

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getCreate_time() {
                return create_time;
            }
        }
    }
}
