/*
 * Shows the help center as a two-line list of question and answer pairs fetched through
 * HelpCenterPresenter, and handles the taps on the back and content rows. initdata sets the two
 * titles and attaches a JoneBaseAdapter to the RecyclerView before it asks the presenter for
 * helpInfo. The presenter answers through refreshTask, which either fills that adapter or shows
 * the server message.
 */
package com.cynerix.yqwp.fragement;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.cynerix.yqwp.R;
import com.cynerix.yqwp.adapter.JoneBaseAdapter;
import com.cynerix.yqwp.base.BaseFragment;
import com.cynerix.yqwp.bean.HelpCenterBean;
import com.cynerix.yqwp.bean.RefreshUrl;
import com.cynerix.yqwp.contract.HelpCenterContract;
import com.cynerix.yqwp.presenter.HelpCenterPresenter;
import com.cynerix.yqwp.ui.activity.PlatformForFragmentActivity;

import org.greenrobot.eventbus.Subscribe;

import java.util.HashMap;

/**
 * 帮助中心: loads the help entries; the content row leads to 意见建议 (type 16).
 */
public class FragmentHelpCenter extends BaseFragment<HelpCenterPresenter> implements HelpCenterContract.View {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.help_recyclerView)
    RecyclerView help_recyclerView;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.title_search_lin)
    LinearLayout titleSearchLin;
    @BindView(R.id.target_tv)
    TextView targetTv;
    @BindView(R.id.target_rela)
    RelativeLayout targetRela;
    @BindView(R.id.lin_content)
    LinearLayout linContent;
    @BindView(R.id.lin_title)
    LinearLayout linTitle;

    /**
     * Creates the fragment with an empty arguments Bundle; nothing in this class reads arguments.
     */
    public static FragmentHelpCenter newInstance() {
        Bundle args = new Bundle();
        FragmentHelpCenter fragment = new FragmentHelpCenter();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_help_center;
    }

    @Override
    protected HelpCenterPresenter getPresenter() {
        return new HelpCenterPresenter(_mActivity, this);
    }

    private JoneBaseAdapter<HelpCenterBean.DataBean.ListBean> mAdapter;

    @Override
    protected void initdata() {
        tv_title.setText("帮助中心");
        targetTv.setText("意见建议");
        help_recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        // Each row uses the platform layout simple_list_item_2, with the question in text1 and the
        // answer in text2; appending "" turns a null getter result into the text "null" instead of
        // passing null to setText.
        mAdapter = new JoneBaseAdapter<HelpCenterBean.DataBean.ListBean>(help_recyclerView, android.R.layout.simple_list_item_2) {
            @Override
            public void fillItemData(BGAViewHolderHelper helper, int position, HelpCenterBean.DataBean.ListBean model) {
                helper.setText(android.R.id.text1, model.getQuestion() + "");
                helper.setText(android.R.id.text2, model.getAnswer() + "");
            }
        };
        help_recyclerView.setAdapter(mAdapter);
        // The adapter has to exist before this request, because refreshTask writes into mAdapter;
        // the empty map means no token or other parameter is sent from here.
        getPresenter().helpInfo(new HashMap<>());
    }

    @Override
    public void refreshTask(HelpCenterBean bean) {
        // A code other than 1 or a missing data block counts as failure, so the server message is
        // toasted and the list keeps the rows it already had.
        if (bean.getCode() != 1 || bean.getData() == null) {
            showToast(bean.getMsg());
            return;
        }
        mAdapter.setData(bean.getData().getList());
    }

    @OnClick({R.id.rl_back, R.id.lin_content})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                _mActivity.onBackPressed();
                break;
            case R.id.lin_content:
                Bundle bundle = new Bundle();
                // Only the "type" entry goes into the bundle; no other extra is passed to the host
                // activity.
                bundle.putInt("type", 16);
                PlatformForFragmentActivity.newInstance(_mActivity, bundle);
                break;
        }
    }

    @Subscribe
    public void refreshData(RefreshUrl event) {
    }
}
