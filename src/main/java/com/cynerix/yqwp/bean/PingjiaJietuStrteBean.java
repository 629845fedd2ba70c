/*
 * Holds a review-screenshot reply with a status and a list of image urls. Nothing assigns the
 * fields, so a missing array reads as null.
 */
package com.cynerix.yqwp.bean;

import java.util.List;

public class PingjiaJietuStrteBean {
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
        private int status;
        private List<ImagesBean> images;

        public int getStatus() {
            return status;
        }

        public List<ImagesBean> getImages() {
            return images;
        }

        /**
         * Entries carry only a url and no status of their own, so the whole set shares the one
         * status above.
         */
        public static class ImagesBean {
            private String image;

            public String getImage() {
                return image;
            }
        }
    }
}
