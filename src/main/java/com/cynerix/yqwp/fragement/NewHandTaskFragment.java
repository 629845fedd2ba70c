package com.cynerix.yqwp.fragement;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cynerix.yqwp.R;
import com.cynerix.yqwp.base.BaseFragment;
import com.cynerix.yqwp.bean.DoTaskBean;
import com.cynerix.yqwp.bean.RefreshUrl;
import com.cynerix.yqwp.bean.TaskBean;
import com.cynerix.yqwp.contract.NewHandTaskContract;
import com.cynerix.yqwp.presenter.NewHandTaskPresenter;
import com.cynerix.yqwp.util.CacheHelper;

import org.greenrobot.eventbus.Subscribe;

import java.util.HashMap;
import java.util.Map;

/**
 * 新手任务: loads the newbie tasks of the user.
 */
public class NewHandTaskFragment extends BaseFragment<NewHandTaskPresenter> implements NewHandTaskContract.View {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.finish_num)
    TextView finish_num;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    public static NewHandTaskFragment newInstance() {
        Bundle args = new Bundle();
        NewHandTaskFragment fragment = new NewHandTaskFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_hand_task;
    }

    @Override
    protected NewHandTaskPresenter getPresenter() {
        return new NewHandTaskPresenter(_mActivity, this);
    }

    @Override
    protected void initdata() {
        tvTitle.setText("新手任务");
        Map<String, String> map = new HashMap<>();
        map.put("token", CacheHelper.getAlias(_mActivity, "getToken"));
        getPresenter().newHandInfo(map);
    }

    @Override
    public void refreshTask(TaskBean bean) {
        if (bean.getCode() != 1) {
            showToast(bean.getMsg());
        }
    }

    @Override
    public void doTask(DoTaskBean bean) {
        showToast(bean.getMsg());
    }

    @OnClick({R.id.rl_back})
    public void onViewClicked(View view) {
        _mActivity.onBackPressed();
    }

    @Subscribe
    public void refreshData(RefreshUrl event) {
    }
}
