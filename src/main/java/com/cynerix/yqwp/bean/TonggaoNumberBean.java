/*
 * Response model whose data block holds nine int counters, each read through its own getter. Any
 * counter missing from the reply stays 0, so a real zero cannot be told apart from an absent key.
 */
package com.cynerix.yqwp.bean;

public class TonggaoNumberBean {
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
        private int task;
        private int buy;
        private int receive;
        private int photo;
        /**
         * Each counter is stored on its own; no total is derived from them here.
         */
        private int check;
        private int back;
        private int unfinish;
        private int finish;
        private int cancel;

        public int getTask() {
            return task;
        }

        public int getBuy() {
            return buy;
        }

        public int getReceive() {
            return receive;
        }

        public int getPhoto() {
            return photo;
        }

        public int getCheck() {
            return check;
        }

        public int getBack() {
            return back;
        }

        public int getUnfinish() {
            return unfinish;
        }

        public int getFinish() {
            return finish;
        }

        public int getCancel() {
            return cancel;
        }
    }
}
