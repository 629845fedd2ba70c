/*
 * Collects feedback text and sends it with the cached token through the presenter. onViewClicked
 * checks the trimmed text before sending. yijianfankui handles the answer: on success it opens the
 * confirmation page of type 63 and finishes the host activity; otherwise it shows the server
 * message.
 */
package com.cynerix.yqwp.fragement;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cynerix.yqwp.R;
import com.cynerix.yqwp.base.BaseFragment;
import com.cynerix.yqwp.bean.BaseBean;
import com.cynerix.yqwp.bean.RefreshUrl;
import com.cynerix.yqwp.contract.YijianfankuiContract;
import com.cynerix.yqwp.presenter.YijianfankuiPresenter;
import com.cynerix.yqwp.ui.activity.PlatformForFragmentActivity;
import com.cynerix.yqwp.util.CacheHelper;
import com.cynerix.yqwp.util.StringUtils;
import com.cynerix.yqwp.util.ToastUtilMsg;

import org.greenrobot.eventbus.Subscribe;

import java.util.HashMap;
import java.util.Map;

/**
 * 意见建议: sends the typed feedback; on success the confirmation page (type 63) replaces this one.
 */
public class FragmentFackIdvise extends BaseFragment<YijianfankuiPresenter> implements YijianfankuiContract.View {

    @BindView(R.id.top_back)
    LinearLayout topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.fankui_content)
    EditText fankuiContent;
    @BindView(R.id.tijiao)
    TextView tijiao;

    public static FragmentFackIdvise newInstance() {
        Bundle args = new Bundle();
        FragmentFackIdvise fragment = new FragmentFackIdvise();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fack_idvise;
    }

    @Override
    protected YijianfankuiPresenter getPresenter() {
        return new YijianfankuiPresenter(_mActivity, this);
    }

    @Override
    protected void initdata() {
        topTitle.setText("意见反馈");
    }

    @Override
    public void yijianfankui(BaseBean bean) {
        if (bean.getCode() == 1) {
            Bundle bundle = new Bundle();
            bundle.putInt("type", 63);
            PlatformForFragmentActivity.newInstance(_mActivity, bundle);
            // Finishing the host activity removes the sent form, so back does not return to it.
            _mActivity.finish();
        } else {
            // On failure the typed text stays in the field for another try.
            ToastUtilMsg.showToast(_mActivity, bean.getMsg());
        }
    }

    @OnClick({R.id.top_back, R.id.tijiao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_back:
                _mActivity.onBackPressed();
                break;
            case R.id.tijiao:
                // Trimmed, so text made only of spaces counts as empty and is not sent.
                String content = fankuiContent.getText().toString().trim();
                if (StringUtils.isEmpty(content)) {
                    ToastUtilMsg.showToast(_mActivity, "请输入反馈内容");
                    return;
                }
                Map<String, String> param = new HashMap<>();
                param.put("token", CacheHelper.getAlias(_mActivity, "getToken"));
                // The trimmed text is sent, not the raw field content.
                param.put("content", content);
                getPresenter().submityijianfankui(param);
                break;
        }
    }

    @Subscribe
    public void refreshData(RefreshUrl event) {
    }
}
