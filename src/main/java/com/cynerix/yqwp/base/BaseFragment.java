/*
 * Runs a fixed lifecycle order for fragments: onAttach stores the context, then onCreateView
 * inflates the layout, binds the views, registers with EventBus and only then calls initdata, so
 * initdata sees bound views. Registration happens only when hasSubscriber finds an @Subscribe
 * method, because EventBus.register throws for a class that has none. Unregistering in
 * onDestroyView pairs with the register in onCreateView, and the isRegistered checks keep repeated
 * view creation from registering twice.
 */
package com.cynerix.yqwp.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.cynerix.yqwp.util.ToastUtilMsg;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.lang.reflect.Method;

import butterknife.ButterKnife;
import me.yokeyword.fragmentation.SupportFragment;

/**
 * Base of every fragment: inflates getLayoutId(), binds the views, then runs initdata(). Fragments
 * with EventBus subscriber methods are registered while their view lives.
 */
public abstract class BaseFragment<P extends BasePresenter> extends SupportFragment implements IView {
    /**
     * Null until onAttach runs; showToast passes this value on as its context.
     */
    protected Context mContext;

    protected abstract int getLayoutId();

    protected abstract void initdata();

    protected P getPresenter() {
        return null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        if (hasSubscriber(getClass(), BaseFragment.class) && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        initdata();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void showToast(String msg) {
        ToastUtilMsg.showToast(mContext, msg);
    }

    /** True when a class from cls up to (not including) stop declares an @Subscribe method. */
    static boolean hasSubscriber(Class<?> cls, Class<?> stop) {
        // The walk stops before the stop class, so only subclass methods count. getDeclaredMethods
        // includes private methods but no inherited ones, which is why each superclass is visited
        // in turn.
        for (Class<?> c = cls; c != null && c != stop; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                // One annotated method anywhere in the chain is enough, so the search ends at the
                // first match.
                if (m.isAnnotationPresent(Subscribe.class)) return true;
            }
        }
        return false;
    }
}
