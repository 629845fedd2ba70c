/*
 * Holds a message-centre reply: a list of chat rooms, each with an id, name, last word, create
 * time, task type and task id, image and a list of users. Room and user types are Serializable so
 * a room can be passed whole through Java serialization. Every user also has a check flag that,
 * unlike every other field, can be changed after parsing.
 */
package com.cynerix.yqwp.bean;

import java.io.Serializable;
import java.util.List;

public class MessagecenterBean {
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
        private List<RoomsBean> rooms;

        public List<RoomsBean> getRooms() {
            return rooms;
        }

        /**
         * Serializing a room walks its users list too, so UsersBean must also be Serializable, or
         * writing a room would throw NotSerializableException.
         */
        public static class RoomsBean implements Serializable {
            private int id;
            private String name;
            private String word;
            private String create_time;
            private int task_type;
            /**
             * The task id is a string while the room id is an int, so comparing them needs a
             * conversion.
             */
            private String task_id;
            private String image;
            private List<UsersBean> users;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getWord() {
                return word;
            }

            public String getCreate_time() {
                return create_time;
            }

            public int getTask_type() {
                return task_type;
            }

            public String getTask_id() {
                return task_id;
            }

            public String getImage() {
                return image;
            }

            public List<UsersBean> getUsers() {
                return users;
            }

            public static class UsersBean implements Serializable {
                private int id;
                private String name;
                private String avatar;
                /**
                 * An int flag, not a boolean, so callers compare it to a number.
                 */
                private int is_server;
                /**
                 * The only mutable field: setCheck lets UI code flip selection after parsing, and
                 * it is false unless the reply or a caller sets it.
                 */
                private boolean check;

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public String getAvatar() {
                    return avatar;
                }

                public int getIs_server() {
                    return is_server;
                }

                public boolean isCheck() {
                    return check;
                }

                public void setCheck(boolean check) {
                    this.check = check;
                }
            }
        }
    }
}
