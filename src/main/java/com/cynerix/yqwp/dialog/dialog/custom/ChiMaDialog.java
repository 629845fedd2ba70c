/*
 * A bottom-anchored dialog with full width scale, showing a tag flow from dialog_chi_ma.
 * onCreateData registers the two buttons and looks up the TagFlowLayout. setData then fills that
 * layout with an adapter over defaultList and the preselected tags, and setOnSubscribeListener
 * attaches to that adapter. Button clicks are passed to onDialogClickListener.
 */
package com.cynerix.yqwp.dialog.dialog.custom;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.cynerix.yqwp.R;
import com.cynerix.yqwp.dialog.BaseDialog;
import com.cynerix.yqwp.tagview.StringTagAdapter;

import java.util.ArrayList;
import java.util.List;

import zhouyou.flexbox.interfaces.OnFlexboxSubscribeListener;
import zhouyou.flexbox.widget.TagFlowLayout;

public class ChiMaDialog<D extends ChiMaDialog> extends BaseDialog<D> {
    private TagFlowLayout flow_layout;
    private StringTagAdapter mAdapter;
    private ArrayList<String> mlist;
    private String mLabel;
    private List<String> mSelectTag;
    ArrayList<String> defaultList;
    Context mContext;

    public ChiMaDialog(@NonNull Context context) {
        super(context);
        setScaleWidth(1.0f);
        setGravity(Gravity.BOTTOM);
        mContext=context;
    }

    @Override
    public void onClick(View v, int i) {
        if (onDialogClickListener != null){
            onDialogClickListener.onDialogClick(this, i);
        }
    }
    /**
     * 点击添加得数据
     */
    public void setData(ArrayList<String> list, ArrayList<String> defaultList) {
        // A new selection list is made on each call and filled from list when it is non-null, so
        // the adapter holds its own list; a null list means nothing is preselected.
        mSelectTag = new ArrayList<>();
        this.defaultList = defaultList;
        if (list != null) {
            mSelectTag.addAll(list);
        }
        // flow_layout is assigned only in onCreateData, so setData has to run after that.
        flow_layout.setMode(1);
        mAdapter = new StringTagAdapter(mContext, defaultList, mSelectTag, 107);
        mAdapter.setLineNum(3);
        flow_layout.setAdapter(mAdapter);
    }
    /**
     * mAdapter is created in setData, so this must be called after setData.
     */
    public void setOnSubscribeListener(OnFlexboxSubscribeListener<String> listener) {
        mAdapter.setOnSubscribeListener(listener);
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void onCreateData() {
        setOnCilckListener(R.id.ok_expect_tv,R.id.cancle_schedule);
        flow_layout= (TagFlowLayout) findViewById(R.id.flow_layout);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.dialog_chi_ma;
    }
}
