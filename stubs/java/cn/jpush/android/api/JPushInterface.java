// Stand-in for the JPush SDK (cn.jpush.android.api), written for this app: only the members this app
// calls. No push server is contacted.
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.UUID;

/** init only makes sure this device has a registration id: a random id kept in SharedPreferences. */
public class JPushInterface {
    private static final String PREFS = "jpush_standin";
    private static boolean debug;

    public static void setDebugMode(boolean debugMode) { debug = debugMode; }

    public static void init(Context context) {
        String id = getRegistrationID(context);
        if (debug) Log.d("JPushInterface", "init, registration id " + id);
    }

    public static synchronized String getRegistrationID(Context context) {
        SharedPreferences sp = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = sp.getString("registration_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString().replace("-", "");
            sp.edit().putString("registration_id", id).apply();
        }
        return id;
    }
}
