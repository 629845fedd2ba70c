// Stand-in for the customer-service IM SDK, written for this app: only the members it calls.
// The customer-service chat screen, built in code: the shop (trader config) and the user (customer config) it
// was given, the user's messages to the shop, listed, and a text box with a send button. No agent is reached, so nothing answers; the messages stay in the session in memory.
package com.quavenia.ui.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.quavenia.im.chat.common.entity.JXCustomerConfig;
import com.quavenia.im.chat.common.entity.JXTraderConfig;
import com.quavenia.im.chat.common.factory.JXEntityFactory;
import com.quavenia.im.chat.manager.JXImManager;

import java.util.List;

public class JXInitActivity extends Activity {
    public static final String EXTRA_SUBORG_ID_KEY = "EXTRA_SUBORG_ID_KEY";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        JXTraderConfig trader = JXImManager.Config.getInstance().getTraderConfig();
        String shop = getIntent().getStringExtra(EXTRA_SUBORG_ID_KEY);
        if (shop == null) shop = trader != null && trader.getSuborgId() != null ? trader.getSuborgId() : "";
        final List<String> chat = JXEntityFactory.getInstance().getSession().getChat(shop);
        JXCustomerConfig customer = JXImManager.Config.getInstance().getCustomerConfig();
        final String me = customer != null && customer.getName() != null ? customer.getName() : "我";

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(trader != null && trader.getName() != null ? trader.getName() : "在线客服");
        title.setTextSize(18);
        title.setPadding(24, 24, 24, 24);
        root.addView(title);
        TextView config = new TextView(this);
        config.setPadding(24, 0, 24, 24);
        config.setText(trader == null ? "平台客服" : "商户号 " + trader.getPid() + "  组织 " + shop + "\n" + trader.getLogoUrl());
        if (customer != null) config.append("\n客户 " + customer.getName() + "  编号 " + customer.getCid() + "  手机 " + customer.getPhone());
        root.addView(config);
        final ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, chat);
        ListView list = new ListView(this);
        list.setAdapter(adapter);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        LinearLayout bar = new LinearLayout(this);
        final EditText input = new EditText(this);
        input.setHint("请输入您要咨询的问题");
        bar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(this);
        send.setText("发送");
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = input.getText().toString().trim();
                if (text.isEmpty()) return;
                chat.add(me + "：" + text);
                adapter.notifyDataSetChanged();
                input.setText("");
            }
        });
        bar.addView(send);
        root.addView(bar);
        setContentView(root);
    }
}
