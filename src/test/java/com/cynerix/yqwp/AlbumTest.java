/*
 * Robolectric tests cover the photo album and the model card (moka). Pictures are picked, deleted,
 * dragged into a new order and submitted, and the stored result is read back through
 * user/my_album. Helpers wrap the picker, drag and moka-saving steps. The moka test builds a card
 * from nine pictures, then opens the type 27 page, swaps one picture and checks that a different
 * card picture was stored.
 */
package com.cynerix.yqwp;

import static com.cynerix.yqwp.Backstage.toast;
import static com.cynerix.yqwp.Backstage.settle;
import static com.cynerix.yqwp.EditProfileTest.opens;
import static com.cynerix.yqwp.ProfileTest.click;
import static com.cynerix.yqwp.ProfileTest.item;
import static com.cynerix.yqwp.ProfileTest.openPicker;
import static com.cynerix.yqwp.ProfileTest.pick;
import static com.cynerix.yqwp.ProfileTest.platform;
import static com.cynerix.yqwp.ProfileTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.cynerix.yqwp.adapter.UserPhotoAdapter2;
import com.cynerix.yqwp.ui.activity.PlatformForFragmentActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class AlbumTest {

    /** The pictures the stand-in keeps for the user, as the profile page reads them. */
    static JSONObject album(String mobile) throws Exception {
        // Logs in the same mobile and returns the data object of user/my_album with type 0, which
        // holds both albums and moka.
        return new JSONObject(Backstage.post("user/my_album", "type=0&token=" + Backstage.login(mobile))).getJSONObject("data");
    }

    static void addPictures(PlatformForFragmentActivity a, String... names) throws InterruptedException {
        RecyclerView grid = a.findViewById(R.id.zhaopianqing_recyclerView);
        // The add tile is the grid's last item, and clicking its parent view opens the picker.
        openPicker((View) item(grid, grid.getAdapter().getItemCount() - 1, R.id.add_photo_relay).getParent());
        pick(a, names);
    }

    /** Drags the grid's picture at one place onto another, as ItemTouchHelper reports a drag to its callback. */
    static void drag(RecyclerView grid, int from, int to) throws Exception {
        // mCallback is ItemTouchHelper's private callback field. It is read by reflection so that
        // onMove can be called directly instead of simulating touches.
        Field callback = ItemTouchHelper.class.getDeclaredField("mCallback");
        callback.setAccessible(true);
        // The ItemTouchHelper is taken as the grid's last item decoration, so any decoration added
        // after it would break this lookup.
        ItemTouchHelper helper = (ItemTouchHelper) grid.getItemDecorationAt(grid.getItemDecorationCount() - 1);
        ((ItemTouchHelper.Callback) callback.get(helper)).onMove(grid, grid.findViewHolderForAdapterPosition(from), grid.findViewHolderForAdapterPosition(to));
    }

    @Test
    public void albumPicturesArePickedDeletedReorderedAndStored() throws Exception {
        PlatformForFragmentActivity profile = platform("13822228004", type(21));
        PlatformForFragmentActivity a = opens(profile, (View) profile.findViewById(R.id.add_photo_relay).getParent());
        // from_laiyuan tells the album screen where it was opened from.
        assertEquals("add_pisture", a.getIntent().getStringExtra("from_laiyuan"));
        addPictures(a, "a1", "a2", "a3");
        RecyclerView grid = a.findViewById(R.id.zhaopianqing_recyclerView);
        assertEquals("three pictures and the add tile", 4, grid.getAdapter().getItemCount());
        // Deleting picture 0 leaves two pictures plus the add tile.
        click(item(grid, 0, R.id.shanchu_person_picture));
        assertEquals(3, grid.getAdapter().getItemCount());
        item(grid, 1, R.id.img_user_avatar);
        // Remembers the URL at position 1 before the drag; after dragging 0 onto 1, that picture
        // should be stored first.
        String second = ((UserPhotoAdapter2) grid.getAdapter()).getmList().get(1).getUrl();
        drag(grid, 0, 1);
        click(a.findViewById(R.id.right_submit_tv));
        assertEquals("上传成功", toast());
        assertTrue(a.isFinishing());
        JSONArray stored = album("13822228004").getJSONArray("albums");
        assertEquals(2, stored.length());
        assertEquals(1, stored.getJSONObject(0).getInt("type"));
        assertEquals(120, stored.getJSONObject(0).getInt("width"));
        assertTrue("stored in the order dragged to", stored.getJSONObject(0).getString("pic").startsWith(second));
    }

    @Test
    public void mokaIsMadeFromNinePicturesThenItsPicturesAreReplaced() throws Exception {
        Bundle extras = type(22);
        extras.putString("from_laiyuan", "moka");
        PlatformForFragmentActivity a = platform("13822228005", extras);
        // The moka screen opens with a dialog, which is dismissed with its wozhidao button before
        // anything else is tapped.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.wozhidao));
        click(a.findViewById(R.id.right_submit_tv));
        assertEquals("请提交9张图片", toast());
        addPictures(a, "m1", "m2", "m3", "m4", "m5", "m6", "m7", "m8", "m9");
        makeMoka(a);
        assertEquals("模卡已提交", toast());
        JSONObject stored = album("13822228005");
        assertEquals(9, stored.getJSONArray("albums").length());
        assertTrue(stored.getJSONObject("moka").getString("pic").contains("/uploads/"));

        PlatformForFragmentActivity page = platform("13822228005", type(27));
        RecyclerView wall = page.findViewById(R.id.str);
        assertEquals("the moka and its nine pictures", 10, wall.getAdapter().getItemCount());
        String moka = stored.getJSONObject("moka").getString("pic");
        // binaji_zhaopian puts the page into edit mode. A picture's shanchu_person_picture then
        // opens the editor with from_laiyuan "moka_update".
        click(page.findViewById(R.id.binaji_zhaopian));
        PlatformForFragmentActivity edit = opens(page, item(wall, 1, R.id.shanchu_person_picture));
        assertEquals("moka_update", edit.getIntent().getStringExtra("from_laiyuan"));
        RecyclerView grid = edit.findViewById(R.id.zhaopianqing_recyclerView);
        click(item(grid, 0, R.id.shanchu_person_picture));
        // One of the nine pictures is deleted and one is added, so nine remain; with the add tile,
        // the grid has 10 items.
        addPictures(edit, "m10");
        assertEquals(10, grid.getAdapter().getItemCount());
        makeMoka(edit);
        assertTrue(edit.isFinishing());
        stored = album("13822228005");
        assertEquals(9, stored.getJSONArray("albums").length());
        // A different card picture shows that the moka was composed again from the changed set.
        assertTrue(!moka.equals(stored.getJSONObject("moka").getString("pic")));
    }

    /** Submits the nine pictures; once the composed model card shows, saves it. */
    static void makeMoka(PlatformForFragmentActivity a) {
        click(a.findViewById(R.id.right_submit_tv));
        // Runs at most 200 settle rounds. If the preview never appears, the loop just ends and the
        // following click acts on whatever dialog is latest.
        for (int i = 0; i < 200 && ShadowDialog.getLatestDialog().findViewById(R.id.yulan_image_tt) == null; i++) settle();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.shili_close));
    }
}
