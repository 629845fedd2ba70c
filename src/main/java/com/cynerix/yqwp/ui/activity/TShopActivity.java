/*
 * Lists store tasks near the location given by the Intent's latitude and longitude extras in a
 * two-column grid, and opens the detail screen for a tapped task. initdata starts the request and
 * sets up the grid. The request's success callback fills the adapter, so rows appear only after a
 * reply with code 1. The subscription is kept in a field so that onDestroy can cancel it.
 */
package com.cynerix.yqwp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.bumptech.glide.Glide;
import com.cynerix.yqwp.R;
import com.cynerix.yqwp.adapter.JoneBaseAdapter;
import com.cynerix.yqwp.base.BaseActivity;
import com.cynerix.yqwp.bean.TShopList;
import com.cynerix.yqwp.customview.CornerTransform;
import com.cynerix.yqwp.request.RequestManager;
import com.cynerix.yqwp.request.RetrofitClient;
import com.cynerix.yqwp.util.CacheHelper;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

/**
 * 门店任务列表
 */
public class TShopActivity extends BaseActivity {

    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    private JoneBaseAdapter<TShopList.DataBean.TasksBean> joneBaseAdapter;
    /**
     * Held only so that onDestroy can dispose the pending list request.
     */
    private Disposable tshopListDisposable;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int initResourceLayout() {
        return R.layout.activity_t_shop;
    }

    @Override
    protected void initdata() {
        // Both extras are read as strings; a missing one becomes a null value in the request
        // parameters.
        tshop_list(getIntent().getStringExtra("latitude"), getIntent().getStringExtra("longitude"));

        // Two cards per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        joneBaseAdapter = new JoneBaseAdapter<TShopList.DataBean.TasksBean>(recyclerView, R.layout.item_tshop_list) {
            @Override
            public void fillItemData(BGAViewHolderHelper helper, final int position, TShopList.DataBean.TasksBean item) {
                //创建用于实现圆角的工具并设置圆角
                CornerTransform transformation = new CornerTransform(TShopActivity.this, 20);
                //只有左上角和右上角圆角
                transformation.setExceptCorner(false, false, true, true);
                Glide.with(TShopActivity.this).load(item.getImage()).transform(transformation).into((ImageView) helper.getView(R.id.tonggao_icon));

                helper.setText(R.id.tv_name, item.getTitle());
                helper.setText(R.id.tv_shopName, item.getStore_name());
                // Example: a left_number of 3 shows "还剩3人".
                helper.setText(R.id.tv_num, "还剩" + item.getLeft_number() + "人");
                // Distance is shown as received with a "/km" suffix; for example, 1.2 gives
                // "1.2/km".
                helper.setText(R.id.yongjin_, item.getDistance() + "/km");
                // Both branches set visibility because rows are recycled. An ended task (is_end 1)
                // shows the icon and shade, and any other value hides them.
                if (item.getIs_end() == 1) {
                    helper.setVisibility(R.id.pidan_icon, View.VISIBLE);
                    helper.setVisibility(R.id.shade, View.VISIBLE);
                } else {
                    helper.setVisibility(R.id.pidan_icon, View.GONE);
                    helper.setVisibility(R.id.shade, View.GONE);
                }
                // is_random 1 shows a commission range; for example, min 5 and max 20 give
                // "5~20元/佣金". Any other value shows the fixed money amount.
                if (item.getIs_random() == 1) {
                    helper.setVisibility(R.id.weiguan, View.VISIBLE);
                    helper.setText(R.id.tv_money, item.getMin_money() + "~" + item.getMax_money() + "元/佣金");
                } else {
                    helper.setVisibility(R.id.weiguan, View.GONE);
                    helper.setText(R.id.tv_money, item.getMoney() + "元/佣金");
                }
            }
        };
        recyclerView.setAdapter(joneBaseAdapter);
        joneBaseAdapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                if (joneBaseAdapter != null) {
                    // Looks up the task by adapter position and skips a null item.
                    TShopList.DataBean.TasksBean list = joneBaseAdapter.getItem(position);
                    if (list != null) {
                        Intent intent = new Intent(TShopActivity.this, TShopDetailActivity.class);
                        // The id goes over as a String and the distance as received, for the
                        // detail screen to read.
                        intent.putExtra("task_id", "" + list.getId());
                        intent.putExtra("distance", list.getDistance());
                        startActivity(intent);
                    }
                }
            }
        });
    }

    /**
     * Posts the coordinates and the stored token to the task-list endpoint. Only a reply with code
     * 1 replaces the adapter data with its tasks. Any other code, or an error, leaves the grid
     * unchanged.
     */
    public void tshop_list(String latitude, String longitude) {
        String token = CacheHelper.getAlias(this, "getToken");
        Map<String, String> params = new HashMap<>();
        params.put("longitude", longitude);
        params.put("latitude", latitude);
        params.put("token", token);
        tshopListDisposable = RetrofitClient.getApiService("https://api.example/api/").tshop_list(params)
                .compose(RequestManager.applyIoSchedulers())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                })
                .subscribe(new Consumer<TShopList>() {
                    @Override
                    public void accept(TShopList bean) throws Exception {
                        if (bean != null && bean.getCode() == 1) {
                            // getData() is used without a null check, so a code-1 reply must carry
                            // a data object.
                            joneBaseAdapter.setData(bean.getData().getTasks());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Null if the request was never started. Disposing before super means a late reply is not
        // delivered to the adapter after the screen is gone.
        if (tshopListDisposable != null) {
            tshopListDisposable.dispose();
        }
        super.onDestroy();
    }
}
