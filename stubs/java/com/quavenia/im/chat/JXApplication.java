// Stand-in for the customer-service IM SDK, written for this app: only the members it calls.
package com.quavenia.im.chat;

import android.content.Context;

/** Holds the application context given to JXImManager.init. */
public class JXApplication {
    private static final JXApplication INSTANCE = new JXApplication();
    private Context context;

    public static JXApplication getInstance() {
        return INSTANCE;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }
}
