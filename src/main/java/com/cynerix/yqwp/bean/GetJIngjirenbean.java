/*
 * Holds a reply whose data.agent gives name, phone and avatar strings. A missing agent key leaves
 * getAgent() null, so callers must check it before reading the fields.
 */
package com.cynerix.yqwp.bean;

public class GetJIngjirenbean {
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
        private AgentBean agent;

        public AgentBean getAgent() {
            return agent;
        }

        public static class AgentBean {
            private String name;
            private String phone;
            private String avatar;

            public String getName() {
                return name;
            }

            public String getPhone() {
                return phone;
            }

            public String getAvatar() {
                return avatar;
            }
        }
    }
}
