package com.cynerix.yqwp.util;

import com.amap.api.maps.model.LatLng;

/**
 * Converts an AMap (GCJ-02) coordinate into a Baidu (BD-09) one, for Baidu Maps navigation.
 */
public class TransBaiduGaodePoint {
    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    public static LatLng gaode_to_baidu(LatLng gd) {
        double x = gd.longitude, y = gd.latitude;
        double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * X_PI);
        return new LatLng(z * Math.sin(theta) + 0.006, z * Math.cos(theta) + 0.0065);
    }
}
