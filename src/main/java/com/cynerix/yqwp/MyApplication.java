/*
 * Application class that starts the app's push and messaging libraries in onCreate and keeps
 * static handles to itself and its context. onCreate initialises JPush, sets the RongIM push
 * config and then initialises RongIM, and registers GroupTipsMessage together with its
 * GroupTipsProvider. It also adds a connection listener, loads the display metrics and initialises
 * the JX IM manager. The size and dp-to-px helpers read the stored DisplayMetrics, which stays
 * empty with zero fields until onCreate has run.
 */
package com.cynerix.yqwp;

import android.app.ActivityManager;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;

import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;

import cc.shinichi.library.tool.ui.ToastUtil;

import cn.jpush.android.api.JPushInterface;

import com.donkingliang.imageselector.utils.ImageSelector;
import com.quavenia.im.chat.manager.JXImManager;
import com.cynerix.yqwp.util.FastData;
import com.scwang.smart.refresh.header.ClassicsHeader;

import io.rong.imkit.RongExtensionManager;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.push.RongPushClient;
import io.rong.push.pushconfig.PushConfig;
import io.rong.sight.SightExtensionModule;

import java.util.List;

public class MyApplication extends MultiDexApplication {
    private static final int PERMISSION_WRITE_EXTERNAL_REQUEST_CODE=18;
    public static int click;
    public static int enter_server;
    static final String TAG = "DemoApplication";

    public static final String MI_PUSH_APP_ID="YOUR_MI_PUSH_APP_ID";

    public static final String MI_PUSH_APP_KEY="YOUR_MI_PUSH_APP_KEY";

    public static final String MI_PUSH_TAG="com.example.sen.jxdemo";


    private static MyApplication instance;
    private DisplayMetrics dm;
    private static Context context;
    public static Context getInstanse(){
        return context;
    }

    public MyApplication() {
        dm = new DisplayMetrics();
    }
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // You must install multidex whenever you override this method.
        MultiDex.install(this);
    }
    @Override
    public void onCreate() {
        super.onCreate();
        // Set early so that getContext returns a value for the provider and the listener created
        // below; it is replaced by the application context later in onCreate.
        context = this;
        FastData.getInstance();
        JPushInterface.setDebugMode(true);
        JPushInterface.init(this);
        RongPushClient.setPushConfig(new PushConfig.Builder().enableHWPush(true)
                .build());
        RongIM.init(this);
        ClassicsHeader.REFRESH_HEADER_SECONDARY = "进入商家中心";
        //初始化视频插件
        RongExtensionManager.getInstance().registerExtensionModule(new SightExtensionModule());
        // The type is registered before its provider, so RongIM can decode incoming
        // GroupTipsMessage bytes and draw them with GroupTipsProvider.
        RongIM.registerMessageType(GroupTipsMessage.class);
        RongIM.registerMessageTemplate(new GroupTipsProvider(context));

        RongIM.setConnectionStatusListener(new RongIMClient.ConnectionStatusListener() {
            @Override
            public void onChanged(ConnectionStatus status) {
                // A toast appears only when another client kicks this one offline; every other
                // status change is ignored.
                if (status == ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT) {
                    ToastUtil.getInstance()._long(getContext(), "用户账户在其他设备登录。");
                }
            }
        });

        context = getApplicationContext();
        instance = this;
        // Replaces the empty DisplayMetrics from the constructor with the device's real values.
        dm = getResources().getDisplayMetrics();
        try {
            ImageSelector.preload(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        shouldInit();

        Log.w(TAG, "DemoApplication oncreate, " + getApplicationContext());
        JXImManager.getInstance().init(getApplicationContext(), "YOUR_JX_ORG_ID#YOUR_JX_APP_ID#10001");

        JXImManager.getInstance().setDebugMode(true);
    }

    public static Context getContext() {
        return context;
    }
    public static MyApplication getInstance() {
        if (instance == null) {
            instance = new MyApplication();
        }
        return instance;
    }






    /**
     * Returns true only when some running process has this pid and is named after the package,
     * that is, when the code runs in the app's main process.
     */
    private boolean shouldInit() {
        ActivityManager am = ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        String mainProcessName = getPackageName();
        int myPid = android.os.Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns height first and then width, both in pixels.
     */
    public int[] getDisplayHightAndWightPx() {
        return new int[]{dm.heightPixels, dm.widthPixels};
    }

    /**
     * dp转为px
     */
    public int dp2px(int dp) {
        // Adds 0.5 before truncation, which rounds to the nearest pixel: 10 dp at density 2.75
        // gives 27.5 + 0.5 = 28.0, so 28 px.
        return (int) (dp * getDisplayDensity() + (float) 0.5f);
    }

    public float getDisplayDensity() {
        return dm.density;
    }
}
