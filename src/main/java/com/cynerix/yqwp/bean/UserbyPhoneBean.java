/*
 * Response model whose data block wraps one user with id, name and avatar. Reading the user takes
 * getData().getUser(), and either step can be null if the reply omits that object, so callers
 * check both before use.
 */
package com.cynerix.yqwp.bean;

public class UserbyPhoneBean {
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
        private UserBean user;

        public UserBean getUser() {
            return user;
        }

        public static class UserBean {
            private int id;
            private String name;
            private String avatar;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getAvatar() {
                return avatar;
            }
        }
    }
}
