package com.cynerix.yqwp.bean;

import java.util.List;

/**
 * Help centre questions and answers (api/index/quora).
 */
public class HelpCenterBean {
    /**
     * The envelope is the same as in the other beans; code and msg have getters, while time has
     * none.
     */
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
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * The id is a string, so matching questions means comparing text.
         */
        public static class ListBean {
            private String id;
            private String question;
            private String answer;

            public String getId() {
                return id;
            }

            public String getQuestion() {
                return question;
            }

            public String getAnswer() {
                return answer;
            }
        }
    }
}
