/*
 * Loads the notice of one chat room through GonggaoPresenter and shows its time and text. The
 * request goes out once in initdata, and the answer comes back to refreGonggao.
 */
package com.cynerix.yqwp.ui.activity;

import android.view.View;
import android.widget.TextView;

import com.cynerix.yqwp.R;
import com.cynerix.yqwp.base.BaseActivity;
import com.cynerix.yqwp.bean.GonggaoBean;
import com.cynerix.yqwp.contract.GonggaoContract;
import com.cynerix.yqwp.presenter.GonggaoPresenter;
import com.cynerix.yqwp.util.CacheHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 群公告: the notice of the room whose id comes as extra "groupId" (opened from the group-notice tip
 * in a chat).
 */
public class NoticeDetailActivity extends BaseActivity implements GonggaoContract.View {

    private GonggaoPresenter presenter;
    private TextView shijian;
    private TextView qunGonggao;

    @Override
    protected int initResourceLayout() {
        return R.layout.activity_notice_detail;
    }

    @Override
    protected void initdata() {
        ((TextView) findViewById(R.id.top_title)).setText("群公告");
        findViewById(R.id.top_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        shijian = findViewById(R.id.shijian);
        qunGonggao = findViewById(R.id.qun_gonggao);
        Map<String, String> params = new HashMap<>();
        // Appending "" turns a missing token into the text "null" rather than a null map value.
        // The room id below is handled the same way.
        params.put("token", CacheHelper.getAlias(this, "getToken") + "");
        params.put("room_id", getIntent().getStringExtra("groupId") + "");
        // The activity acts as both context and view, so the presenter's result arrives at
        // refreGonggao.
        presenter = new GonggaoPresenter(this, this);
        presenter.submitreGonggao(params);
    }

    @Override
    public void refreGonggao(GonggaoBean bean) {
        // Code 1 with data means success. Any other answer shows the server's message as a toast.
        if (bean.getCode() == 1 && bean.getData() != null) {
            shijian.setText(bean.getData().getTime());
            qunGonggao.setText(bean.getData().getNotice() + "");
        } else {
            showToast(bean.getMsg());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the view so that a reply arriving after the screen closes does not reach a
        // destroyed activity.
        presenter.detachView();
    }
}
