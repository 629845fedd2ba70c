/*
 * Follows connectivity changes for the chat module and reacts to them. start records the current
 * active network and registers a connectivity broadcast receiver if none is held. onNetworkChanged
 * swaps the pending network in as current and compares it with the previous one. It then sorts the
 * change by connection state and by mobile or Wi-Fi type, and for some changes calls g() on the
 * session from JXEntityFactory. onNetworkChanged reads the static shared instance, so getInstance
 * and start must run first, and setPendingNetwork must supply the new network before each change
 * call.
 */
package com.quavenia.im.chat.common.c;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;

import com.quavenia.im.chat.JXApplication;
import com.quavenia.im.chat.common.factory.JXEntityFactory;
import com.quavenia.im.util.log.JXLog;

import java.util.HashMap;

public class NetworkService {

    private static NetworkService instance;

    /**
     * Creates the shared instance on first use; the static onNetworkChanged works only on this
     * instance, not on objects built with the public constructor.
     */
    public static NetworkService getInstance() {
        if(null == instance) {
            synchronized (NetworkService.class) {
                if(null == instance) {
                    instance = new NetworkService();
                }
            }
        }
        return instance;
    }

    private final String tag = "netservice2";

    private boolean started = false;

    public NetworkService(){
    }

    /**
     * Uses the JXApplication context when none is given. currentNetwork is built from the active
     * network, or set to a disconnected state when there is none. The receiver is registered only
     * when none is held, so a repeated call refreshes currentNetwork without registering twice.
     */
    public final boolean start(Context context) {
        JXLog.d(JXLog.Module.network, tag, "start", "start network service2");

        if(null == context) {
            context = JXApplication.getInstance().getContext();
        }

        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();

        // check network
        currentNetwork = activeNetInfo == null ? new a(a.a_2.DISCONNECTED) : new a(context,activeNetInfo);

        // init network receiver
        if (null == bcReceiver) {
            bcReceiver = new b();
            IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            if (null == context) {
                context = JXApplication.getInstance().getContext();
            }
            if (null != context) {
                context.registerReceiver(bcReceiver, intentFilter);
            }
        }

        started = true;

        return true;
    }

    private HashMap<Handler, Integer> handlerCounts = new HashMap<>();


    private b bcReceiver;

    private a currentNetwork;
    private a pendingNetwork;


    /**
     * Stores the network that the next onNetworkChanged call will switch to; nothing compares it
     * before that call.
     */
    public final void setPendingNetwork(a pending) {
        this.pendingNetwork = pending;
    }


    /**
     * The pending network becomes current before any comparison, so even an early return leaves
     * current equal to pending. When originNetwork.a(updateToNetwork) returns true, the method
     * logs "not changed" and ends without an event.
     */
    public static void onNetworkChanged() {
        final a originNetwork = instance.currentNetwork;
        final a updateToNetwork = instance.pendingNetwork;
        instance.currentNetwork = updateToNetwork;
        if(originNetwork.a(updateToNetwork)) {
            JXLog.d(JXLog.Module.network, instance.tag, "changed", "network not changed!");
            return ;
        }
        a.a_2 state = updateToNetwork.a();
        int netType = updateToNetwork.b();

        // A non-Wi-Fi type is only logged here; the event is still chosen below.
        if (ConnectivityManager.TYPE_WIFI != netType) {
            JXLog.d(JXLog.Module.network, instance.tag, "changed", "network changed to not wifi");
        }

        a.b evt = null;
        // Picks the event from old and new state. Disconnected to connected gives
        // DISCONNECTED_TO_CONNECTED, and connected to disconnected gives
        // CONNECTED_TO_DISCONNECTED. Connected to connected depends on types: mobile to Wi-Fi
        // gives MOBILE_TO_WIFI, while mobile to mobile only logs an error and leaves evt null.
        switch (originNetwork.a()) {
            case DISCONNECTED: {
                if (a.a_2.CONNECTED == state) {
                    evt = a.b.DISCONNECTED_TO_CONNECTED;
                }
            }
            break;
            case CONNECTED: {
                if (a.a_2.DISCONNECTED == state) {
                    evt = a.b.CONNECTED_TO_DISCONNECTED;
                } else if (a.a_2.CONNECTED == state) {
                    switch (originNetwork.b()) {
                        case ConnectivityManager.TYPE_MOBILE: {
                            if (ConnectivityManager.TYPE_WIFI == netType) {
                                evt = a.b.MOBILE_TO_WIFI;
                            } else if (ConnectivityManager.TYPE_MOBILE == netType) {
                                JXLog.e(JXLog.Module.network, instance.tag, "changed", String.format("network changed MOBILE_TO_MOBILE: \nfrom %s\nto %s", originNetwork, updateToNetwork));
                            }
                        }
                        break;
                        case ConnectivityManager.TYPE_WIFI: {
                            if (ConnectivityManager.TYPE_WIFI == netType) {
                                // For Wi-Fi to Wi-Fi, equal c() values on both networks end the
                                // method with no event; different values give WIFI_SSID_CHANGED.
                                if (originNetwork.c().equals(updateToNetwork.c())) {
                                    return;
                                }
                                evt = a.b.WIFI_SSID_CHANGED;
                            } else if (ConnectivityManager.TYPE_MOBILE == netType) {
                                evt = a.b.WIFI_TO_MOBILE;
                            }
                        }
                        break;
                        default:
                            break;
                    }
                }
            }
            break;
        }

        if (null != evt) {
            JXLog.d(JXLog.Module.network, instance.tag, "switchevt",
                    "network changed event " + evt.name());
            // Of the handled events, all but CONNECTED_TO_DISCONNECTED call g() on the session.
            // DISCONNECTED_TO_CONNECTED returns right away, and the others break, which also ends
            // the method.
            switch (evt) {
                case DISCONNECTED_TO_CONNECTED:
                    JXLog.d(JXLog.Module.network, instance.tag, "switchevt",
                            "network connectoin connected");
                    JXEntityFactory.getInstance().getSession().g();
                    return;
                case CONNECTED_TO_DISCONNECTED:
                    JXLog.d(JXLog.Module.network, instance.tag, "switchevt",
                            "network connection disconnected");
                    break;
                case WIFI_TO_MOBILE:
                    JXLog.d(JXLog.Module.network, instance.tag, "switchevt",
                            "network from wifi to mobile");
                    JXEntityFactory.getInstance().getSession().g();
                    break;
                case MOBILE_TO_WIFI:
                    JXLog.d(JXLog.Module.network, instance.tag, "switchevt",
                            "network from mobile to wifi");
                    JXEntityFactory.getInstance().getSession().g();
                    break;
                case WIFI_SSID_CHANGED:
                    JXLog.d(JXLog.Module.network, instance.tag, "switchevt",
                            "wifi ssid changed");
                    JXEntityFactory.getInstance().getSession().g();
                    break;
            }
        }
    }

}
