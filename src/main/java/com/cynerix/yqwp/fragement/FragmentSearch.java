/*
 * Makes the single-line et_search field the only way to start a search. initdata sets up the
 * keyboard action and installs the listener that checks the trimmed term and passes it on. The
 * rl_back row leaves the screen.
 */
package com.cynerix.yqwp.fragement;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.cynerix.yqwp.R;
import com.cynerix.yqwp.base.BaseFragment;
import com.cynerix.yqwp.bean.RefreshUrl;
import com.cynerix.yqwp.ui.activity.PlatformForFragmentActivity;
import com.cynerix.yqwp.util.StringUtils;
import com.cynerix.yqwp.util.ToastUtilMsg;

import org.greenrobot.eventbus.Subscribe;

/**
 * 股票搜索页面: the search action of the keyboard opens the results page (type 18) for the term.
 */
public class FragmentSearch extends BaseFragment {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.et_search)
    EditText et_search;

    public static FragmentSearch newInstance() {
        Bundle args = new Bundle();
        FragmentSearch fragment = new FragmentSearch();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_search;
    }

    @Override
    protected void initdata() {
        // Single-line mode keeps Enter from adding a newline, so it reaches the editor action
        // listener, and IME_ACTION_SEARCH shows a search key on the keyboard.
        et_search.setSingleLine(true);
        et_search.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        et_search.setOnEditorActionListener((v, actionId, event) -> {
            // Both the IME search action and a hardware Enter key count, but only on ACTION_DOWN,
            // so one key press does not search twice, once for down and once for up.
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
                String search = et_search.getText().toString().trim();
                if (StringUtils.isEmpty(search)) {
                    ToastUtilMsg.showToast(_mActivity, "请输入搜索内容");
                    // Empty input still returns true, so the action is consumed and no default
                    // handling follows the toast.
                    return true;
                }
                Bundle bundle = new Bundle();
                bundle.putInt("type", 18);
                bundle.putString("search", search);
                PlatformForFragmentActivity.newInstance(_mActivity, bundle);
                return true;
            }
            // Any other editor action is left to the default handling.
            return false;
        });
    }

    @OnClick({R.id.rl_back})
    public void onViewClicked(View view) {
        // The only bound id is rl_back, so the view's id is not checked.
        _mActivity.onBackPressed();
    }

    @Subscribe
    public void refreshData(RefreshUrl event) {
    }
}
