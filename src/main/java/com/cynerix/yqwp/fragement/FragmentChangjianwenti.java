/*
 * Lists the common questions returned for the cached login token, one tappable text row per
 * question. initdata sets the title and asks the presenter, and changjain_wenti rebuilds the row
 * container from the answer. A tap on a row opens PlatformForFragmentActivity with type 46 and the
 * question under detail_wenti, the key FragmentChangjianDetail reads. The 联系客服 view opens
 * JXInitActivity.
 */
package com.cynerix.yqwp.fragement;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cynerix.yqwp.R;
import com.cynerix.yqwp.base.BaseFragment;
import com.cynerix.yqwp.bean.ChangjainWentiContract;
import com.cynerix.yqwp.contract.ChangjianwentiContract;
import com.cynerix.yqwp.presenter.ChangjianwentiPresenter;
import com.cynerix.yqwp.ui.activity.PlatformForFragmentActivity;
import com.cynerix.yqwp.util.CacheHelper;
import com.cynerix.yqwp.util.DensityUtil;
import com.quavenia.ui.view.JXInitActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 常见问题: lists the questions of index/questions; a tap opens the answer (type 46), and 联系客服
 * opens the customer-service chat.
 */
public class FragmentChangjianwenti extends BaseFragment implements ChangjianwentiContract.View {

    @BindView(R.id.top_back)
    LinearLayout topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.right_submit_tv)
    TextView rightSubmitTv;
    @BindView(R.id.changjianwenti_lin)
    LinearLayout changjianwentiLin;

    public static FragmentChangjianwenti newInstance() {
        Bundle args = new Bundle();
        FragmentChangjianwenti fragment = new FragmentChangjianwenti();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_changjianwenti;
    }

    @Override
    protected ChangjianwentiPresenter getPresenter() {
        return new ChangjianwentiPresenter(_mActivity, this);
    }

    @Override
    protected void initdata() {
        topTitle.setText("常见问题");
        Map<String, String> map = new HashMap<>();
        // The "" prefix sends a missing token as the text "null" instead of a null value.
        map.put("token", "" + CacheHelper.getAlias(_mActivity, "getToken"));
        getPresenter().submitchangjain(map);
    }

    @Override
    public void changjain_wenti(ChangjainWentiContract info) {
        // A non-success code or missing data keeps the current rows and shows no message.
        if (info.getCode() != 1 || info.getData() == null || info.getData().getQuestions() == null) {
            return;
        }
        // Cleared first, so a repeated answer does not add a second copy of every row.
        changjianwentiLin.removeAllViews();
        int padding = DensityUtil.dip2px(_mActivity, 15);
        for (ChangjainWentiContract.DataBean.QuestionsBean question : info.getData().getQuestions()) {
            TextView row = new TextView(_mActivity);
            // The same padding goes on all four sides of each row.
            row.setPadding(padding, padding, padding, padding);
            row.setText(question.getTitle());
            // Each listener captures its own loop question, so a row opens the question it shows.
            row.setOnClickListener(v -> {
                Bundle bundle = new Bundle();
                bundle.putInt("type", 46);
                // Stored under detail_wenti, the argument key that the detail page reads back.
                bundle.putSerializable("detail_wenti", question);
                PlatformForFragmentActivity.newInstance(_mActivity, bundle);
            });
            changjianwentiLin.addView(row);
        }
    }

    @OnClick({R.id.top_back, R.id.top_title, R.id.lianxikefu_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back:
                _mActivity.onBackPressed();
                break;
            case R.id.lianxikefu_tv:
                // Opens the customer-service screen as a new activity on top of this page.
                startActivity(new Intent(_mActivity, JXInitActivity.class));
                break;
        }
    }
}
