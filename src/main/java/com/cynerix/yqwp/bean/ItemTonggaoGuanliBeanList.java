/*
 * Holds one page of order-like list items: a page section with a total count and a list of
 * entries. Each entry has an id, a type, a title, money, an image, a status name, a create time
 * and an order number. Nothing assigns the fields, so a missing list or page section reads back as
 * null.
 */
package com.cynerix.yqwp.bean;

import java.util.List;

public class ItemTonggaoGuanliBeanList {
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
        private PageBean page;
        private List<ListBean> list;

        public PageBean getPage() {
            return page;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class PageBean {
            /**
             * The total is reported beside the list and not derived from it, so it can exceed the
             * list size when more pages exist.
             */
            private int total;

            public int getTotal() {
                return total;
            }
        }

        public static class ListBean {
            private int id;
            private int type;
            private String title;
            /**
             * Money is text; parse it before any arithmetic.
             */
            private String money;
            private String image;
            private String status_name;
            /**
             * The create time is an unparsed string, shown or parsed as the caller chooses.
             */
            private String create_time;
            private String order_number;

            public int getId() {
                return id;
            }

            public int getType() {
                return type;
            }

            public String getTitle() {
                return title;
            }

            public String getMoney() {
                return money;
            }

            public String getImage() {
                return image;
            }

            public String getStatus_name() {
                return status_name;
            }

            public String getCreate_time() {
                return create_time;
            }

            public String getOrder_number() {
                return order_number;
            }
        }
    }
}
