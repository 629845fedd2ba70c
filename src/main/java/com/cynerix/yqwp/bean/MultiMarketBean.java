package com.cynerix.yqwp.bean;

/**
 * One market quote row: market name, mark and code, last close and previous close.
 */
public class MultiMarketBean {

    private MarketBean market;
    private String mark;
    private String code;
    private double close;
    private double prev_close;

    public MarketBean getMarket() {
        return market;
    }

    public String getMark() {
        return mark;
    }

    public String getCode() {
        return code;
    }

    public double getClose() {
        return close;
    }

    public double getPrev_close() {
        return prev_close;
    }

    public static class MarketBean {
        private String name;

        public String getName() {
            return name;
        }
    }
}
