package com.cynerix.yqwp.util;

/**
 * Flags shared between screens.
 */
public class Constant {
    /** Set after a successful payment so that the profile is read again. */
    public static boolean pay_update_userinfo = false;
    /** False while the first of the two trade-password entries is being typed. */
    public static boolean isFirstInput = false;
}
