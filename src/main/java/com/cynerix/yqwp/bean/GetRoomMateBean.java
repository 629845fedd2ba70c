/*
 * Holds a reply whose data.room is parsed with MessagecenterBean.DataBean.RoomsBean, so this reply
 * follows that class's field set.
 */
package com.cynerix.yqwp.bean;

public class GetRoomMateBean {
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
         * The JSON key must be "room"; otherwise this stays null.
         */
        private MessagecenterBean.DataBean.RoomsBean room;

        public MessagecenterBean.DataBean.RoomsBean getRoom() {
            return room;
        }
    }
}
