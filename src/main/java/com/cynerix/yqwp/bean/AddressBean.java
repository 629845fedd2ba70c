/*
 * Holds an address list reply: data.address gives entries with name, gender, mobile, the province,
 * city and district parts, a detail line and a default flag. Fields are filled by reflection from
 * matching JSON keys. Each entry is Serializable, so a single address can be passed in a Bundle.
 */
package com.cynerix.yqwp.bean;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;
import java.util.List;

public class AddressBean {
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
        /**
         * The JSON key is "address" although the value is a list; null when the key is absent.
         */
        private List<AddressBeanchild> address;

        public List<AddressBeanchild> getAddress() {
            return address;
        }

        public static class AddressBeanchild implements Serializable {
            /**
             * Unlike most ids in these beans, this one is an int, so it is compared numerically,
             * not as text.
             */
            private int id;
            private String name;
            private String gender;
            private String mobile;
            private String province;
            private String city;
            private String district;
            private String detail;
            /**
             * "default" is a Java keyword and cannot be a field name, so Gson maps that JSON key
             * onto defaultX. Removing the annotation would leave the value at 0.
             */
            @SerializedName("default")
            private int defaultX;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getGender() {
                return gender;
            }

            public String getMobile() {
                return mobile;
            }

            public String getProvince() {
                return province;
            }

            public String getCity() {
                return city;
            }

            public String getDistrict() {
                return district;
            }

            public String getDetail() {
                return detail;
            }

            public int getDefaultX() {
                return defaultX;
            }
        }
    }
}
