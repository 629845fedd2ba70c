/*
 * Response model whose data block holds a card with card_code, a bank with name and icon, and a
 * fee string. Card and bank are separate objects, so either can be null while the other is set.
 */
package com.cynerix.yqwp.bean;

public class WodeKaBean {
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
        private CardBean card;
        private BankBean bank;
        /**
         * A string, so it needs parsing before any arithmetic.
         */
        private String fee;

        public CardBean getCard() {
            return card;
        }

        public BankBean getBank() {
            return bank;
        }

        public String getFee() {
            return fee;
        }

        public static class CardBean {
            /**
             * Returned exactly as stored; nothing here masks or formats it.
             */
            private String card_code;

            public String getCard_code() {
                return card_code;
            }
        }

        public static class BankBean {
            private String name;
            private String icon;

            public String getName() {
                return name;
            }

            public String getIcon() {
                return icon;
            }
        }
    }
}
