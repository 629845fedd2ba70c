// Stand-in for the customer-service IM SDK, written for this app: only the members it calls.
package com.quavenia.ui;

import java.util.Locale;

/** Settings of the SDK's screens. */
public class JXUiHelper {
    private static final JXUiHelper INSTANCE = new JXUiHelper();
    private boolean notifyEndMsg = true;

    public static JXUiHelper getInstance() {
        return INSTANCE;
    }

    /** Whether the user is told when an agent ends the chat (no agent ever does here). */
    public void setNotifyEndMsg(boolean notify) {
        notifyEndMsg = notify;
    }

    /** The language the SDK's screens show: the device's. */
    public Locale getLanguge() {
        return Locale.getDefault();
    }
}
