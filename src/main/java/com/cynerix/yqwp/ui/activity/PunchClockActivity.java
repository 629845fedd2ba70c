/*
 * Shows whether the user has checked in today for one task, and lets them check in once. initdata
 * asks the server for the current state through user_clock. A tap on the button calls
 * add_user_clock. Both requests send the same token and announcement id built by params, and both
 * end in showClocked, which keeps the status text and the button in step. All subscriptions are
 * collected in one CompositeDisposable, which is cleared when the screen is destroyed.
 */
package com.cynerix.yqwp.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.cynerix.yqwp.R;
import com.cynerix.yqwp.base.BaseActivity;
import com.cynerix.yqwp.bean.BaseBean;
import com.cynerix.yqwp.bean.UserClock;
import com.cynerix.yqwp.request.ExceptionHandler;
import com.cynerix.yqwp.request.RequestManager;
import com.cynerix.yqwp.request.RetrofitClient;
import com.cynerix.yqwp.util.CacheHelper;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

/**
 * 到店打卡: today's check-in state for the task in extra "announcementId" (opened by the task page's
 * JS tonggao_go_store), and the check-in button.
 */
public class PunchClockActivity extends BaseActivity {

    /**
     * Clearing this in onDestroy cancels pending requests, so their callbacks never touch the
     * views of a closed screen.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * A shared error path that turns any failure into a toast through ExceptionHandler.
     */
    private final Consumer<Throwable> onError = new Consumer<Throwable>() {
        @Override
        public void accept(Throwable e) throws Exception {
            showToast(ExceptionHandler.handleException(e));
        }
    };
    private TextView tvStatus;
    private TextView tvBtn;

    @Override
    protected int initResourceLayout() {
        return R.layout.activity_punch_clock;
    }

    @Override
    protected void initdata() {
        ((TextView) findViewById(R.id.top_title)).setText("到店打卡");
        findViewById(R.id.top_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvStatus = findViewById(R.id.tv_status);
        tvBtn = findViewById(R.id.tv_btn);
        tvBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                add_user_clock();
            }
        });
        user_clock();
    }

    /**
     * Builds a new map on each call from the cached token and the intent extra. Either value is
     * null when absent.
     */
    private Map<String, String> params() {
        Map<String, String> map = new HashMap<>();
        map.put("token", CacheHelper.getAlias(this, "getToken"));
        map.put("announcement_id", getIntent().getStringExtra("announcementId"));
        return map;
    }

    /**
     * The button is disabled once checked in. For example, true gives "今日已打卡" and a disabled "已打卡"
     * button.
     */
    private void showClocked(boolean clocked) {
        tvStatus.setText(clocked ? "今日已打卡" : "今日未打卡");
        tvBtn.setText(clocked ? "已打卡" : "打卡");
        tvBtn.setEnabled(!clocked);
    }

    private void user_clock() {
        disposables.add(RetrofitClient.getApiService("https://service.example/api/").user_clock(params())
                .compose(RequestManager.<UserClock>applyIoSchedulers())
                .subscribe(new Consumer<UserClock>() {
                    @Override
                    public void accept(UserClock bean) throws Exception {
                        if (bean.getCode() == 1 && bean.getData() != null) {
                            // is_clock equal to 1 means checked in today. Any other value shows
                            // the button as enabled.
                            showClocked(bean.getData().getIs_clock() == 1);
                        } else {
                            showToast(bean.getMsg());
                        }
                    }
                }, onError));
    }

    private void add_user_clock() {
        // Disabled before the request goes out, so repeated taps cannot send a second check-in
        // while one is pending.
        tvBtn.setEnabled(false);
        disposables.add(RetrofitClient.getApiService("https://service.example/api/").add_user_clock(params())
                .compose(RequestManager.<BaseBean>applyIoSchedulers())
                .subscribe(new Consumer<BaseBean>() {
                    @Override
                    public void accept(BaseBean bean) throws Exception {
                        showToast(bean.getMsg());
                        // Code 1 leaves the button disabled as "已打卡". Any other code shows the
                        // message and enables the button again so the user can retry.
                        showClocked(bean.getCode() == 1);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // A failed request would otherwise leave the button disabled for good, so
                        // it is enabled again before the shared toast.
                        tvBtn.setEnabled(true);
                        onError.accept(e);
                    }
                }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposables.clear();
    }
}
