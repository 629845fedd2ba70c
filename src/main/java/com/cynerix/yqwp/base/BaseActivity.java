package com.cynerix.yqwp.base;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.cynerix.yqwp.util.AppManager;
import com.cynerix.yqwp.util.ToastUtilMsg;

import org.greenrobot.eventbus.EventBus;

import butterknife.ButterKnife;
import me.yokeyword.fragmentation.SupportActivity;

/**
 * Base of every screen: sets the layout, binds the views, then runs initdata(). Activities with
 * EventBus subscriber methods are registered while they live; every activity is tracked by
 * AppManager so that logout can finish them all.
 */
public abstract class BaseActivity extends SupportActivity implements IView {

    protected abstract int initResourceLayout();

    protected abstract void initdata();

    protected BasePresenter getPresenter() {
        return null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
        setContentView(initResourceLayout());
        ButterKnife.bind(this);
        if (BaseFragment.hasSubscriber(getClass(), BaseActivity.class) && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initdata();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        AppManager.getAppManager().removeActivity(this);
    }

    public void ToastUtil(String msg) {
        ToastUtilMsg.showToast(this, msg);
    }

    @Override
    public void showToast(String msg) {
        ToastUtil(msg);
    }
}
