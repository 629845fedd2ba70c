// Stand-in for the customer-service IM SDK, written for this app: only the members its NetworkService calls.
package com.quavenia.im.chat.common.c;

import android.content.Context;
import android.net.NetworkInfo;

/** A snapshot of the active network: state, ConnectivityManager type and, for wifi, its name. */
public class a {
    public enum a_2 { CONNECTED, DISCONNECTED }

    /** How the network changed between two snapshots. */
    public enum b { DISCONNECTED_TO_CONNECTED, CONNECTED_TO_DISCONNECTED, WIFI_TO_MOBILE, MOBILE_TO_WIFI, WIFI_SSID_CHANGED }

    private final a_2 state;
    private final int type;
    private final String name;

    public a(a_2 state) {
        this.state = state;
        this.type = -1;
        this.name = "";
    }

    public a(Context context, NetworkInfo info) {
        this.state = info.isConnected() ? a_2.CONNECTED : a_2.DISCONNECTED;
        this.type = info.getType();
        this.name = info.getExtraInfo() == null ? "" : info.getExtraInfo();
    }

    /** True when the other snapshot is the same network in the same state. */
    public boolean a(a other) {
        return other != null && state == other.state && type == other.type && name.equals(other.name);
    }

    public a_2 a() {
        return state;
    }

    public int b() {
        return type;
    }

    public String c() {
        return name;
    }

    @Override
    public String toString() {
        return state + " type=" + type + " " + name;
    }
}
