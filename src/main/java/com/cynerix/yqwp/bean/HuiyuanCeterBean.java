/*
 * Holds a member-centre reply with a status code, a message and data made of four parts: the user
 * (avatar, exp, vip time), the current level (name, percent), a pre_pay string and a list of vip
 * tiers. Each tier gives its own exp threshold and the exp still left. No constructor or setter
 * exists, so every field stays 0 or null until a reflective mapper fills it, and a missing section
 * leaves its getter returning null.
 */
package com.cynerix.yqwp.bean;

import java.util.List;

public class HuiyuanCeterBean {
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
        private LevelBean level;
        private String pre_pay;
        /**
         * Null when the reply has no vips array, so callers must guard before iterating.
         */
        private List<VipsBean> vips;

        public UserBean getUser() {
            return user;
        }

        public LevelBean getLevel() {
            return level;
        }

        public String getPre_pay() {
            return pre_pay;
        }

        public List<VipsBean> getVips() {
            return vips;
        }

        public static class UserBean {
            private String avatar;
            private int exp;
            private String vip_time;

            public String getAvatar() {
                return avatar;
            }

            public int getExp() {
                return exp;
            }

            public String getVip_time() {
                return vip_time;
            }
        }

        public static class LevelBean {
            private String name;
            /**
             * The percent is text, not a number; it must be parsed before it can drive a progress
             * value.
             */
            private String percent;

            public String getName() {
                return name;
            }

            public String getPercent() {
                return percent;
            }
        }

        public static class VipsBean {
            private String name;
            private int exp;
            /**
             * left_exp is kept apart from exp, so the shown gap need not equal a tier's exp minus
             * the user's exp.
             */
            private int left_exp;
            private String percent;

            public String getName() {
                return name;
            }

            public int getExp() {
                return exp;
            }

            public int getLeft_exp() {
                return left_exp;
            }

            public String getPercent() {
                return percent;
            }
        }
    }
}
