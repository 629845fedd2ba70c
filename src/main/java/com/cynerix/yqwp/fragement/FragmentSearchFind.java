/*
 * Reads search_title in onCreate and wires its views with findViewById in onViewCreated, not
 * through binding. The title text comes from that argument. Tapping right_submit_tv and the
 * keyboard's search action both call search(), which checks the trimmed keyword, picks the result
 * type from the same title and passes the keyword on.
 */
package com.cynerix.yqwp.fragement;

import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynerix.yqwp.R;
import com.cynerix.yqwp.base.BaseFragment;
import com.cynerix.yqwp.ui.activity.PlatformForFragmentActivity;
import com.cynerix.yqwp.util.StringUtils;
import com.cynerix.yqwp.util.ToastUtilMsg;

/**
 * 发现搜索: takes a keyword and opens the results. From 通告管理 (search_title "搜索通告") it searches
 * the user's own tasks (type 52); from the home page and the task hall it searches the task hall
 * (type 19). Both result screens come back here when their search bar is tapped.
 */
public class FragmentSearchFind extends BaseFragment {

    /**
     * Set once in onCreate from the arguments; besides being shown as the title, it decides the
     * result type in search().
     */
    private String searchTitle;
    private EditText etSearch;

    public static FragmentSearchFind newInstance(String search_title) {
        Bundle args = new Bundle();
        FragmentSearchFind fragment = new FragmentSearchFind();
        args.putString("search_title", search_title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Instances built by newInstance always carry arguments; a null search_title later shows
        // the title 搜索 and gives type 19.
        searchTitle = getArguments().getString("search_title");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search_find;
    }

    @Override
    protected void initdata() {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.top_title)).setText(StringUtils.isEmpty(searchTitle) ? "搜索" : searchTitle);
        view.findViewById(R.id.top_back).setOnClickListener(v -> _mActivity.onBackPressed());
        view.findViewById(R.id.right_submit_tv).setOnClickListener(v -> search());
        // etSearch is assigned only here, and search() can only be reached through listeners set
        // up in this same method, so it never runs before the field is set.
        etSearch = view.findViewById(R.id.et_search);
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            // Only the IME search action triggers a search here; unlike in FragmentSearch, a
            // hardware Enter key is not handled.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search();
                return true;
            }
            return false;
        });
    }

    private void search() {
        String keyword = etSearch.getText().toString().trim();
        if (StringUtils.isEmpty(keyword)) {
            ToastUtilMsg.showToast(_mActivity, "请输入搜索内容");
            return;
        }
        Bundle bundle = new Bundle();
        // For example the title 搜索通告 gives type 52, and any other title, including null, gives 19;
        // calling equals on the literal avoids a NullPointerException.
        bundle.putInt("type", "搜索通告".equals(searchTitle) ? 52 : 19);
        bundle.putString("search", keyword);
        PlatformForFragmentActivity.newInstance(_mActivity, bundle);
    }
}
