/*
 * Drives the group-chat screens under Robolectric against the test backend that Backstage starts.
 * Each test signs a number in, reads room data through the same HTTP API the app calls, opens a
 * screen with that data in its intent, taps it, and then checks both what the screen shows and
 * what the backend reports afterwards. Room data flows from room() into the intents that chat()
 * and page(...) build, so every screen starts from the server's current view of the room. Every
 * open and tap goes through helpers that call settle(), so replies have reached the main thread
 * before anything is asserted. Changes a test makes on the backend, such as added or removed
 * members or a deleted room, are visible to its later calls.
 */
package com.cynerix.yqwp;

import static com.cynerix.yqwp.Backstage.click;
import static com.cynerix.yqwp.Backstage.next;
import static com.cynerix.yqwp.Backstage.open;
import static com.cynerix.yqwp.Backstage.text;
import static com.cynerix.yqwp.Backstage.toast;
import static com.cynerix.yqwp.Backstage.post;
import static com.cynerix.yqwp.Backstage.settle;
import static com.cynerix.yqwp.MessageTest.page;
import static com.cynerix.yqwp.MessageTest.row;
import static com.cynerix.yqwp.MessageTest.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cynerix.yqwp.bean.GetRoomMateBean;
import com.cynerix.yqwp.bean.MessagecenterBean.DataBean.RoomsBean;
import com.cynerix.yqwp.ui.activity.AddChatUserActivity;
import com.cynerix.yqwp.ui.activity.ChatRoomActivity;
import com.cynerix.yqwp.ui.activity.ConversationActivity;
import com.cynerix.yqwp.ui.activity.NoticeDetailActivity;
import com.cynerix.yqwp.ui.activity.PlatformForFragmentActivity;
import com.cynerix.yqwp.ui.activity.RemoveChatUserActivity;
import com.cynerix.yqwp.util.CacheHelper;
import com.google.gson.Gson;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.text.SimpleDateFormat;
import java.util.Date;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

/** Group chat rooms, a conversation, room settings (type 51) with its members, and the group notice (61, 62). */
@RunWith(RobolectricTestRunner.class)
public class ChatRoomTest {

    /**
     * Posts to user/get_room_mate and lets Gson map the reply onto GetRoomMateBean, then unwraps
     * data.room. Tests call it again after an action to read the server's updated state, for
     * example the member count after a removal.
     */
    static RoomsBean room(String token, int id) throws Exception {
        return new Gson().fromJson(post("user/get_room_mate", "token=" + token + "&room_id=" + id), GetRoomMateBean.class).getData().getRoom();
    }

    /**
     * The room travels as the serializable "room_bean" extra, the same key under which the rooms
     * list hands a room to the screen it starts.
     */
    static Intent chat(RoomsBean room) {
        return new Intent(RuntimeEnvironment.getApplication(), ConversationActivity.class).putExtra("room_bean", room);
    }

    /** Tile n of the members grid, which does not scroll: laid out whole, as on a tall screen. */
    static View tile(RecyclerView grid, int n) {
        // Measuring at exactly 1080 wide and at most 1920 tall, then laying out at the measured
        // height, makes the adapter bind every tile. Without this,
        // findViewHolderForAdapterPosition(n) can return null and the itemView access throws.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, 1080, grid.getMeasuredHeight());
        return grid.findViewHolderForAdapterPosition(n).itemView;
    }

    @Test
    public void roomsShowTheirLatestMessageAndOpenTheConversation() throws Exception {
        signIn("13800000001", 1);
        // A group message to target "21" is sent before the list opens, so room 21 has a latest
        // message for its row to show.
        RongIM.getInstance().sendMessage(Message.obtain("21", Conversation.ConversationType.GROUP, TextMessage.obtain("明天见")), null, null, null);
        ChatRoomActivity a = open(ChatRoomActivity.class, null);
        View row = row(a, R.id.roomm_message_recycler, R.id.room_name, "护肤套装寄拍群");
        assertEquals("明天见", text(row, R.id.room_content));
        // The unread counter must stay hidden for this room even though it now has a new message.
        assertEquals(View.GONE, row.findViewById(R.id.xiaoxi_num).getVisibility());
        row.findViewById(R.id.item_lin).performClick();
        // The row hands its RoomsBean to the next screen, and reading the id back shows that room
        // 21 was the one opened.
        assertEquals(21, ((RoomsBean) next(a).getSerializableExtra("room_bean")).getId());
    }

    @Test
    public void conversationSendsUpdatesTheRoomAndOpensItsSettings() throws Exception {
        String token = signIn("13800000001", 1);
        ConversationActivity a = open(ConversationActivity.class, chat(room(token, 21)));
        assertEquals("护肤套装寄拍群", text(a, R.id.top_title));
        // The expected count in parentheses comes from a fresh room() call rather than a literal,
        // so the check follows whatever members the backend seeds.
        assertEquals("(" + room(token, 21).getUsers().size() + ")", text(a, R.id.renshu_tv));
        ((EditText) a.findViewById(R.id.rc_edit_text)).setText("大家好");
        click(a, R.id.rc_send_toggle);
        LinearLayout list = a.findViewById(R.id.rc_list);
        // The newest message is expected as the last child of rc_list, shown as a TextView.
        assertEquals("大家好", ((TextView) list.getChildAt(list.getChildCount() - 1)).getText().toString());
        // Reads the message-center list straight from the backend. Sending must move room 21 to
        // index 0 and stamp update_time with today's date in yyyy-MM-dd form.
        JSONObject first = new JSONObject(post("user/success_message_center", "token=" + token)).getJSONObject("data").getJSONArray("rooms").getJSONObject(0);
        assertEquals(21, first.getInt("id"));
        assertTrue(first.getString("update_time").startsWith(new SimpleDateFormat("yyyy-MM-dd").format(new Date())));

        click(a, R.id.more_liaotian);
        Intent settings = next(a);
        // Settings open as page type 51, with the room id as the String extra "targetId", the same
        // extras the settings tests below pass in.
        assertEquals(51, settings.getIntExtra("type", 0));
        assertEquals("21", settings.getStringExtra("targetId"));
    }

    @Test
    public void ownerAddsAndRemovesMembersAndSetsTheRoomSwitch() throws Exception {
        String token = signIn("13800000001", 1);
        // Keeps the ActivityController instead of calling open(), because later the test pauses
        // and resumes this same screen so that it reloads its members.
        ActivityController<PlatformForFragmentActivity> c = Robolectric.buildActivity(PlatformForFragmentActivity.class,
                page(51).putExtra("user_list", room(token, 21)).putExtra("targetId", "21")).setup();
        PlatformForFragmentActivity a = c.get();
        settle();
        // Room 21 starts with three members. As owner, this user sees the dissolve-and-leave
        // label; the member test below expects the delete-and-leave label instead.
        assertEquals("聊天信息(3)", text(a, R.id.top_title));
        assertEquals("解散并退出", text(a, R.id.shanchu_tuichu));
        RecyclerView grid = a.findViewById(R.id.yonghu_liebiao);
        // Position 3 comes right after the three member tiles, and the intent its tap starts is
        // opened as AddChatUserActivity.
        tile(grid, 3).performClick();
        Intent adding = next(a);
        AddChatUserActivity add = open(AddChatUserActivity.class, adding);
        ((EditText) add.findViewById(R.id.edit_query)).setText("13899999999");
        click(add, R.id.search_tonggao);
        // Searching a number the backend doesn't know leaves the submit button hidden, so nothing
        // can be added.
        assertEquals(View.GONE, add.findViewById(R.id.right_submit_tv).getVisibility());
        ((EditText) add.findViewById(R.id.edit_query)).setText("13800000004");
        click(add, R.id.search_tonggao);
        assertEquals("小雨", text(add, R.id.tv_user_name));
        click(add, R.id.right_submit_tv);
        assertTrue(add.isFinishing());
        // Reusing the same intent to add 小雨 a second time makes the backend refuse the duplicate,
        // and the screen toasts 失败.
        AddChatUserActivity again = open(AddChatUserActivity.class, adding);
        ((EditText) again.findViewById(R.id.edit_query)).setText("13800000004");
        click(again, R.id.search_tonggao);
        click(again, R.id.right_submit_tv);
        assertEquals("失败", toast());
        // Pausing and resuming makes the settings screen fetch the room again, so the title goes
        // from 3 to 4 members.
        c.pause().resume();
        settle();
        assertEquals("聊天信息(4)", text(a, R.id.top_title));

        // With four members now at positions 0 to 3, position 5 is the tile whose intent opens the
        // removal screen.
        tile(grid, 5).performClick();
        RemoveChatUserActivity remove = open(RemoveChatUserActivity.class, next(a));
        // Submitting with nobody selected is refused with a toast before any request is made.
        click(remove, R.id.right_submit_tv);
        assertEquals("请选择要移除的人员", toast());
        row(remove, R.id.recyclerView, R.id.user_name, "小雨").performClick();
        click(remove, R.id.right_submit_tv);
        assertTrue(remove.isFinishing());
        // The backend's member count drops back to three after 小雨 is removed.
        assertEquals(3, room(token, 21).getUsers().size());

        Switch receive = a.findViewById(R.id.switch_kaiguan);
        // The receive switch starts on, and one tap must reach the backend, which then reports
        // receive_group as 0.
        assertTrue(receive.isChecked());
        click(a, R.id.switch_kaiguan);
        assertTrue(post("user/receive_group", "token=" + token).contains("\"receive_group\":0"));
    }

    @Test
    public void aMemberHasNoOwnerToolsReadsTheNoticeAndLeaves() throws Exception {
        String token = signIn("13800000001", 1);
        // This user is not the owner of room 22: the label differs, and the grid holds exactly two
        // items, with no extra tiles for adding or removing.
        PlatformForFragmentActivity a = open(PlatformForFragmentActivity.class, page(51).putExtra("user_list", room(token, 22)).putExtra("targetId", "22"));
        assertEquals("删除并退出", text(a, R.id.shanchu_tuichu));
        assertEquals(2, ((RecyclerView) a.findViewById(R.id.yonghu_liebiao)).getAdapter().getItemCount());
        click(a, R.id.chakan_gonggao_new);
        assertEquals(61, next(a).getIntExtra("type", 0));
        // Leaving finishes the screen and stores "ok" under the userdelete alias. Afterwards the
        // backend answers 房间不存在 for room 22, and the message center no longer lists its name.
        click(a, R.id.shanchu_tuichu);
        assertTrue(a.isFinishing());
        assertEquals("ok", CacheHelper.getAlias(a, "userdelete"));
        assertTrue(post("user/get_room_mate", "token=" + token + "&room_id=22").contains("房间不存在"));
        assertFalse(post("user/success_message_center", "token=" + token).contains("运动鞋送拍群"));
    }

    @Test
    public void ownerPostsANoticeWhoseTipInTheChatOpensIt() throws Exception {
        String token = signIn("13800000001", 1);
        RoomsBean room = room(token, 21);
        PlatformForFragmentActivity edit = open(PlatformForFragmentActivity.class, page(62).putExtra("user_list", room).putExtra("targetId", "21"));
        EditText notice = edit.findViewById(R.id.yijian_content);
        // An empty notice is refused with a toast; only the real text that follows gets posted.
        notice.setText("");
        click(edit, R.id.submit);
        assertEquals("请输入群公告内容?", toast());
        notice.setText("明天下午三点开拍");
        click(edit, R.id.submit);
        assertEquals("公告发布成功", toast());

        ConversationActivity chat = open(ConversationActivity.class, chat(room));
        LinearLayout list = chat.findViewById(R.id.rc_list);
        // After posting, the last item in the conversation list is a tip whose rc_msg reads
        // 群主设置了群公告.
        View tip = list.getChildAt(list.getChildCount() - 1);
        assertEquals("群主设置了群公告", text(tip, R.id.rc_msg));
        tip.performClick();
        // Tapping the tip starts the notice detail with groupId "21"; opening it shows the text
        // that was posted.
        Intent detail = next(chat);
        assertEquals("21", detail.getStringExtra("groupId"));
        assertEquals("明天下午三点开拍", text(open(NoticeDetailActivity.class, detail), R.id.qun_gonggao));

        // Page 61 is the read-only notice view: it shows the notice text and its poster's name,
        // which is 小王 for this number.
        PlatformForFragmentActivity read = open(PlatformForFragmentActivity.class, page(61).putExtra("user_list", room));
        assertEquals("明天下午三点开拍", text(read, R.id.qun_gonggao));
        assertEquals("小王", text(read, R.id.username));
    }
}
