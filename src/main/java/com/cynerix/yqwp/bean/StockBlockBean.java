/*
 * Declares an outer class with one empty static nested class; neither holds fields or methods.
 */
package com.cynerix.yqwp.bean;

public class StockBlockBean {

    public static class StockListbean {
    }
}
