/*
 * Drives the profile screen of PlatformForFragmentActivity under Robolectric against the Backstage
 * fake backend. platform logs a number in by storing its token and user id through CacheHelper,
 * grants camera and storage permissions, builds the activity from the extras and settles the
 * queued work. Tests then tap through click, which settles after each tap, and open the image
 * picker through openPicker. pick plays the picker activity and hands its result back to the
 * screen. item lays out a RecyclerView so that a row's child view can be found by adapter
 * position.
 */
package com.cynerix.yqwp;

import static com.cynerix.yqwp.Backstage.text;
import static com.cynerix.yqwp.Backstage.BACKEND;
import static com.cynerix.yqwp.Backstage.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.recyclerview.widget.RecyclerView;

import com.cynerix.yqwp.ui.activity.PlatformForFragmentActivity;
import com.cynerix.yqwp.util.CacheHelper;
import com.lcw.library.imagepicker.ImagePickerActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import stub.host.Gallery;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /** PlatformForFragmentActivity with this type and extras, as the app's rows open it, logged in as the number. */
    static PlatformForFragmentActivity platform(String mobile, Bundle extras) throws Exception {
        // Both aliases are written before the activity is built, because setup runs its creation
        // and the screen can read them from then on.
        CacheHelper.setAlias(RuntimeEnvironment.getApplication(), "getToken", Backstage.login(mobile));
        CacheHelper.setAlias(RuntimeEnvironment.getApplication(), "user_id", BACKEND.user(mobile).get("id").getAsString());
        // Camera and storage are granted before the screen exists, so any permission check it
        // makes while opening the picker already passes.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlatformForFragmentActivity.class).putExtras(extras);
        // setup runs create, start and resume; settle then lets queued backend responses land
        // before any field is read.
        PlatformForFragmentActivity a = Robolectric.buildActivity(PlatformForFragmentActivity.class, intent).setup().get();
        settle();
        return a;
    }

    /**
     * Only the "type" int is set here; callers add other extras, such as other_id, to the returned
     * bundle.
     */
    static Bundle type(int type) {
        Bundle b = new Bundle();
        b.putInt("type", type);
        return b;
    }

    /**
     * Each tap is followed by settle, so the callbacks and responses it queued have run before the
     * next assertion.
     */
    static void click(View v) {
        v.performClick();
        settle();
    }

    /** Taps what opens the picker; the screens let one such tap through a second (CommonUtils.isClickAllowed). */
    static void openPicker(View v) throws InterruptedException {
        // A full second of real time is slept first, which keeps each tap outside that window; in
        // the cover loop the second tap would otherwise fall inside it and be dropped.
        Thread.sleep(1000);
        click(v);
    }

    /** The gallery gains these pictures; in the picker the screen opened, the user ticks them and taps 确定. */
    static void pick(Activity a, String... names) {
        // The picker intent is the screen's latest activity started for a result. It is reused
        // below both to build the picker and as the key for receiveResult.
        Intent intent = shadowOf(a).getNextStartedActivityForResult().intent;
        // Pictures go into the fake gallery before the picker is built, so its loading can find
        // them.
        for (String name : names) Gallery.add(name);
        ImagePickerActivity picker = Robolectric.buildActivity(ImagePickerActivity.class, intent).setup().get();
        // The grid is reached by position: the content frame's first child is the picker's root,
        // and that root's second child is the grid, so a change in the picker's layout order
        // breaks this.
        GridView grid = (GridView) ((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        // Loading is asynchronous, so settle runs up to 100 times until the grid holds at least as
        // many tiles as names; if it never does, the loop ends quietly and the missing names are
        // simply not ticked.
        for (int i = 0; i < 100 && grid.getAdapter().getCount() < names.length; i++) settle();
        for (String name : names) {
            // Each tile is inflated fresh from the adapter and matched by the content description
            // of its first child, which is the name plus ".png"; if several tiles match a name,
            // each of them is ticked.
            for (int i = 0; i < grid.getAdapter().getCount(); i++) {
                View tile = grid.getAdapter().getView(i, null, grid);
                if ((name + ".png").contentEquals(String.valueOf(((ViewGroup) tile).getChildAt(0).getContentDescription()))) {
                    grid.performItemClick(tile, i, i);
                }
            }
        }
        // The bar is the grid's sibling at index 0, and its third child is the confirm view that
        // makes the picker set its result.
        View bar = ((ViewGroup) grid.getParent()).getChildAt(0);
        ((ViewGroup) bar).getChildAt(2).performClick();
        // The picker's result code and data go back to the screen as an activity result for the
        // original intent; settle then lets the upload it triggers finish.
        shadowOf(a).receiveResult(intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        settle();
    }

    /**
     * The list is measured 1080 px wide with unbounded height and laid out, then scrolled, then
     * measured and laid out again, because scrollToPosition only takes effect on the next layout
     * pass; if the row is still unbound, findViewHolderForAdapterPosition gives null and this
     * throws.
     */
    static View item(RecyclerView list, int position, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
    }

    @Test
    public void ownProfilePageShowsDataChangesTheCoverAndEditsThePhotoWall() throws Exception {
        PlatformForFragmentActivity a = platform("13800000005", type(27));
        assertEquals("小美", text(a, R.id.username));
        assertEquals("WP10005", text(a, R.id.wanghong_id));
        assertEquals("浙江省・杭州市", text(a, R.id.city));
        assertEquals("168CM/48KG", text(a, R.id.shengao_tizhong));
        RecyclerView wall = a.findViewById(R.id.str);
        assertEquals("the moka, then its nine pictures and two album pictures", 12, wall.getAdapter().getItemCount());

        // Two covers are picked in turn, and openPicker's wait lets the second tap through; the
        // checks below read only the backend state left after both.
        for (String cover : new String[]{"cover1", "cover2"}) {
            openPicker(a.findViewById(R.id.person_beijing_icon));
            pick(a, cover);
        }
        JsonObject me = BACKEND.user("13800000005");
        assertTrue(me.get("header_pic").getAsString().contains("/uploads/"));
        assertEquals("120", me.get("header_width").getAsString());

        // These two taps put the wall into edit mode; the first row keeps its delete view hidden.
        click(a.findViewById(R.id.zhaopianqiang));
        click(a.findViewById(R.id.binaji_zhaopian));
        assertEquals(View.GONE, item(wall, 0, R.id.shanchu_person_picture).getVisibility());
        // Tapping the delete view of the last row (index 11) opens a dialog, and tapping quxiao
        // there takes the count from 12 to 11.
        click(item(wall, 11, R.id.shanchu_person_picture));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.quxiao));
        assertEquals(11, wall.getAdapter().getItemCount());
        // A second ItemDecoration would double the spacing, so the count must still be one after
        // the removal.
        assertEquals("the gaps stay as they were", 1, wall.getItemDecorationCount());

        // On row 1 the same view starts an editor instead of deleting, and it hands over the nine
        // pictures of the wall.
        click(item(wall, 1, R.id.shanchu_person_picture));
        Intent editor = shadowOf(a).getNextStartedActivity();
        assertEquals(22, editor.getIntExtra("type", -1));
        assertEquals("moka_update", editor.getStringExtra("from_laiyuan"));
        assertEquals(9, ((List<?>) editor.getSerializableExtra("listImage")).size());
    }

    @Test
    public void anotherUsersPageCanOnlyBeViewed() throws Exception {
        // other_id makes the same type-27 screen show the user with id 2 rather than the logged-in
        // one.
        Bundle extras = type(27);
        extras.putString("other_id", "2");
        PlatformForFragmentActivity a = platform("13800000005", extras);
        assertEquals("琳琳", text(a, R.id.username));
        assertEquals(View.GONE, a.findViewById(R.id.go_edit_person).getVisibility());
        assertEquals(View.VISIBLE, a.findViewById(R.id.more_person).getVisibility());
        // On another user's page the cover tap opens a preview rather than the picker, so no
        // openPicker wait is needed here.
        click(a.findViewById(R.id.person_beijing_icon));
        assertEquals("cc.shinichi.library.view.ImagePreviewActivity", shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
