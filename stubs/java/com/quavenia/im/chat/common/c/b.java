// Stand-in for the customer-service IM SDK, written for this app: only the members its NetworkService calls.
package com.quavenia.im.chat.common.c;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/** Hands each connectivity broadcast to NetworkService as the pending network. */
public class b extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        NetworkService.getInstance().setPendingNetwork(info == null ? new a(a.a_2.DISCONNECTED) : new a(context, info));
        NetworkService.onNetworkChanged();
    }
}
