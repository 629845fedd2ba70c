// Stand-in for the RongCloud IM SDK, written for this app: only the members it calls.
// The chat screen of one conversation, built in code: the stored messages as a list, and a text box with a send button.
package io.rong.imkit.fragment;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.util.List;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

public class ConversationFragment extends Fragment implements RongIMClient.StoreListener {
    private Conversation.ConversationType type;
    private String targetId;
    private LinearLayout list;
    private ScrollView scroll;

    /** Takes rong://package/conversation/{type}?targetId=... and shows that conversation. */
    public void setUri(Uri uri) {
        type = Conversation.ConversationType.fromName(uri.getLastPathSegment());
        targetId = uri.getQueryParameter("targetId");
        refresh();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        scroll = new ScrollView(getContext());
        list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        list.setId(id("rc_list"));
        scroll.addView(list);
        root.addView(scroll, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        // The input bar holds only a text box and a send button, so only TextMessage can be sent
        // from this screen; registered extension modules are never shown, unlike IMKit's input bar
        // with its plugins.
        LinearLayout bar = new LinearLayout(getContext());
        final EditText input = new EditText(getContext());
        input.setHint("输入消息");
        input.setId(id("rc_edit_text"));
        bar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(getContext());
        send.setText("发送");
        send.setId(id("rc_send_toggle"));
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = input.getText().toString();
                if (text.trim().isEmpty() || targetId == null) return;
                RongIM.getInstance().sendMessage(Message.obtain(targetId, type, TextMessage.obtain(text)), null, null, null);
                input.setText("");
            }
        });
        bar.addView(send);
        root.addView(bar);
        RongIMClient.getInstance().addStoreListener(this);
        refresh();
        return root;
    }

    /** The app's id of that name (its resources declare the ids of this screen), so the host can find the views. */
    private int id(String name) {
        return getResources().getIdentifier(name, "id", requireContext().getPackageName());
    }

    @Override
    public void onDestroyView() {
        RongIMClient.getInstance().removeStoreListener(this);
        list = null;
        super.onDestroyView();
    }

    @Override
    public void onStored(Message message) {
        if (message.getConversationType() == type && message.getTargetId().equals(targetId)) refresh();
    }

    @SuppressWarnings("unchecked")
    private void refresh() {
        if (list == null || targetId == null) return;
        list.removeAllViews();
        // The history is only what this process stored since it started; nothing is loaded from a
        // server or a local database as IMKit does.
        List<Message> messages = RongIMClient.getInstance().getStoredMessages(type, targetId);
        for (int i = 0; i < messages.size(); i++) {
            final Message m = messages.get(i);
            final int position = i;
            final IContainerItemProvider.MessageProvider provider = RongIM.getTemplate(m.getContent().getClass());
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            View row;
            // Of the template's ProviderTag only centerInHorizontal is used; showPortrait and
            // showSummaryWithName are ignored, so no portrait or sender name is drawn, unlike
            // IMKit, and a content class with no template falls back to a plain text row.
            if (provider != null) {
                row = provider.newView(getContext(), list);
                final UIMessage ui = new UIMessage(m);
                provider.bindView(row, position, m.getContent(), ui);
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        provider.onItemClick(v, position, m.getContent(), ui);
                    }
                });
                if (provider.getClass().getAnnotation(ProviderTag.class).centerInHorizontal()) lp.gravity = Gravity.CENTER_HORIZONTAL;
            } else {
                TextView tv = new TextView(getContext());
                tv.setTextColor(Color.BLACK);
                tv.setPadding(24, 12, 24, 12);
                tv.setText(m.getContent() instanceof TextMessage ? ((TextMessage) m.getContent()).getContent() : "[" + m.getObjectName() + "]");
                row = tv;
            }
            list.addView(row, lp);
        }
        scroll.post(new Runnable() {
            @Override
            public void run() {
                if (scroll != null) scroll.fullScroll(View.FOCUS_DOWN);
            }
        });
    }
}
