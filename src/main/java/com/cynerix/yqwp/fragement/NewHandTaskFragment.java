/*
 * Lists the user's newbie tasks from NewHandTaskPresenter.newHandInfo. A tap on a task that is not
 * finished calls doTask with its id. A successful doTask runs newHandInfo again, so the rows and
 * the done count refresh together. Each request carries the cached token, and doTask also carries
 * task_id.
 */
package com.cynerix.yqwp.fragement;

import android.os.Bundle;
import android.view.View;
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
 * 新手任务: the newbie tasks of the user, how many are done; tapping a task not done yet does it (taskdone).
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

    private JoneBaseAdapter<TaskBean.DataBean.ListBean> mAdapter;

    @Override
    protected void initdata() {
        tvTitle.setText("新手任务");
        recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity));
        // Uses the platform two-line row. The first line is the title and reward; the second is
        // the description plus a done or to-do label chosen by is_done.
        mAdapter = new JoneBaseAdapter<TaskBean.DataBean.ListBean>(recyclerView, android.R.layout.simple_list_item_2) {
            @Override
            public void fillItemData(BGAViewHolderHelper helper, int position, TaskBean.DataBean.ListBean model) {
                helper.setText(android.R.id.text1, model.getTitle() + "  " + model.getReward());
                helper.setText(android.R.id.text2, model.getDesc() + "  " + (model.getIs_done() == 1 ? "已完成" : "去完成"));
            }
        };
        mAdapter.setOnRVItemClickListener((parent, itemView, position) -> {
            TaskBean.DataBean.ListBean task = mAdapter.getItem(position);
            // Finished tasks (is_done 1) ignore taps, so a request is sent only for tasks that are
            // still open.
            if (task.getIs_done() == 1) return;
            Map<String, String> map = tokenParams();
            map.put("task_id", task.getId());
            getPresenter().doTask(map);
        });
        recyclerView.setAdapter(mAdapter);
        getPresenter().newHandInfo(tokenParams());
    }

    private Map<String, String> tokenParams() {
        Map<String, String> map = new HashMap<>();
        map.put("token", CacheHelper.getAlias(_mActivity, "getToken"));
        return map;
    }

    @Override
    public void refreshTask(TaskBean bean) {
        // On any code other than 1, or when data is missing, the old list stays and only the
        // message is shown.
        if (bean.getCode() != 1 || bean.getData() == null) {
            showToast(bean.getMsg());
            return;
        }
        mAdapter.setData(bean.getData().getList());
        // The count is finished over list size. For example, finish_num 2 with 5 tasks gives "已完成
        // 2/5".
        finish_num.setText("已完成 " + bean.getData().getFinish_num() + "/" + bean.getData().getList().size());
    }

    @Override
    public void doTask(DoTaskBean bean) {
        showToast(bean.getMsg());
        // After a success the whole list is reloaded rather than the single row being changed.
        if (bean.getCode() == 1) {
            getPresenter().newHandInfo(tokenParams());
        }
    }

    @OnClick({R.id.rl_back})
    public void onViewClicked(View view) {
        _mActivity.onBackPressed();
    }

    /**
     * RefreshUrl events change nothing on this screen.
     */
    @Subscribe
    public void refreshData(RefreshUrl event) {
    }
}
