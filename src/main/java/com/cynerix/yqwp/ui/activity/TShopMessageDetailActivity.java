/*
 * Shows one store's picture, name, address and description, fetched by store id with the cached
 * token. The distance extra is shown as given, with "km" appended: "1.2" becomes "距我1.2km". A
 * single Disposable tracks the one request, and it is disposed in onDestroy.
 */
package com.cynerix.yqwp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.cynerix.yqwp.R;
import com.cynerix.yqwp.base.BaseActivity;
import com.cynerix.yqwp.bean.ShopDetail;
import com.cynerix.yqwp.request.ExceptionHandler;
import com.cynerix.yqwp.request.RequestManager;
import com.cynerix.yqwp.request.RetrofitClient;
import com.cynerix.yqwp.util.CacheHelper;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

/**
 * 门店详情: the store of an explore-shop task (extras store_id and distance from TShopDetailActivity).
 */
public class TShopMessageDetailActivity extends BaseActivity {

    /**
     * Holds the only request of this screen. It stays null until shop_detail subscribes.
     */
    private Disposable disposable;

    @Override
    protected int initResourceLayout() {
        return R.layout.activity_tshop_message_detail;
    }

    @Override
    protected void initdata() {
        ((TextView) findViewById(R.id.top_title)).setText("门店详情");
        findViewById(R.id.top_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.tv_distance)).setText("距我" + getIntent().getStringExtra("distance") + "km");
        // The request runs once, when the screen opens. There is no retry or refresh.
        shop_detail(getIntent().getStringExtra("store_id"));
    }

    private void shop_detail(String store_id) {
        Map<String, String> map = new HashMap<>();
        map.put("store_id", store_id);
        map.put("token", CacheHelper.getAlias(this, "getToken"));
        disposable = RetrofitClient.getApiService("https://service.example/api/").shop_detail(map)
                .compose(RequestManager.<ShopDetail>applyIoSchedulers())
                .subscribe(new Consumer<ShopDetail>() {
                    @Override
                    public void accept(ShopDetail bean) throws Exception {
                        // Anything but code 1 with data shows the server's message and leaves the
                        // views empty.
                        if (bean.getCode() != 1 || bean.getData() == null) {
                            showToast(bean.getMsg());
                            return;
                        }
                        ShopDetail.DataBean store = bean.getData();
                        // Glide is given the activity, so the image load follows the activity's
                        // lifecycle.
                        Glide.with(TShopMessageDetailActivity.this).load(store.getShopimg()).into((ImageView) findViewById(R.id.avatar));
                        ((TextView) findViewById(R.id.tv_name)).setText(store.getStore_name());
                        ((TextView) findViewById(R.id.tv_address)).setText(store.getStore_address_detail());
                        ((TextView) findViewById(R.id.tv_content)).setText(store.getContent());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        showToast(ExceptionHandler.handleException(e));
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing cancels a pending request, so its callback cannot update the views of a
        // destroyed screen.
        if (disposable != null) disposable.dispose();
    }
}
