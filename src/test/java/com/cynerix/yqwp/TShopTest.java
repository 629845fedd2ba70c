/*
 * Tests the shop-visit screens under Robolectric against the Backstage fake backend: the list by
 * distance, the detail page, the store page, punch-in and the handoff to map apps. Each test
 * starts with TaskHallTest.member for its own number. open builds a screen from an intent and
 * settles it, and detail opens a detail page for a task id. Taps that start screens go through
 * WPHomeTest.tap, dialog choices go through TaskHallTest.tap by their text, and toasts and backend
 * records are checked after settle.
 */
package com.cynerix.yqwp;

import static com.cynerix.yqwp.Backstage.text;
import static com.cynerix.yqwp.Backstage.settle;
import static com.cynerix.yqwp.TaskHallTest.grabbed;
import static com.cynerix.yqwp.TaskHallTest.member;
import static com.cynerix.yqwp.TaskHallTest.tap;
import static com.cynerix.yqwp.WPHomeTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.cynerix.yqwp.ui.activity.PunchClockActivity;
import com.cynerix.yqwp.ui.activity.TShopActivity;
import com.cynerix.yqwp.ui.activity.TShopDetailActivity;
import com.cynerix.yqwp.ui.activity.TShopMessageDetailActivity;
import com.cynerix.yqwp.util.CacheHelper;
import com.cynerix.yqwp.util.FastData;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.host.Host;

@RunWith(RobolectricTestRunner.class)
public class TShopTest {

    /** Lets what the last tap left queued run (ButterKnife lets the next click through only then). */
    @After
    public void letTheLastTapEnd() {
        settle();
    }

    /**
     * setup runs the lifecycle to resume, and settle lets the screen's first requests answer
     * before the test reads it.
     */
    private static <A extends Activity> A open(Class<A> screen, Intent intent) {
        A a = Robolectric.buildActivity(screen, intent).setup().get();
        settle();
        return a;
    }

    /**
     * Opens a detail page without the list, passing the task id and a distance of "0.98" as string
     * extras.
     */
    private static TShopDetailActivity detail(String taskId) {
        return open(TShopDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(), TShopDetailActivity.class)
                .putExtra("task_id", taskId).putExtra("distance", "0.98"));
    }

    @Test
    public void shopsByDistanceThenTheDetailWithPicturesItsStoreAndSignUp() throws Exception {
        JsonObject me = member("13900000801", 1, "200.00", 0);
        // The device location is set before the list opens and is passed in through FastData, so
        // the distances shown are measured from it.
        Host.deviceAt(39.9087, 116.3975);
        TShopActivity list = open(TShopActivity.class, new Intent(RuntimeEnvironment.getApplication(), TShopActivity.class)
                .putExtra("latitude", FastData.getLatitude()).putExtra("longitude", FastData.getLongitude()));
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        // texts joins the rows' texts with |. The pattern requires the 0.98 km shop first and the
        // 2.18 km one after it, and leaves the remaining counts free as \d+.
        assertTrue(texts(rows), texts(rows).matches("咖啡馆探店\\|街角咖啡\\|还剩\\d+人\\|0.98/km\\|.*指尖美甲\\|还剩\\d+人\\|2.18/km\\|.*"));
        assertEquals(3, rows.getAdapter().getItemCount());
        // Tapping the first row starts the detail screen for task 14, and that same intent is then
        // used to build it.
        Intent opened = WPHomeTest.tap(list, rows.getChildAt(0));
        assertEquals("14", opened.getStringExtra("task_id"));

        TShopDetailActivity detail = open(TShopDetailActivity.class, opened);
        assertEquals("咖啡馆探店", text(detail, R.id.card_name));
        assertEquals("距我0.98km", text(detail, R.id.tv_distance));
        assertEquals(1, ((ViewPager) detail.findViewById(R.id.normal_banner)).getAdapter().getCount());
        Intent store = WPHomeTest.tap(detail, detail.findViewById(R.id.rl_tshop));
        assertEquals("手冲咖啡与甜点，环境安静，适合拍照。", text(open(TShopMessageDetailActivity.class, store), R.id.tv_content));

        // Signing up asks for confirmation; after 确定 in the dialog, the button reads 已探店 and
        // grabbed finds task 14 in the user's record.
        detail.findViewById(R.id.mashang_qiangdan).performClick();
        settle();
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertEquals("抢单成功", ShadowToast.getTextOfLatestToast());
        assertEquals("已探店", text(detail, R.id.mashangqiangdan_name));
        assertTrue(grabbed(me, 14));
    }

    @Test
    public void aPunchNeedsTheSignUpAndIsStoredOnceADay() throws Exception {
        member("13900000802", 1, "200.00", 0);
        // The punch screen for task 15 is opened twice with this intent, and the second open reads
        // the stored punch back.
        Intent punch = new Intent(RuntimeEnvironment.getApplication(), PunchClockActivity.class).putExtra("announcementId", "15");
        PunchClockActivity a = open(PunchClockActivity.class, punch);
        assertEquals("今日未打卡", text(a, R.id.tv_status));
        a.findViewById(R.id.tv_btn).performClick();
        settle();
        assertEquals("请先报名该探店任务", ShadowToast.getTextOfLatestToast());
        assertEquals("今日未打卡", text(a, R.id.tv_status));

        // Signing up goes straight to the backend with the stored token, so the next punch tap is
        // accepted.
        Backstage.post("user/get_task", "token=" + CacheHelper.getAlias(a, "getToken") + "&task_id=15");
        a.findViewById(R.id.tv_btn).performClick();
        settle();
        assertEquals("打卡成功", ShadowToast.getTextOfLatestToast());
        // After one punch the button is disabled, and a fresh screen shows the punch done for the
        // day.
        assertFalse(a.findViewById(R.id.tv_btn).isEnabled());
        assertEquals("今日已打卡", text(open(PunchClockActivity.class, punch), R.id.tv_status));
    }

    @Test
    public void theMapSaysNotInstalledWithoutTheAppAndHandsTheConvertedPlaceToIt() throws Exception {
        member("13900000803", 1, "200.00", 0);
        TShopDetailActivity a = detail("14");
        // With the first map app missing, choosing it shows a toast and starts a market link for
        // its package.
        a.findViewById(R.id.iv_map).performClick();
        settle();
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "高德地图");
        assertEquals("您尚未安装高德地图", ShadowToast.getTextOfLatestToast());
        assertEquals("market://details?id=com.autonavi.minimap", shadowOf(a).getNextStartedActivity().getDataString());

        // Registering this package info on the package manager's shadow makes the second map app
        // count as installed.
        PackageInfo baidu = new PackageInfo();
        baidu.packageName = "com.baidu.BaiduMap";
        baidu.applicationInfo = new ApplicationInfo();
        baidu.applicationInfo.packageName = baidu.packageName;
        shadowOf(a.getPackageManager()).installPackage(baidu);
        a.findViewById(R.id.iv_map).performClick();
        settle();
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "百度地图");
        Intent map = shadowOf(a).getNextStartedActivity();
        assertEquals("com.baidu.BaiduMap", map.getPackage());
        // Only the start of the link is checked, up to a destination latitude of 39.9105; the rest
        // is left free.
        assertTrue(map.getDataString(), map.getDataString().startsWith("bdapp://map/direction?destination=latlng:39.9105"));
    }

    @Test
    public void aPictureOnTheTaskPageOpensTheViewerAtThatPicture() throws Exception {
        member("13900000804", 1, "200.00", 0);
        // The task record is edited in place, so finally puts its pictures back for other tests
        // that use task 14.
        JsonObject task = TaskDetailTest.task(14);
        JsonElement pictures = task.get("images_arr");
        task.add("images_arr", new Gson().toJsonTree(new String[]{"{host}/img/600x600.png", "{host}/img/600x800.png"}));
        try {
            TShopDetailActivity a = detail("14");
            // The second picture is tapped inside the page's web content; the viewer dialog then
            // opens with two pages at index 1.
            assertTrue(Host.tapWeb(a.getWindow().getDecorView(), "图片2"));
            settle();
            ViewPager viewer = ShadowDialog.getLatestDialog().findViewById(R.id.big_img_vp);
            assertEquals(2, viewer.getAdapter().getCount());
            assertEquals(1, viewer.getCurrentItem());
        } finally {
            task.add("images_arr", pictures);
        }
    }
}
