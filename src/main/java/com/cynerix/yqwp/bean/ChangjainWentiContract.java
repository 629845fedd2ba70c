package com.cynerix.yqwp.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of index/questions (common questions): the list of questions, each with its title and answer text.
 * A question goes into a Bundle as the Serializable "detail_wenti" of the detail screen.
 */
public class ChangjainWentiContract {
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
        private List<QuestionsBean> questions;

        public List<QuestionsBean> getQuestions() {
            return questions;
        }

        public static class QuestionsBean implements Serializable {
            private String title;
            private String content;

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
