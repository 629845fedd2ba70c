// Stand-in for the BigImageViewPager library, written for this app: only the members this app calls.
package cc.shinichi.library.tool.ui;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/** Shows Toasts from any thread. */
public class ToastUtil {
    private static final ToastUtil INSTANCE = new ToastUtil();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static ToastUtil getInstance() {
        return INSTANCE;
    }

    public void _short(Context context, String text) {
        show(context, text, Toast.LENGTH_SHORT);
    }

    public void _long(Context context, String text) {
        show(context, text, Toast.LENGTH_LONG);
    }

    private void show(Context context, String text, int duration) {
        final Context app = context.getApplicationContext();
        main.post(() -> Toast.makeText(app, text, duration).show());
    }
}
