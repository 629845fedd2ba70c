/*
 * Sets up each app process at startup: push registration runs only in the main process, while the
 * chat manager is initialized with an app key and put in debug mode in every process. shouldInit
 * identifies the main process by matching the current pid and the package name against the
 * system's list of running processes.
 */
package com.example.sen.jxdemo;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Process;
import android.util.Log;

import com.quavenia.im.chat.manager.JXImManager;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.List;

public class DemoApplication extends Application {
    static final String TAG = "DemoApplication";

    public static final String MI_PUSH_APP_ID = "YOUR_MI_PUSH_APP_ID";
    public static final String MI_PUSH_APP_KEY = "YOUR_MI_PUSH_APP_KEY";
    public static final String MI_PUSH_TAG = "com.example.sen.jxdemo";

    @Override
    public void onCreate() {
        super.onCreate();
        // Application.onCreate runs once per process, so a process whose name differs from the
        // package name skips push registration but still reaches the chat setup below.
        if (shouldInit()) {
            //初始化小米推送
            MiPushClient.registerPush(this, MI_PUSH_APP_ID, MI_PUSH_APP_KEY);
        }
        Log.w(TAG, "DemoApplication oncreate, " + getApplicationContext());
        JXImManager.getInstance().init(getApplicationContext(),"YOUR_JX_APP_KEY");
        JXImManager.getInstance().setDebugMode(true);
    }

    private boolean shouldInit() {
        ActivityManager am = ((ActivityManager) getSystemService(Context.ACTIVITY_SERVICE));
        List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
        String mainProcessName = getPackageName();
        int myPid = Process.myPid();
        // Returns true only for the entry with this pid and a process name equal to the package
        // name; if no entry matches, the result is false.
        for (ActivityManager.RunningAppProcessInfo info : processInfos) {
            if (info.pid == myPid && mainProcessName.equals(info.processName)) {
                return true;
            }
        }
        return false;
    }

}
