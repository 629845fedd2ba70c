/*
 * Shows two lists of classes built by classList: a hot list loaded once during setup and a main
 * list reloaded whenever a sort is chosen. Each load passes through
 * RequestManager.applyIoSchedulers. It then either replaces the target list's rows or shows a
 * toast with the server message or the error text. Only the sort request is kept as a Disposable,
 * so choosing a new sort can cancel the reply still pending from the previous one.
 */
package com.cynerix.yqwp.fragement;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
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
import com.cynerix.yqwp.bean.ClassTypeBean;
import com.cynerix.yqwp.request.ExceptionHandler;
import com.cynerix.yqwp.request.RequestManager;
import com.cynerix.yqwp.request.RetrofitClient;
import com.cynerix.yqwp.ui.activity.webviewDanActivity;
import com.cynerix.yqwp.util.ToastUtilMsg;
import com.cynerix.yqwp.base.BaseFragment;
import com.cynerix.yqwp.bean.RefreshUrl;
import com.cynerix.yqwp.ui.activity.PlatformForFragmentActivity;

import org.greenrobot.eventbus.Subscribe;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

/**
 * 分类 tab of HomeActivity: the hot classes (api/course/hot) and the class list (api/course/list), sorted by
 * 涨幅 or 成交; the search bar opens the stock search (type 15).
 */
public class ClassFyFragemrnt extends BaseFragment {

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.rl_back)
    RelativeLayout rl_back;
    @BindView(R.id.zhangfu)
    TextView zhangfu;
    @BindView(R.id.chengjiao)
    TextView chengjiao;
    @BindView(R.id.analy_first_tab_recyclerView)
    RecyclerView analy_first_tab_recyclerView;
    @BindView(R.id.analysic_recyclerView)
    RecyclerView analysic_recyclerView;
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
    @BindView(R.id.stock_where)
    TextView stockWhere;
    @BindView(R.id.zhangfu_icon)
    ImageView zhangfuIcon;
    @BindView(R.id.chengjiao_icon)
    ImageView chengjiaoIcon;

    public static ClassFyFragemrnt newInstance() {
        Bundle args = new Bundle();
        ClassFyFragemrnt fragment = new ClassFyFragemrnt();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_class_fy;
    }

    private JoneBaseAdapter<ClassTypeBean.DataBean.ListBean> hotAdapter;
    private JoneBaseAdapter<ClassTypeBean.DataBean.ListBean> classAdapter;
    private Disposable sortRequest;

    @Override
    protected void initdata() {
        tv_title.setText("分类");
        // Both lists get the same row layout and click handling from classList.
        hotAdapter = classList(analy_first_tab_recyclerView);
        classAdapter = classList(analysic_recyclerView);
        load(RetrofitClient.getApiService("http://classroom.example/").gethotClassRoomInfo(), hotAdapter);
        // The main list starts sorted by 涨幅.
        chooseSort(true);
    }

    /** A list of classes, each row with its 涨幅 and 成交; a tap opens the class. */
    private JoneBaseAdapter<ClassTypeBean.DataBean.ListBean> classList(RecyclerView list) {
        list.setLayoutManager(new LinearLayoutManager(_mActivity));
        JoneBaseAdapter<ClassTypeBean.DataBean.ListBean> adapter = new JoneBaseAdapter<ClassTypeBean.DataBean.ListBean>(list, android.R.layout.simple_list_item_2) {
            @Override
            public void fillItemData(BGAViewHolderHelper helper, int position, ClassTypeBean.DataBean.ListBean model) {
                helper.setText(android.R.id.text1, model.getTitle() + "");
                // Example: a rise of 3.2 and 150 views give the line "涨幅 3.2%  成交 150".
                helper.setText(android.R.id.text2, "涨幅 " + model.getRise() + "%  成交 " + model.getViews());
            }
        };
        // Each click handler reads from its own adapter, so a tap opens the row tapped in that
        // list, with the title 课堂.
        adapter.setOnRVItemClickListener((parent, itemView, position) ->
                webviewDanActivity.newIntance(_mActivity, adapter.getItem(position), "课堂"));
        list.setAdapter(adapter);
        return adapter;
    }

    private Disposable load(Observable<ClassTypeBean> request, JoneBaseAdapter<ClassTypeBean.DataBean.ListBean> into) {
        // The returned Disposable lets the caller cancel the request. A failed request keeps the
        // current rows and shows the text ExceptionHandler makes from the error.
        return request.compose(RequestManager.<ClassTypeBean>applyIoSchedulers())
                .subscribe(bean -> {
                    // Only code 1 with a non-null list replaces the rows; any other reply keeps
                    // the old rows and toasts the server's message.
                    if (bean.getCode() == 1 && bean.getData() != null && bean.getData().getList() != null) {
                        into.setData(bean.getData().getList());
                    } else {
                        ToastUtilMsg.showToast(_mActivity, bean.getMsg());
                    }
                }, e -> ToastUtilMsg.showToast(_mActivity, ExceptionHandler.handleException(e)));
    }

    /** Marks 涨幅 (byZhangfu) or 成交 as the sort of the list and loads the classes in that order. */
    private void chooseSort(boolean byZhangfu) {
        // The label, its icon and the stockWhere caption all follow one flag, so exactly one sort
        // shows as selected.
        zhangfu.setSelected(byZhangfu);
        zhangfuIcon.setSelected(byZhangfu);
        chengjiao.setSelected(!byZhangfu);
        chengjiaoIcon.setSelected(!byZhangfu);
        stockWhere.setText(byZhangfu ? "涨幅" : "成交");
        Map<String, String> map = new HashMap<>();
        // The order parameter carries the chosen sort as zhangfu or chengjiao.
        map.put("order", byZhangfu ? "zhangfu" : "chengjiao");
        // A newer sort drops the reply of the one before, so the rows follow the sort marked.
        if (sortRequest != null) sortRequest.dispose();
        // Example: tapping 成交 and then 涨幅 before the first reply arrives disposes the 成交 request,
        // so only 涨幅 rows get set.
        sortRequest = load(RetrofitClient.getApiService("http://classroom.example/").getClassRoomInfo(map), classAdapter);
    }

    @OnClick({R.id.rl_back, R.id.zhangfu, R.id.chengjiao, R.id.search_bg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                _mActivity.onBackPressed();
                break;
            case R.id.zhangfu:
                // Choosing the sort already shown still starts a fresh request.
                chooseSort(true);
                break;
            case R.id.chengjiao:
                chooseSort(false);
                break;
            case R.id.search_bg:
                Bundle bundle = new Bundle();
                // The click target is search_bg, not the bound title_search_lin; it opens the
                // search screen with type 15.
                bundle.putInt("type", 15);
                PlatformForFragmentActivity.newInstance(_mActivity, bundle);
                break;
        }
    }

    @Subscribe
    public void refreshData(RefreshUrl event) {
    }
}
