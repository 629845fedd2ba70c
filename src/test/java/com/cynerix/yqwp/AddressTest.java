/*
 * Robolectric tests drive the delivery-address screens through their views. They cover adding,
 * listing, setting a default, editing and deleting addresses, and refusing incomplete forms. fill
 * types into the form and taps save, while row reads one list entry as "detail name". Results are
 * checked through toasts, list rows and the addresses Backstage stores. The list screen is paused
 * and resumed after each change so that it loads its rows again.
 */
package com.cynerix.yqwp;

import static com.cynerix.yqwp.Backstage.text;
import static com.cynerix.yqwp.Backstage.toast;
import static com.cynerix.yqwp.Backstage.settle;
import static com.cynerix.yqwp.EditProfileTest.opens;
import static com.cynerix.yqwp.ProfileTest.click;
import static com.cynerix.yqwp.ProfileTest.item;
import static com.cynerix.yqwp.ProfileTest.platform;
import static com.cynerix.yqwp.ProfileTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cynerix.yqwp.ui.activity.PlatformForFragmentActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    /** Fills the address form (null leaves a field as it is; region true picks the picker's first region). */
    static void fill(PlatformForFragmentActivity a, String name, String mobile, boolean region, String detail) {
        if (name != null) ((EditText) a.findViewById(R.id.username)).setText(name);
        if (mobile != null) ((EditText) a.findViewById(R.id.phone)).setText(mobile);
        if (region) {
            click(a.findViewById(R.id.choose_shengshiqu));
            click(LoginTest.findText(a.getWindow().getDecorView(), "确定"));
        }
        if (detail != null) ((EditText) a.findViewById(R.id.add_xiangxi_address)).setText(detail);
        // Save is tapped on every call, even when no field changed, so each fill triggers the
        // form's checks once.
        click(a.findViewById(R.id.queding));
    }

    static String row(RecyclerView list, int position) {
        // Returns the detail address, a space, then the name, for example "文一路1号 张三".
        return ((TextView) item(list, position, R.id.xiangxi_address)).getText() + " " + ((TextView) item(list, position, R.id.nane)).getText();
    }

    @Test
    public void addressesAreAddedEditedMadeDefaultAndDeleted() throws Exception {
        PlatformForFragmentActivity profile = platform("13822228007", type(21));
        click(profile.findViewById(R.id.shouhuodizhi));
        // The list screen is built from the intent the profile page started, and setup takes it
        // through create, start and resume.
        ActivityController<PlatformForFragmentActivity> c = Robolectric.buildActivity(PlatformForFragmentActivity.class, shadowOf(profile).getNextStartedActivity()).setup();
        PlatformForFragmentActivity list = c.get();
        settle();
        RecyclerView rows = list.findViewById(R.id.define_sliding_recycler);
        // With no addresses yet, the list stays INVISIBLE.
        assertEquals(View.INVISIBLE, rows.getVisibility());

        for (String detail : new String[]{"文一路1号", "文二路2号"}) {
            PlatformForFragmentActivity add = opens(list, R.id.new_add_address);
            assertEquals("新增收货地址", text(add, R.id.top_title));
            // Only the second address taps nvshi_lin. This gives it the gender that the edit check
            // later expects to survive.
            if (detail.equals("文二路2号")) click(add.findViewById(R.id.nvshi_lin));
            fill(add, "张三", "13912345678", true, detail);
            assertEquals("保存成功", toast());
            assertTrue(add.isFinishing());
            // Pausing and resuming makes the list screen load its rows again, and settle runs the
            // pending work before the rows are read.
            c.pause().resume();
            settle();
        }
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("the first address is the default", "文一路1号 张三", row(rows, 0));
        assertTrue(((TextView) item(rows, 0, R.id.shengshiqu_tv)).getText().length() > 0);

        // Tapping default_icon on row 1 moves that address to the top, as the next row check
        // shows.
        click(item(rows, 1, R.id.default_icon));
        assertEquals("已设为默认地址", toast());
        assertEquals("文二路2号 张三", row(rows, 0));

        PlatformForFragmentActivity edit = opens(list, item(rows, 0, R.id.bianji_address));
        assertEquals("编辑收货地址", text(edit, R.id.top_title));
        assertEquals("文二路2号", text(edit, R.id.add_xiangxi_address));
        // Only the name changes; the mobile, region and detail keep the values loaded from the
        // stored address.
        fill(edit, "李四", null, false, null);
        JsonObject edited = null;
        // Finds the edited record among the stored addresses by its new name.
        for (JsonElement stored : Backstage.BACKEND.stored("addresses").getAsJsonArray()) {
            if (stored.getAsJsonObject().get("name").getAsString().equals("李四")) edited = stored.getAsJsonObject();
        }
        assertEquals("the stored 女士 is kept", "2", edited.get("gender").getAsString());
        c.pause().resume();
        settle();
        assertEquals("文二路2号 李四", row(rows, 0));

        // Deleting the top row leaves only the first address, which moves back to row 0.
        click(item(rows, 0, R.id.item_delete));
        assertEquals("删除成功", toast());
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("文一路1号 张三", row(rows, 0));
    }

    @Test
    public void aMissingFieldIsRefused() throws Exception {
        PlatformForFragmentActivity add = platform("13822228008", type(25));
        // Each fill leaves one field wrong: empty name, a 7-digit mobile, no region, then an empty
        // detail. In the second call only the mobile is wrong, because the name is set and the
        // detail is still "x". Its mobile toast shows that the checks run name, then mobile, then
        // region, then detail.
        fill(add, "", "13912345678", false, "x");
        assertEquals("请输入收货人", toast());
        fill(add, "王五", "1391234", false, null);
        assertEquals("请输入正确的手机号", toast());
        fill(add, null, "13912345678", false, null);
        assertEquals("请选择所在地区", toast());
        fill(add, null, null, true, "");
        assertEquals("请输入详细地址", toast());
        // A refused form stays open.
        assertTrue(!add.isFinishing());
    }
}
