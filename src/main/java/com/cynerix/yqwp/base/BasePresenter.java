package com.cynerix.yqwp.base;

import android.app.Activity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Holds the activity and view of a presenter and the subscriptions of its requests.
 */
public class BasePresenter<V extends IView> {
    protected Activity mActivity;
    protected V mView;
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public BasePresenter(Activity activity, V view) {
        this.mActivity = activity;
        this.mView = view;
    }

    public void addDisposable(Disposable d) {
        mDisposables.add(d);
    }

    /** Cancels the running requests and drops the view. */
    public void detachView() {
        mDisposables.clear();
        mView = null;
    }
}
