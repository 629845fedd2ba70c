/*
 * Nests an agent record (name, phone, avatar) inside two static holder classes that declare no
 * members of their own. Only the agent record is Serializable, so it can be passed on by itself.
 */
package com.cynerix.yqwp.bean;

import java.io.Serializable;

public class PersonMyBean {

    public static class DataBean {

        /**
         * Serializable so the agent can travel alone, for example as a screen extra, without its
         * enclosing classes.
         */
        public static class AgentBean implements Serializable {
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
