// Stand-in for the customer-service IM SDK, written for this app: only the members it calls.
package com.quavenia.im.util.log;

import android.util.Log;

/** SDK log: debug lines only in debug mode (JXImManager.setDebugMode), errors always. */
public class JXLog {
    public enum Module { network }

    public static boolean debug;

    public static void d(Module module, String tag, String where, String msg) {
        if (debug) Log.d("JX-" + module + "-" + tag, where + ": " + msg);
    }

    public static void e(Module module, String tag, String where, String msg) {
        Log.e("JX-" + module + "-" + tag, where + ": " + msg);
    }
}
