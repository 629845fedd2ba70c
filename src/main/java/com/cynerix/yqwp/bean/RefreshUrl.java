/*
 * Wraps one int, fixed at construction and read back through getmValue.
 */
package com.cynerix.yqwp.bean;

public class RefreshUrl {

    private int mValue;

    public RefreshUrl(int name) {
        mValue = name;
    }

    public int getmValue() {
        return mValue;
    }
}
