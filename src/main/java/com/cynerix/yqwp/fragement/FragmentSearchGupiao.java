package com.cynerix.yqwp.fragement;

import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * 股票搜索结果页面: the results of the term typed on the search page (type 15), which starts
 * this page with the term under the host's "search" extra.
 */
public class FragmentSearchGupiao extends SearchFragment {

    public static FragmentSearchGupiao newInstance() {
        Bundle args = new Bundle();
        FragmentSearchGupiao fragment = new FragmentSearchGupiao();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        search = _mActivity.getIntent().getStringExtra("search");
    }
}
