/*
 * Lists a user record as text lines, first from the userinfo argument and then from the reply to
 * PersonDataPresenter.getUserInfo, which arrives through refreshUserPass. Both paths use showInfo.
 * It accepts a JSON string or any object Gson can serialize, uses its "data" object when there is
 * one, and adds one TextView per key to person_info_lin after clearing the old lines.
 */
package com.cynerix.yqwp.fragement;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.cynerix.yqwp.R;
import com.cynerix.yqwp.base.BaseFragment;
import com.cynerix.yqwp.bean.RefreshUrl;
import com.cynerix.yqwp.contract.PersonDataContract;
import com.cynerix.yqwp.presenter.PersonDataPresenter;
import com.cynerix.yqwp.util.CacheHelper;

import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 个人资料: shows the user record it was given ("userinfo", the reply JSON), then the one loaded
 * from the server, one "name: value" line per field of its data object.
 */
public class PersonInfoFragment extends BaseFragment<PersonDataPresenter> implements PersonDataContract.View {

    @BindView(R.id.top_back)
    LinearLayout topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.person_info_lin)
    LinearLayout personInfoLin;

    private Serializable userinfo;

    public static PersonInfoFragment newInstance(Serializable userinfo) {
        Bundle args = new Bundle();
        args.putSerializable("userinfo", userinfo);
        PersonInfoFragment fragment = new PersonInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userinfo = getArguments().getSerializable("userinfo");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_person_info;
    }

    @Override
    protected PersonDataPresenter getPresenter() {
        return new PersonDataPresenter(_mActivity, this);
    }

    @Override
    protected void initdata() {
        topTitle.setText("个人资料");
        if (userinfo != null) {
            // The argument fills the page straight away. The request below then replaces it with
            // the server's copy.
            showInfo(userinfo);
        }
        Map<String, String> map = new HashMap<>();
        map.put("token", CacheHelper.getAlias(_mActivity, "getToken"));
        getPresenter().getUserInfo(map);
    }

    @Override
    public void refreshUserPass(Object info) {
        // The reply goes through the same parsing as the argument, so an error reply only shows
        // its message.
        showInfo(info);
    }

    private void showInfo(Object info) {
        try {
            // A String is parsed as JSON text. Anything else is first turned into JSON by Gson, so
            // both forms reach the same code.
            JSONObject root = new JSONObject(info instanceof String ? (String) info : new Gson().toJson(info));
            // A nested data object is listed when present. Otherwise the root itself is treated as
            // the record.
            JSONObject data = root.optJSONObject("data") != null ? root.optJSONObject("data") : root;
            // A root with no data object but with a code is taken as an error reply: only msg is
            // shown and the old lines stay. A bare record without code is listed as it is.
            if (data == root && root.has("code")) {
                showToast(root.optString("msg"));
                return;
            }
            // Clearing happens only after the checks pass, so each successful call replaces the
            // lines instead of adding to them.
            personInfoLin.removeAllViews();
            for (Iterator<String> keys = data.keys(); keys.hasNext(); ) {
                String key = keys.next();
                TextView line = new TextView(_mActivity);
                line.setPadding(20, 12, 20, 12);
                // Nested objects and arrays print as their JSON text, and a JSON null prints as
                // "null".
                Object value = data.opt(key);
                // Numbers come back from the untyped reply as doubles: whole ones are shown without ".0".
                if (value instanceof Double && (Double) value % 1 == 0) value = ((Double) value).longValue();
                // For example, 3.0 becomes 3 and prints as "key: 3", while 2.5 prints unchanged.
                line.setText(key + ": " + value);
                personInfoLin.addView(line);
            }
        } catch (Exception e) {
            showToast("资料解析失败");
        }
    }

    @OnClick({R.id.top_back})
    public void onViewClicked(View view) {
        _mActivity.onBackPressed();
    }

    @Subscribe
    public void refreshData(RefreshUrl event) {
    }
}
