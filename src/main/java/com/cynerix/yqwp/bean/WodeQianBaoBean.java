/*
 * Holds a response-shaped record of an int code, message text, an int time and a nested DataBean,
 * each reached through a plain getter and setter. Inside DataBean only balance is typed as String.
 * The other eight fields are Object, so they accept any value, and a reader must check or cast
 * what it gets back.
 */
package com.cynerix.yqwp.bean;

public class WodeQianBaoBean {

    private int code;
    private String msg;
    private int time;
    /**
     * Stays null until setData runs, so getData can return null.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private String balance;
        /**
         * Typed as Object, so a number, text or null can be stored here; nothing in this class
         * converts between these types.
         */
        private Object today_money;
        private Object history_money;
        private Object yesterday_money;
        private Object tasks;
        private Object fee;
        private Object min_money;
        private Object percent;
        private Object withdraw_money;

        public void setTasks(Object tasks) {
            this.tasks = tasks;
        }

        public Object getFee() {
            return fee;
        }

        public void setFee(Object fee) {
            this.fee = fee;
        }

        public Object getMin_money() {
            return min_money;
        }

        public void setMin_money(Object min_money) {
            this.min_money = min_money;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public Object getToday_money() {
            return today_money;
        }

        public void setToday_money(Object today_money) {
            this.today_money = today_money;
        }

        public Object getPercent() {
            return percent;
        }

        public void setPercent(Object percent) {
            this.percent = percent;
        }

        public Object getTasks() {
            return tasks;
        }

        /**
         * Overloads setTasks(Object). A call such as setTasks(5) picks this exact int match over
         * the Object version, and the 5 is boxed to an Integer, so getTasks returns an Integer
         * either way.
         */
        public void setTasks(int tasks) {
            this.tasks = tasks;
        }

        public Object getHistory_money() {
            return history_money;
        }

        public void setHistory_money(Object history_money) {
            this.history_money = history_money;
        }

        public Object getYesterday_money() {
            return yesterday_money;
        }

        public void setYesterday_money(Object yesterday_money) {
            this.yesterday_money = yesterday_money;
        }

        public Object getWithdraw_money() {
            return withdraw_money;
        }

        public void setWithdraw_money(Object withdraw_money) {
            this.withdraw_money = withdraw_money;
        }
    }
}
