// Stand-in for the donkingliang ImageSelector library, written for this app: only the members this app calls.
package com.donkingliang.imageselector.utils;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ImageSelector {
    private static volatile List<String> cache = Collections.emptyList();

    /** Reads the paths of the device's pictures, newest first, on a background thread and keeps them. */
    public static void preload(Context context) {
        final Context app = context.getApplicationContext();
        new Thread(() -> {
            List<String> paths = new ArrayList<>();
            try (Cursor c = app.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    new String[]{MediaStore.MediaColumns.DATA}, null, null, MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
                while (c != null && c.moveToNext()) if (c.getString(0) != null) paths.add(c.getString(0));
            } catch (RuntimeException e) {
                return; // no read permission yet: nothing to keep
            }
            cache = Collections.unmodifiableList(paths);
        }).start();
    }
}
