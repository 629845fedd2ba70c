/*
 * Creating the singleton picks the newest last-known fix among the enabled location providers.
 * Each getter runs the lookup again while its coordinate is still empty. The coordinates are
 * static strings shared by every caller, so a fix found once serves all later reads. Without
 * permission or without any fix, they stay empty.
 */
package com.cynerix.yqwp.util;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.cynerix.yqwp.MyApplication;

/**
 * The device's last known position, read once when the app starts (getInstance) and handed to
 * location-based requests as strings; "" while no position is known.
 */
public class FastData {
    private static FastData instance;
    private static String latitude = "";
    private static String longitude = "";

    private FastData() {
        refresh();
    }

    public static synchronized FastData getInstance() {
        if (instance == null) instance = new FastData();
        return instance;
    }

    private static void refresh() {
        Context context = MyApplication.getContext();
        if (context == null) return;
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (lm == null) return;
        Location best = null;
        try {
            for (String provider : lm.getProviders(true)) {
                Location l = lm.getLastKnownLocation(provider);
                // Providers with no fix are skipped, and among the rest the one with the latest
                // timestamp wins.
                if (l != null && (best == null || l.getTime() > best.getTime())) best = l;
            }
        } catch (SecurityException e) {
            return; // no location permission
        }
        // When no provider has a fix, the earlier values are left unchanged.
        if (best != null) {
            latitude = String.valueOf(best.getLatitude());
            longitude = String.valueOf(best.getLongitude());
        }
    }

    public static String getLatitude() {
        if (latitude.isEmpty()) refresh();
        return latitude;
    }

    public static String getLongitude() {
        if (longitude.isEmpty()) refresh();
        return longitude;
    }
}
