/*
 * Models an order reply whose payment fields sit two levels down, at data.data. A caller reads
 * getData().getData() and then the seven string fields to build a WeChat Pay request. Either level
 * can be null when the reply lacks it, so both need checking before use.
 */
package com.cynerix.yqwp.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Order reply whose data.data holds the WeChat Pay request fields; JSON "package" is read as packageX.
 */
public class HuiyuanorderBean {
    private int code;
    private String msg;
    private int time;
    private DataBeanX data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBeanX getData() {
        return data;
    }

    /**
     * Extra wrapper that holds only the inner DataBean; its name DataBeanX keeps it apart from
     * that inner class.
     */
    public static class DataBeanX {
        private DataBean data;

        public DataBean getData() {
            return data;
        }

        public static class DataBean {
            private String appid;
            private String partnerid;
            private String prepayid;
            /**
             * The JSON key is the Java keyword "package", which cannot be a field name, so the
             * annotation maps the key onto packageX.
             */
            @SerializedName("package")
            private String packageX;
            private String noncestr;
            /**
             * The timestamp is a string, as the payment request expects, so no number conversion
             * happens here.
             */
            private String timestamp;
            private String sign;

            public String getAppid() {
                return appid;
            }

            public String getPartnerid() {
                return partnerid;
            }

            public String getPrepayid() {
                return prepayid;
            }

            public String getPackageX() {
                return packageX;
            }

            public String getNoncestr() {
                return noncestr;
            }

            public String getTimestamp() {
                return timestamp;
            }

            public String getSign() {
                return sign;
            }
        }
    }
}
