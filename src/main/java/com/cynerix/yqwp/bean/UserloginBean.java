/*
 * Response model for a login reply: data holds a token string, an int exist flag and a user with
 * name and avatar. Data, user and token can each be null when absent, while exist stays 0 when
 * missing, so an absent flag and a 0 flag look the same.
 */
package com.cynerix.yqwp.bean;

public class UserloginBean {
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
        private String token;
        private int exist;
        private UserBean user;

        public String getToken() {
            return token;
        }

        public int getExist() {
            return exist;
        }

        public UserBean getUser() {
            return user;
        }

        public static class UserBean {
            private String name;
            private String avatar;

            public String getName() {
                return name;
            }

            public String getAvatar() {
                return avatar;
            }
        }
    }
}
