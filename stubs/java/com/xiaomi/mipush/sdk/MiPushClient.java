// Stand-in for the MiPush SDK (com.xiaomi.mipush.sdk), written for this app: only the members this app
// calls. No push server is contacted.
package com.xiaomi.mipush.sdk;

import android.content.Context;
import android.util.Log;

public class MiPushClient {
    /** Registers nothing remotely; only logs the app id it was given. */
    public static void registerPush(Context context, String appId, String appKey) {
        Log.d("MiPushClient", "registerPush " + appId + " (no push service)");
    }
}
