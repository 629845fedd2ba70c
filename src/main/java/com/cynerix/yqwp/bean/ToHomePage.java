/*
 * Holds one int tab value, set by the constructor and replaceable later through setPage_tab.
 */
package com.cynerix.yqwp.bean;

public class ToHomePage {

    public ToHomePage(int type) {
        page_tab=type;}

    public int getPage_tab() {
        return page_tab;
    }

    public void setPage_tab(int page_tab) {
        this.page_tab = page_tab;
    }

    private int page_tab;
}
