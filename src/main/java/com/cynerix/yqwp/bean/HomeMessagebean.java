/*
 * Holds a message list reply: data.list gives entries with id, title, content and create_time as
 * strings, plus an int is_read. Fields are filled by reflection from matching JSON keys.
 */
package com.cynerix.yqwp.bean;

import java.util.List;

/**
 * Push messages (api/index/msglist), each with its read mark.
 */
public class HomeMessagebean {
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
            private String id;
            private String title;
            private String content;
            /**
             * Uses the key create_time, unlike the create_at used in the article beans.
             */
            private String create_time;
            /**
             * An int flag that defaults to 0 when the key is missing.
             */
            private int is_read;

            public String getId() {
                return id;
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

            public int getIs_read() {
                return is_read;
            }
        }
    }
}
