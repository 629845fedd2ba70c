package com.cynerix.yqwp.fragement;

import android.widget.TextView;

import com.cynerix.yqwp.R;
import com.cynerix.yqwp.base.BaseActivity;
import com.cynerix.yqwp.bean.ChangecardBean;

import org.greenrobot.eventbus.EventBus;

/**
 * Chooses how the task hall shows tasks: 0 card mode, 1 tab-list mode. The extra current_choose
 * marks the mode in use; the choice is posted as ChangecardBean and the page closes.
 */
public class CardChangeFragment extends BaseActivity {
    private static final int[] MODES = {R.id.mode_card, R.id.mode_tab};

    @Override
    protected int initResourceLayout() {
        return R.layout.activity_card_change;
    }

    @Override
    protected void initdata() {
        ((TextView) findViewById(R.id.top_title)).setText("显示模式");
        findViewById(R.id.top_back).setOnClickListener(v -> finish());
        String current = getIntent().getStringExtra("current_choose");
        for (int i = 0; i < MODES.length; i++) {
            final int position = i;
            findViewById(MODES[i]).setSelected(String.valueOf(i).equals(current));
            findViewById(MODES[i]).setOnClickListener(v -> {
                EventBus.getDefault().post(new ChangecardBean(position));
                finish();
            });
        }
    }
}
