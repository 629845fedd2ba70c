package com.cynerix.yqwp.bean;

/**
 * The service config (api/index/config): the official account's QR code and the service phone.
 */
public class ServiceQrBean {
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
        private String qrcode;
        private String phone;

        public String getQrcode() {
            return qrcode;
        }

        public String getPhone() {
            return phone;
        }
    }
}
