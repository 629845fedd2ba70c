/*
 * Shows a paged list of notification messages with pull-to-refresh and load-more, and reports each
 * loaded page to the server as read. initdata builds the adapter first and then the refresh
 * layout, whose startRefresh triggers the first request. gettongzhi sends the token, a fixed
 * with_id and the page number mIndex to the presenter. The reply arrives in tongzhimessage, which
 * uses mIsRefresh to replace or append rows, keeps the page in getMessages and calls
 * setmessageread to post its ids, while refreshPostfinally closes whichever indicator the same
 * flag names. Tapping a row opens a web page, a platform screen or nothing, depending on its type.
 */
package com.cynerix.yqwp.fragement;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.cynerix.yqwp.MyApplication;
import com.cynerix.yqwp.R;
import com.cynerix.yqwp.adapter.JoneBaseAdapter;
import com.cynerix.yqwp.base.BaseFragment;
import com.cynerix.yqwp.bean.BaseBean;
import com.cynerix.yqwp.bean.RefreshUrl;
import com.cynerix.yqwp.bean.ToHomePage;
import com.cynerix.yqwp.bean.TongzhiMessageBean;
import com.cynerix.yqwp.contract.TongzhiMessageContract;
import com.cynerix.yqwp.presenter.TongzhiMessagePresenter;
import com.cynerix.yqwp.ui.activity.PlatformForFragmentActivity;
import com.cynerix.yqwp.ui.activity.webviewDanActivity;
import com.cynerix.yqwp.util.CacheHelper;
import com.cynerix.yqwp.util.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FragmentTongzhiMessage extends BaseFragment implements TongzhiMessageContract.View{

    @BindView(R.id.top_back)
    LinearLayout topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.right_submit_tv)
    TextView rightSubmitTv;
    @BindView(R.id.message_recyclerView)
    RecyclerView activity_recyclerView;
    @BindView(R.id.twinkling_refreshlayout)
    TwinklingRefreshLayout twinkling_refreshlayout;
    /**
     * Rows shown in the list; a refresh replaces its data and a load more appends to it.
     */
    private JoneBaseAdapter<TongzhiMessageBean.DataBean.ListBean> mJobDataAdapter;
    private ProgressLayout mProgressLayout;
    /**
     * Page number sent as "page": it starts at 1, goes back to 1 on refresh and is raised before
     * each load-more request, so two load-mores after a refresh ask for page 3.
     */
    private int mIndex = 1;
    /**
     * True when the latest request came from pull-to-refresh and false for load more. It is set
     * before gettongzhi runs because tongzhimessage and refreshPostfinally both branch on it.
     */
    private boolean mIsRefresh = true;
    Unbinder unbinder;
    /**
     * The last successful non-empty page; setmessageread takes its ids from here.
     */
    List<TongzhiMessageBean.DataBean.ListBean> getMessages;
    /**
     * Holds comma-prefixed ids that setmessageread clears and rebuilds on each call.
     */
    private String imageurl = "";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tongzhi_message;
    }

    @Override
    protected void initdata() {
        // The adapter must exist before initRefresh, since startRefresh there starts the first
        // load that fills it.
        initrecycleview();
        initRefresh();
        topTitle.setText("通知消息");
    }

@Override
public void onResume() {
    super.onResume();
    Log.d("uiserrid====","6565655665656565656565");
    // A cached page_open that is neither empty nor "-1" is parsed as a page index, posted as a
    // ToHomePage event, and this activity is finished; a non-numeric value makes Integer.valueOf
    // throw NumberFormatException.
    String page_open = CacheHelper.getAlias(_mActivity,"page_open");
    if (!StringUtils.isEmpty(page_open)&&!page_open.equals("-1")){
        int page = Integer.valueOf(page_open);
        ToHomePage message = new ToHomePage(page);
        EventBus.getDefault().post(message);
        _mActivity.finish();
    }


}
    @Override
    protected TongzhiMessagePresenter getPresenter() {
        return new TongzhiMessagePresenter(_mActivity,this);
    }

    /**
     * Requests page mIndex of messages, and the reply comes back in tongzhimessage. Joining with
     * "" turns a null cached token into the text "null".
     */
    private void gettongzhi() {
        String alias = CacheHelper.getAlias(_mActivity, "getToken");
        Map<String, String> map = new HashMap<>();
        map.put("token", ""+alias);
        map.put("with_id","9");
        map.put("page", mIndex + "");
        getPresenter().submitTonggaoDetail(map);
    }

    /**
     * @Description : 初始化刷新
     */
    private void initRefresh() {

        mProgressLayout = new ProgressLayout(_mActivity);

        twinkling_refreshlayout.setHeaderView(mProgressLayout);
        twinkling_refreshlayout.setFloatRefresh(true);
        twinkling_refreshlayout.setEnableOverScroll(false);
        twinkling_refreshlayout.setHeaderHeight(100);
        twinkling_refreshlayout.setMaxHeadHeight(120);
        twinkling_refreshlayout.setBottomHeight(70);
        twinkling_refreshlayout.setMaxBottomHeight(90);
        // Pull and load-more gestures are judged by the scroll position of the RecyclerView.
        twinkling_refreshlayout.setTargetView(activity_recyclerView);
        twinkling_refreshlayout.setEnableLoadmore(true);
        twinkling_refreshlayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {
                super.onRefresh(refreshLayout);
                // The header is closed at once, before the new request is sent.
                twinkling_refreshlayout.finishRefreshing();

                mIsRefresh = true;
                mIndex = 1;
                gettongzhi();
            }

            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                super.onLoadMore(refreshLayout);
                mIsRefresh = false;
                mIndex++;
                gettongzhi();
            }
        });

        // Opens the header from code, which runs onRefresh and loads page 1.
        twinkling_refreshlayout.startRefresh();
    }
    /**
     * Each row shows title, content and create_time, and the "" + prefix prints a null value as
     * "null". A tap reads the row at that position and picks a screen by its type.
     */
    public void initrecycleview(){
        mJobDataAdapter = new JoneBaseAdapter<TongzhiMessageBean.DataBean.ListBean>(activity_recyclerView,
                R.layout.item_tongzhi_message) {

            @Override
            public void fillItemData(BGAViewHolderHelper helper, int position, TongzhiMessageBean.DataBean.ListBean model) {
                helper.setText(R.id.tonggao_title, "" + model.getTitle());
                helper.setText(R.id.tonggao_content, "" + model.getContent());
                helper.setText(R.id.shijian,""+model.getCreate_time());

            }
        };
        LinearLayoutManager manager = new LinearLayoutManager(_mActivity, LinearLayoutManager.VERTICAL, false);
        activity_recyclerView.setLayoutManager(manager);
        activity_recyclerView.setAdapter(mJobDataAdapter);
        List<TongzhiMessageBean.DataBean.ListBean> message = new ArrayList<>();

        mJobDataAdapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                TongzhiMessageBean.DataBean.ListBean model = mJobDataAdapter.getItem(position);
                String alias = CacheHelper.getAlias(MyApplication.getInstance(), "getToken");
                // Type 2 opens the user task detail page with with_id as user_task_id, type 3 the
                // balance log, type 1 PlatformForFragmentActivity with type 28, and type 4 the
                // notice detail with with_id as id. Any other type does nothing, and each web URL
                // carries the token.
                if (model.getType()==2){
                    String pageurl = "https://app.yqwp.example/api/index/user_task_detail?token="+alias;
                    if (!StringUtils.isEmpty(pageurl)){
                        webviewDanActivity.newIntance(_mActivity, "https://app.yqwp.example/api/index/user_task_detail?token="+alias+"&user_task_id="+model.getWith_id(),"网页");
                    }
                }else if (model.getType()==3){
                    String pageurl = "https://app.yqwp.example/api/index/balance_log_page?token="+alias;
                    if (!StringUtils.isEmpty(pageurl)){
                        webviewDanActivity.newIntance(_mActivity, "https://app.yqwp.example/api/index/balance_log_page?token="+alias,"交易明细");
                    }
                }else if (model.getType()==1){
                    Bundle args = new Bundle();
                    args.putInt("type", 28);
                    PlatformForFragmentActivity.newInstance(_mActivity,args);

                }else if (model.getType()==4){
                    webviewDanActivity.newIntance(_mActivity, "https://app.yqwp.example/api/server/notice_management_detail?token="+alias+"&id="+model.getWith_id(),"网页");

                }
            }
        });

    }

    @Override
    public void refreshPostfinally() {
        // The binding's unbind sets the view fields to null, so a reply that comes after the view
        // is gone stops here.
        if (twinkling_refreshlayout == null){
            return;
        }
        if(mIsRefresh){
            twinkling_refreshlayout.finishRefreshing();
        }else{
            twinkling_refreshlayout.finishLoadmore();
        }
    }

    @Override
    public void showToast(String msg) {
    }
    /**
     * Creates the fragment with an empty argument Bundle; this class reads no arguments.
     */
    public static com.cynerix.yqwp.fragement.FragmentTongzhiMessage newInstance() {

        Bundle args = new Bundle();

        com.cynerix.yqwp.fragement.FragmentTongzhiMessage fragment = new com.cynerix.yqwp.fragement.FragmentTongzhiMessage();
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    public void tongzhimessage(TongzhiMessageBean tongzhimessagebean) {
        // Only code 1 counts as success. An empty or missing list leaves the current rows in
        // place. Otherwise a refresh replaces the rows and a load more appends the page, and the
        // page's ids are sent as read.
        if (tongzhimessagebean != null && tongzhimessagebean.getCode() == 1) {
            getMessages = tongzhimessagebean.getData().getList();
            if (getMessages != null && getMessages.size() >0) {

                if (mIsRefresh) {
                    mJobDataAdapter.setData(getMessages);
                } else {
                    mJobDataAdapter.addMoreData(getMessages);
                }
                setmessageread();
            }
        }

    }

    @Override
    public void read_message(BaseBean baseBean) {

                // Only logs the reply message; nothing else reads the result of the read request.
                Log.d("uiserrid====", "6565655665656565656565"+baseBean.getMsg() + "999999999" );



    }

    /**
     * Joins the ids with commas: for ids 12 and 15 the loop builds ",12,15" and substring(1) drops
     * the leading comma, giving "12,15". getMessages must not be empty, because substring(1) on ""
     * throws StringIndexOutOfBoundsException; tongzhimessage checks the size before calling.
     */
    public void setmessageread(){
        imageurl = "";
        for (int i=0;i< getMessages.size();i++){
          imageurl = imageurl+","+ getMessages.get(i).getId();
        }
        String date = imageurl.substring(1, imageurl.toString().length());
        String alias = CacheHelper.getAlias(_mActivity, "getToken");
        Map<String, String> map = new HashMap<>();
        map.put("token", ""+alias);
        map.put("ids",date);
        getPresenter().submitread_message(map);
}

    @OnClick(R.id.top_back)
    public void onViewClicked() {
        _mActivity.onBackPressed();

    }

    @Subscribe
    public void refreshData(RefreshUrl bean) {



    }

}
