package com.galrania.mutiimgloader.util;

import android.content.Context;

/**
 * Image loader bound to the application context. FragmentMyPersonZhuYe only creates it; no
 * loading member is called anywhere.
 */
public class JImageLoader {
    private final Context context;

    public JImageLoader(Context context) {
        this.context = context.getApplicationContext();
    }
}
