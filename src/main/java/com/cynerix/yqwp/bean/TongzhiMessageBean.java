/*
 * Response model whose data block holds a list of entries, each with id, type, title, content,
 * creation time and with_id. The list is null, not empty, when the key is absent, so callers check
 * it before iterating.
 */
package com.cynerix.yqwp.bean;

import java.util.List;

public class TongzhiMessageBean {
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

        public static class ListBean {
            private int id;
            private int type;
            private String title;
            private String content;
            /**
             * Kept as the server's string; no parsing or time zone handling happens here.
             */
            private String create_time;
            /**
             * A string while id is an int, so comparing it with another entry's id needs a
             * conversion.
             */
            private String with_id;

            public int getId() {
                return id;
            }

            public int getType() {
                return type;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getWith_id() {
                return with_id;
            }
        }
    }
}
