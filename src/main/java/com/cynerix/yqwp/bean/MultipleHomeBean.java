package com.cynerix.yqwp.bean;

/**
 * One entry of the multi-type home list; type (0-3) picks the row layout.
 */
public class MultipleHomeBean {

    private int type;

    public int getType() {
        return type;
    }
}
