/*
 * Tests the profile editing pages of PlatformForFragmentActivity (types 21 and 29) against the
 * test backend. Each field is changed through a sub-screen, a number dialog or a size-choice
 * dialog, and the result is checked both on the profile and in the user record the backend stores.
 * opens() turns a row tap into the screen that tap starts, and sizeDialog() fills and confirms the
 * number dialog. The refusal test checks that empty or blank input leaves both the screen and the
 * stored record unchanged.
 */
package com.cynerix.yqwp;

import static com.cynerix.yqwp.Backstage.text;
import static com.cynerix.yqwp.Backstage.toast;
import static com.cynerix.yqwp.Backstage.BACKEND;
import static com.cynerix.yqwp.Backstage.settle;
import static com.cynerix.yqwp.ProfileTest.click;
import static com.cynerix.yqwp.ProfileTest.openPicker;
import static com.cynerix.yqwp.ProfileTest.pick;
import static com.cynerix.yqwp.ProfileTest.platform;
import static com.cynerix.yqwp.ProfileTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.cynerix.yqwp.ui.activity.PlatformForFragmentActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class EditProfileTest {

    /** The screen that a tap on this row of the given screen opens. */
    static PlatformForFragmentActivity opens(Activity from, int row) {
        return opens(from, from.findViewById(row));
    }

    static PlatformForFragmentActivity opens(Activity from, android.view.View row) {
        // The tap goes through ProfileTest's click; the intent it started is then built into a
        // live screen and settled, so that screen's first requests finish before it is returned.
        click(row);
        PlatformForFragmentActivity a = Robolectric.buildActivity(PlatformForFragmentActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        settle();
        return a;
    }

    /** Types the value into the height / weight / shoe-size dialog the row opens and confirms it. */
    static void sizeDialog(Activity a, int row, String value) {
        click(a.findViewById(row));
        // Height, weight and shoe size share one dialog layout: the edit_shengao field and the
        // queding_tijiao button. The newest dialog shown is the one the row just opened.
        Dialog d = ShadowDialog.getLatestDialog();
        ((EditText) d.findViewById(R.id.edit_shengao)).setText(value);
        click(d.findViewById(R.id.queding_tijiao));
    }

    @Test
    public void editProfileStoresEachFieldAndShowsItAgain() throws Exception {
        PlatformForFragmentActivity a = platform("13800000006", type(21));
        assertEquals("小丽", text(a, R.id.nicheng));
        assertEquals("女", text(a, R.id.sex));
        assertEquals("160CM", text(a, R.id.shengao_tv));
        RecyclerView grid = a.findViewById(R.id.zhaopianqing_recyclerView);
        // Notes the album tile count before any edit. The test later requires the same count after
        // the avatar change and after the reloads.
        int tiles = grid.getAdapter().getItemCount();

        openPicker(a.findViewById(R.id.user_head_lin));
        pick(a, "face6");
        // The record is read once here and its "pants" value is checked again after a later edit,
        // so the test relies on this object reflecting later changes.
        JsonObject me = BACKEND.user("13800000006");
        assertTrue(me.get("avatar").getAsString().contains("/uploads/"));
        assertEquals("the new avatar is not a photo of the grid", tiles, grid.getAdapter().getItemCount());

        PlatformForFragmentActivity name = opens(a, R.id.nicheng);
        assertEquals("小丽", text(name, R.id.nicheng));
        ((EditText) name.findViewById(R.id.nicheng)).setText("丽丽");
        // Confirming a valid name finishes the sub-screen, and the profile shows the new name.
        click(name.findViewById(R.id.queding_alert_nicheng));
        assertTrue(name.isFinishing());
        assertEquals("丽丽", text(a, R.id.nicheng));

        PlatformForFragmentActivity intro = opens(a, R.id.ziwojieshao);
        ((EditText) intro.findViewById(R.id.jieshaocontent_edit)).setText("爱笑的模特");
        click(intro.findViewById(R.id.queding));
        assertEquals("爱笑的模特", text(a, R.id.ziwojieshao_tv));

        sizeDialog(a, R.id.shengao, "172");
        sizeDialog(a, R.id.tizhong, "50");
        sizeDialog(a, R.id.xiezi, "38");
        // Units differ per field: height gets CM, weight gets KG, and shoe size has no suffix.
        assertEquals("172CM", text(a, R.id.shengao_tv));
        assertEquals("50KG", text(a, R.id.tizhong_tv));
        assertEquals("38", text(a, R.id.xiezi_tv));

        click(a.findViewById(R.id.kuzi));
        // The tap goes to the parent of the view whose text is "XL", the view that handles clicks
        // for that option.
        click((android.view.View) LoginTest.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "XL").getParent());
        assertEquals("XL", me.get("pants").getAsString());
        assertEquals("XL", text(a, R.id.kuzi_tv));
        assertEquals("reloads do not repeat the album", tiles, grid.getAdapter().getItemCount());
    }

    @Test
    public void emptyOrWrongValuesAreRefused() throws Exception {
        PlatformForFragmentActivity a = platform("13822228006", type(21));
        PlatformForFragmentActivity name = opens(a, R.id.nicheng);
        ((EditText) name.findViewById(R.id.nicheng)).setText("");
        click(name.findViewById(R.id.queding_alert_nicheng));
        // An empty name gets a toast. A name of spaces only keeps the screen open, and the stored
        // record still has no name.
        assertEquals("请输入昵称", toast());
        ((EditText) name.findViewById(R.id.nicheng)).setText("   ");
        click(name.findViewById(R.id.queding_alert_nicheng));
        assertTrue("a blank name is refused and the screen stays", !name.isFinishing());
        assertEquals(null, BACKEND.user("13822228006").get("name"));
        PlatformForFragmentActivity intro = opens(a, R.id.ziwojieshao);
        ((EditText) intro.findViewById(R.id.jieshaocontent_edit)).setText("");
        click(intro.findViewById(R.id.queding));
        assertEquals("请输入介绍内容", toast());

        click(a.findViewById(R.id.shengao));
        // Confirming the number dialog with nothing typed gives a toast, and the dialog stays
        // showing.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.queding_tijiao));
        assertEquals("请输入内容", toast());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

    }

    @Test
    public void basicProfileStoresAvatarSizesAndOpensNameAndAddresses() throws Exception {
        // Page type 29 uses its own row ids (rel_header, shengao_rel, shangyi_rel), but the same
        // number and size dialogs.
        PlatformForFragmentActivity a = platform("13822228002", type(29));
        openPicker(a.findViewById(R.id.rel_header));
        pick(a, "face7");
        JsonObject me = BACKEND.user("13822228002");
        assertTrue(me.get("avatar").getAsString().contains("/uploads/"));
        sizeDialog(a, R.id.shengao_rel, "175");
        assertEquals(175, me.get("height").getAsInt());
        assertEquals("175CM", text(a, R.id.shengao_tv));
        click(a.findViewById(R.id.shangyi_rel));
        click((android.view.View) LoginTest.findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "M").getParent());
        assertEquals("M", me.get("clothes").getAsString());
        assertEquals("M", text(a, R.id.shangyi_tv));
        // On this page the name row opens page type 23 and the address row opens page type 26.
        assertEquals(23, opens(a, R.id.nicheng).getIntent().getIntExtra("type", -1));
        assertEquals(26, opens(a, R.id.shouhuodizhi_rel).getIntent().getIntExtra("type", -1));
    }
}
