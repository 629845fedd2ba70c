/*
 * Shows the user's saved delivery addresses in a vertical list and lets each row be deleted, made
 * the default or edited. Every fetch sends the token cached under "getToken" to the presenter,
 * which answers through useraddress, deleteddress or setdefaultddress. A successful delete or
 * default change does not patch the list locally; it calls getaddress again, so the rows always
 * come from a fresh server reply. The list is also refetched in onResume, so changes made on the
 * add or edit screen show up when the user comes back.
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

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;
import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import com.cynerix.yqwp.R;
import com.cynerix.yqwp.adapter.JoneBaseAdapter;
import com.cynerix.yqwp.adapter.SlidingRecyclerViewAdapter;
import com.cynerix.yqwp.base.BaseFragment;
import com.cynerix.yqwp.bean.AddressBean;
import com.cynerix.yqwp.bean.BaseBean;
import com.cynerix.yqwp.bean.HomeBean;
import com.cynerix.yqwp.bean.RefreshUrl;
import com.cynerix.yqwp.contract.AddressItemContract;
import com.cynerix.yqwp.presenter.AddressItemPresenter;
import com.cynerix.yqwp.ui.activity.PlatformForFragmentActivity;
import com.cynerix.yqwp.util.CacheHelper;
import com.cynerix.yqwp.util.ToastUtilMsg;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;

public class AddressListFragment extends BaseFragment implements AddressItemContract.View {

    @BindView(R.id.define_sliding_recycler)
    RecyclerView mRecyclerView;
    @BindView(R.id.top_back)
    LinearLayout topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.right_submit_tv)
    TextView rightSubmitTv;

    /**
     * Holds the rows shown on screen; useraddress replaces its data and the child-click handler
     * reads rows from it by position.
     */
    private SlidingRecyclerViewAdapter mSlidingRecyclerViewAdapter;
    private List<String> mListData = new ArrayList<>();
    private JoneBaseAdapter<AddressBean.DataBean.AddressBeanchild> mJobDataAdapter;

    public static AddressListFragment newInstance() {
        Bundle args = new Bundle();
        AddressListFragment fragment = new AddressListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.address_list_recycleview;
    }

    /**
     * Each call builds a new presenter bound to this view, so every request below goes through its
     * own instance.
     */
    @Override
    protected AddressItemPresenter getPresenter() {
        return new AddressItemPresenter(_mActivity, this);
    }

    @Override
    protected void initdata() {
        topTitle.setText("收货地址");
        // The adapter must exist before getaddress runs, because the reply handled in useraddress
        // writes straight into mJobDataAdapter.
        initrectcleview();
        getaddress();
    }

    /**
     * The token is read from the cache on every call, not stored in a field, so a token updated
     * elsewhere is picked up on the next fetch.
     */
    private void getaddress() {
        String str = CacheHelper.getAlias(_mActivity, "getToken");
        Map<String, String> params = new HashMap<>();
        params.put("token", str);
        getPresenter().submitaddress(params);
    }

    public void initrectcleview() {
        mJobDataAdapter = new JoneBaseAdapter<AddressBean.DataBean.AddressBeanchild>(mRecyclerView, R.layout.item_address_scrollview_delete) {
            @Override
            public void fillItemData(BGAViewHolderHelper helper, int position, AddressBean.DataBean.AddressBeanchild model) {
                // Registers the edit, delete and default views as child views, so taps on them
                // reach onItemChildClick below rather than the row click.
                helper.setItemChildClickListener(R.id.bianji_address);
                helper.setItemChildClickListener(R.id.item_delete);
                helper.setItemChildClickListener(R.id.default_icon);
                // Province, city and district are joined with no separator, so "A", "B" and "C"
                // show as "ABC".
                helper.setText(R.id.shengshiqu_tv, model.getProvince() + model.getCity() + model.getDistrict());
                helper.setText(R.id.xiangxi_address, "" + model.getDetail());
                helper.setText(R.id.nane, "" + model.getName());
                helper.setText(R.id.shoujihoa, "" + model.getMobile());
                // Only a value of exactly 1 marks the default address; 0 or any other value shows
                // the unchosen icon.
                if (model.getDefaultX() == 1) {
                    helper.getImageView(R.id.default_icon).setBackgroundResource(R.mipmap.address_choose);
                } else {
                    helper.getImageView(R.id.default_icon).setBackgroundResource(R.mipmap.address_no_choose);
                }
            }
        };
        LinearLayoutManager layoutManager = new LinearLayoutManager(_mActivity, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(mJobDataAdapter);

        List<HomeBean> mListData = new ArrayList<>();
        for (int i = 0; i < 15; i++) {
            HomeBean homeBean = new HomeBean();
            homeBean.setMsg("测试" + i);
            mListData.add(homeBean);
        }

        mJobDataAdapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {

            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
            }
        });
        //子点击:删除、设为默认、编辑
        mJobDataAdapter.setOnItemChildClickListener(new BGAOnItemChildClickListener() {
            @Override
            public void onItemChildClick(ViewGroup parent, View childView, int position) {
                // The position indexes mJobDataAdapter's current data, so the row bean here is the
                // one that was drawn at that position.
                switch (childView.getId()) {
                    case R.id.item_delete:
                        int id = mJobDataAdapter.getData().get(position).getId();
                        // The numeric id is sent as text, so id 42 becomes "42".
                        getdelateAddresslist(id + "");
                        break;
                    case R.id.default_icon:
                        int id3 = mJobDataAdapter.getData().get(position).getId();
                        getddefaultAddresslist(id3 + "");
                        break;
                    case R.id.bianji_address:
                        Bundle bundle = new Bundle();
                        bundle.putInt("type", 25);
                        // The whole row bean is passed as a Serializable extra, so
                        // AddressBeanchild must implement Serializable for this line to compile.
                        bundle.putSerializable("currentAddress",mJobDataAdapter.getData().get(position));
                        PlatformForFragmentActivity.newInstance(_mActivity, bundle);
                        break;
                }
            }
        });
    }

    /**
     * Asks the presenter to delete one address; the result arrives in deleteddress, which reloads
     * the list on success.
     */
    public void getdelateAddresslist(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("token", "" + CacheHelper.getAlias(_mActivity, "getToken"));
        map.put("id", "" + id);
        getPresenter().submitdeleteaddress(map);
    }

    /**
     * Asks the presenter to make one address the default; the result arrives in setdefaultddress,
     * which reloads the list so the icons move.
     */
    public void getddefaultAddresslist(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("token", "" + CacheHelper.getAlias(_mActivity, "getToken"));
        map.put("id", "" + id);
        getPresenter().submit_defaultaddress(map);
    }

    /**
     * Refetching on every resume picks up addresses added or edited on the screen opened from this
     * list.
     */
    @Override
    public void onResume() {
        super.onResume();
        Log.i("=====", "===2323===");
        getaddress();
    }
    @OnClick({R.id.new_add_address, R.id.top_back, R.id.top_title})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back:
                _mActivity.onBackPressed();
                break;
            // Opens the same type 25 screen as the edit action, but with no "currentAddress"
            // extra.
            case R.id.new_add_address:
                Bundle bundle = new Bundle();
                bundle.putInt("type", 25);
                PlatformForFragmentActivity.newInstance(_mActivity, bundle);
                break;
            case R.id.top_title:
                break;
        }
    }
    @Override
    public void showToast(String msg) {

    }

    /**
     * Only code 1 counts as success; any other code, or a null bean, leaves the list as it was.
     */
    @Override
    public void useraddress(AddressBean addressBean) {
        if (addressBean != null) {
            int code = addressBean.getCode();
            if (code == 1) {
                Log.i("=====", "===2323=45==");
                List<AddressBean.DataBean.AddressBeanchild> address = addressBean.getData().getAddress();
                if (address != null && (address.size() > 0)) {
                    mRecyclerView.setVisibility(View.VISIBLE);
                    mJobDataAdapter.setData(address);
                    mJobDataAdapter.notifyDataSetChanged();
                } else {
                    // INVISIBLE hides the list but keeps its space in the layout, and the
                    // adapter's old rows are not cleared.
                    mRecyclerView.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    /**
     * On code 1 the server's message is shown and the full list is fetched again; other codes are
     * ignored silently.
     */
    @Override
    public void deleteddress(BaseBean baseBean) {
        if (baseBean != null) {
            int code = baseBean.getCode();
            if (code == 1) {
                ToastUtilMsg.showToast(_mActivity, baseBean.getMsg());
                getaddress();
            }
        }
    }

    /**
     * Works like deleteddress: on code 1 it shows the message and reloads the list, so the default
     * icon reflects the server.
     */
    @Override
    public void setdefaultddress(BaseBean baseBean) {
        if (baseBean != null) {
            int code = baseBean.getCode();
            if (code == 1) {
                ToastUtilMsg.showToast(_mActivity, baseBean.getMsg());
                getaddress();
            }
        }
    }

    @Subscribe
    public void refreshData(RefreshUrl refreshUrl) {

    }
}
