/*
 * Binds ChatRoomActivity's message RecyclerView and back ImageView from a root view, and sends
 * clicks on back through ButterKnife's DebouncingOnClickListener to target.onViewClicked().
 * unbind() later nulls those fields and removes the listener.
 */
package com.cynerix.yqwp.ui.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cynerix.yqwp.R;

public class ChatRoomActivity_ViewBinding implements Unbinder {
    private ChatRoomActivity target;

    private View view7f090066;

    @UiThread
    public ChatRoomActivity_ViewBinding(ChatRoomActivity target) {
        // With only the activity given, the window's decor view is the search root, so both views
        // must already be in the content view or findRequiredView fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChatRoomActivity_ViewBinding(final ChatRoomActivity target, View source) {
        this.target = target;

        View view;
        target.roommMessageRecycler = Utils.findRequiredViewAsType(source, R.id.roomm_message_recycler, "field 'roommMessageRecycler'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onViewClicked'");
        target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
        // The clicked view is kept so unbind can detach its listener.
        view7f090066 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChatRoomActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.roommMessageRecycler = null;
        target.back = null;

        view7f090066.setOnClickListener(null);
        view7f090066 = null;
    }
}
