// Stand-in for the BigImageViewPager library, written for this app: only the members this app calls.
package cc.shinichi.library.tool.image;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import cc.shinichi.library.tool.ui.ToastUtil;
import com.bumptech.glide.Glide;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Saves a picture (a URL or a local path) on a background thread: into the shared Pictures collection
 * through MediaStore, or, when that is not available, into the app's own Pictures folder; a Toast tells
 * the outcome.
 */
public class DownloadPictureUtil {
    public static void downloadPicture(final Context context, final String url) {
        final Context app = context.getApplicationContext();
        new Thread(() -> {
            try {
                File source = Glide.with(app).asFile().load(url).submit().get();
                String name = "IMG_" + System.currentTimeMillis() + ".jpg";
                OutputStream out = null;
                try {
                    ContentValues values = new ContentValues();
                    values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
                    values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                    if (Build.VERSION.SDK_INT >= 29) values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
                    Uri uri = app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    if (uri != null) out = app.getContentResolver().openOutputStream(uri);
                } catch (RuntimeException | java.io.IOException ignored) {
                    // fall back to the app's own folder below
                }
                if (out == null) {
                    File dir = app.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
                    if (dir == null) dir = new File(app.getFilesDir(), Environment.DIRECTORY_PICTURES);
                    dir.mkdirs();
                    out = new FileOutputStream(new File(dir, name));
                }
                try (InputStream in = new FileInputStream(source); OutputStream o = out) {
                    byte[] buf = new byte[8192];
                    for (int n; (n = in.read(buf)) > 0; ) o.write(buf, 0, n);
                }
                ToastUtil.getInstance()._short(app, "图片已保存");
            } catch (Exception e) {
                ToastUtil.getInstance()._short(app, "图片保存失败");
            }
        }).start();
    }
}
