/*
 * Confirms a completed payment. It has no state of its own, and every way out simply finishes it.
 */
package com.cynerix.yqwp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cynerix.yqwp.R;
import com.cynerix.yqwp.base.BaseActivity;

/**
 * 支付成功: shown after a deposit is paid; both the back bar and the button close it.
 */
public class PaySuccessActivity extends BaseActivity {

    @BindView(R.id.top_back)
    LinearLayout topBack;
    @BindView(R.id.top_title)
    TextView topTitle;
    @BindView(R.id.tv_btn)
    TextView tv_btn;

    /**
     * Starts the screen with a plain intent and passes no extras.
     */
    public static void open(Context context) {
        context.startActivity(new Intent(context, PaySuccessActivity.class));
    }

    @Override
    protected int initResourceLayout() {
        return R.layout.activity_pay_success;
    }

    @Override
    protected void initdata() {
        topTitle.setText("支付成功");
        // One listener is shared by the back bar and the button, so both close the screen.
        View.OnClickListener back = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };
        topBack.setOnClickListener(back);
        tv_btn.setOnClickListener(back);
    }
}
