/*
 * Holds a feedback reply with a status code, a message and data giving an overall status, the
 * user's word, a server_word reply and a list of images. Nothing assigns the fields, so they stay
 * 0 or null until filled reflectively.
 */
package com.cynerix.yqwp.bean;

import java.util.List;

public class HuoquTuwenFankuiBean {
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
        private String word;
        private String server_word;
        private List<ImagesBean> images;

        public int getStatus() {
            return status;
        }

        public String getWord() {
            return word;
        }

        public String getServer_word() {
            return server_word;
        }

        public List<ImagesBean> getImages() {
            return images;
        }

        /**
         * Each image carries its own status, separate from the DataBean status, so one record can
         * hold images in different states.
         */
        public static class ImagesBean {
            private int status;
            private String image;

            public int getStatus() {
                return status;
            }

            public String getImage() {
                return image;
            }
        }
    }
}
