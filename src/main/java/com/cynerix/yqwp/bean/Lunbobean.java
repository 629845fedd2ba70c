/*
 * Holds a reply whose data holds a list of ArticlesBean entries. A missing data object or array
 * leaves the getters returning null.
 */
package com.cynerix.yqwp.bean;

import java.util.List;

public class Lunbobean {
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
        private List<ArticlesBean> articles;

        public List<ArticlesBean> getArticles() {
            return articles;
        }
    }
}
