package com.cynerix.yqwp.base;

/**
 * What every contract View offers its presenter.
 */
public interface IView {
    void showToast(String msg);
}
