/*
 * Shows one common question and its answer, read from the Serializable that newInstance stores
 * under the key detail_wenti. onCreate takes it out of the arguments, and onViewCreated sets the
 * page title, wires back and fills the question title and the answer, which is rendered as HTML.
 */
package com.cynerix.yqwp.fragement;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynerix.yqwp.R;
import com.cynerix.yqwp.base.BaseFragment;
import com.cynerix.yqwp.bean.ChangjainWentiContract;

import java.io.Serializable;

/**
 * 问题详情: one common question (detail_wenti, a row of 常见问题) and its answer.
 */
public class FragmentChangjianDetail extends BaseFragment {

    private Serializable detailWenti;

    public static FragmentChangjianDetail newInstance(Serializable detail_wenti) {
        Bundle args = new Bundle();
        FragmentChangjianDetail fragment = new FragmentChangjianDetail();
        args.putSerializable("detail_wenti", detail_wenti);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read in onCreate, so it is ready before onViewCreated uses it.
        detailWenti = getArguments().getSerializable("detail_wenti");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_changjian_detail;
    }

    @Override
    protected void initdata() {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.top_title)).setText("问题详情");
        view.findViewById(R.id.top_back).setOnClickListener(v -> _mActivity.onBackPressed());
        // Any other object, or null, leaves the title and content views as the layout defines
        // them.
        if (detailWenti instanceof ChangjainWentiContract.DataBean.QuestionsBean) {
            ChangjainWentiContract.DataBean.QuestionsBean question = (ChangjainWentiContract.DataBean.QuestionsBean) detailWenti;
            ((TextView) view.findViewById(R.id.wenti_title)).setText(question.getTitle());
            // A null answer becomes an empty string before HTML parsing, so an empty content view
            // is shown instead of a failure.
            String content = question.getContent() == null ? "" : question.getContent();
            ((TextView) view.findViewById(R.id.wenti_content)).setText(Html.fromHtml(content));
        }
    }
}
