package com.cynerix.yqwp.util;

import android.content.Context;
import android.telephony.TelephonyManager;

import com.cynerix.yqwp.MyApplication;

import java.util.Arrays;
import java.util.List;

/**
 * String checks, the SIM check and the task-type label to id mapping.
 */
public class StringUtils {
    private static final List<String> PAIDAN_TYPES = Arrays.asList("全部", "最新", "寄拍单", "送拍单", "氧气单", "探店·种草");

    /** True for null and "". */
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /** True when the device has a usable SIM card. */
    public static boolean hasSimCard() {
        TelephonyManager tm = (TelephonyManager) MyApplication.getContext().getSystemService(Context.TELEPHONY_SERVICE);
        return tm != null && tm.getSimState() == TelephonyManager.SIM_STATE_READY;
    }

    /** "全部".."探店·种草" to "0".."5"; an unknown label gives "0". */
    public static String getChoosepaidan_type(String label) {
        int i = PAIDAN_TYPES.indexOf(label);
        return String.valueOf(Math.max(i, 0));
    }
}
