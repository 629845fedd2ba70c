/*
 * Reuses the course list of ClassRoomFragment, puts the search term in the title, and replaces
 * loadData so each page request goes to getSearchInfo with the keyword and the current page
 * number.
 */
package com.cynerix.yqwp.fragement;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.cynerix.yqwp.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 搜索页面: the course list screen showing the search results for the "search" term.
 */
public class SearchFragment extends ClassRoomFragment {

    String search;

    public static SearchFragment newInstance(String search) {
        Bundle args = new Bundle();
        args.putString("search", search);
        SearchFragment fragment = new SearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        search = getArguments().getString("search");
    }

    @Override
    protected void initdata() {
        // The title is set after the parent's setup, so the search term replaces whatever the
        // parent put there.
        super.initdata();
        tv_title.setText(search);
    }

    @Override
    void loadData() {
        // With an empty term no request is sent. refreshPostfinally is called and the method
        // returns.
        if (StringUtils.isEmpty(search)) {
            refreshPostfinally();
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("keyword", search);
        // page is the parent's page counter, sent as text together with the keyword.
        map.put("page", page + "");
        getPresenter().getSearchInfo(map);
    }
}
