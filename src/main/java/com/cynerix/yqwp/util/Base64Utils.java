package com.cynerix.yqwp.util;

import android.util.Base64;

/**
 * URL-safe Base64 (no padding, no line breaks), the form picture-service watermark text takes in a URL.
 */
public class Base64Utils {
    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }
}
