// Stand-in for the customer-service IM SDK, written for this app: only the members it calls.
// The list of the user's customer-service chats, built in code: one row per shop with its last message;
// a row opens that chat.
package com.quavenia.ui.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.quavenia.im.chat.common.factory.JXEntityFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class JXConversationActivity extends Activity {
    private final List<String> shops = new ArrayList<>();
    private final List<String> rows = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ListView list = new ListView(this);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startActivity(new Intent(JXConversationActivity.this, JXInitActivity.class)
                        .putExtra(JXInitActivity.EXTRA_SUBORG_ID_KEY, shops.get(position)));
            }
        });
        setContentView(list);
    }

    @Override
    protected void onResume() {
        super.onResume();
        shops.clear();
        rows.clear();
        for (Map.Entry<String, List<String>> e : JXEntityFactory.getInstance().getSession().getChats().entrySet()) {
            if (e.getValue().isEmpty()) continue;
            shops.add(e.getKey());
            rows.add((e.getKey().isEmpty() ? "客服" : e.getKey()) + "  " + e.getValue().get(e.getValue().size() - 1));
        }
        adapter.notifyDataSetChanged();
    }
}
