/*
 * Draws GroupTipsMessage items in a RongIM conversation as a centred row with no portrait and no
 * sender name in the summary. newView inflates the row and stores a ViewHolder in the view's tag,
 * and bindView reads that tag back to fill the text. getContentSummary supplies the list summary.
 * A click opens NoticeDetailActivity for the conversation the message belongs to.
 */
package com.cynerix.yqwp;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cynerix.yqwp.ui.activity.NoticeDetailActivity;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

/**
 * 群提示  消息类型
 */

@ProviderTag(messageContent = GroupTipsMessage.class, centerInHorizontal = true
        , showSummaryWithName = false, showPortrait = false)
public class GroupTipsProvider extends IContainerItemProvider.MessageProvider<GroupTipsMessage> {
    Context context;
    public GroupTipsProvider(Context context) {
        this.context=context;
    }
    class ViewHolder {
        TextView message;
    }

    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_customize_message, viewGroup, false);
        ViewHolder holder = new ViewHolder();
        holder.message = (TextView) view.findViewById(R.id.rc_msg);
        view.setTag(holder);
        return view;
    }

    @Override
    public void bindView(View v, int position, GroupTipsMessage content, UIMessage message) {
        ViewHolder holder = (ViewHolder) v.getTag();
        holder.message.setText("群主设置了群公告");
    }

    @Override
    public Spannable getContentSummary(GroupTipsMessage content) {
        if (content != null && content.getContent() != null) {
            return new SpannableString(content.getContent());
        }
        return null;
    }

    @Override
    public void onItemClick(View view, int position, GroupTipsMessage content, UIMessage message) {
        Intent intent = new Intent(context, NoticeDetailActivity.class);
        intent.putExtra("groupId", message.getTargetId());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
