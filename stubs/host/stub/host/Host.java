package stub.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.cynerix.yqwp.request.RetrofitClient;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import stub.server.Backend;

/**
 * Stand-in for the Android device that hosts the app: it starts the backend stand-in, boots the app under
 * Robolectric from the manifest's launcher activity (or -Dstart=class), and then takes the steps given in
 * -Dsteps, separated by ";":
 *   click:ID          click the view with that id name (ID#N: the N-th such view, e.g. in a list; a view that
 *                     takes no clicks passes the tap to the nearest one around it that does, e.g. its row)
 *   tap:TEXT          tap the shown text (e.g. a tab's title, a tag, a list row), as click: does
 *   type:ID=TEXT      type TEXT into that view (TEXT "sms" is the code the backend stand-in logged for the
 *                     last number that asked for one, as the user would read it from the SMS)
 *   back              press back
 *   wechat:CODE       the WeChat app answers a login request with this code (wechat:cancel refuses it)
 *   wechatpay         the WeChat app answers a pay request: unpaid (billing stand-in)
 *   swipe:ID=WAY      draw a finger across that view from its middle, WAY left, right, up or down
 *   scroll:ID=WAY     fling that scrolling view to its end, WAY down or up
 *   js:NAME=ARG       the page shown in the WebView calls the app's script bridge: AndroidApp.NAME(ARG)
 * The device has a GPS position (Beijing) and the two map apps (AMap, Baidu Map) installed; an Intent that
 * leaves the app (to another app) is printed.
 * After the start and after each step it prints the toasts shown since the last print, then what the screen
 * shows (texts, ticks, a selected text marked (selected), and the id names of clickable and editable views;
 * a showing dialog or popup window in place of the screen) and writes a PNG of it to target/host/. It does the host's part and no more.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Host {
    private final List<Activity> stack = new ArrayList<>();
    private Backend backend;
    private int shot;
    private int toasts;

    @Test
    public void run() throws Exception {
        backend = Backend.start(0);
        System.setProperty("yqwp.server", backend.url());
        deviceAt(39.9087, 116.3975);
        for (String app : new String[]{"com.autonavi.minimap", "com.baidu.BaiduMap"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = app;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = app;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        }
        try {
            String pkg = RuntimeEnvironment.getApplication().getPackageName();
            String start = System.getProperty("start", "");
            Intent intent = start.isEmpty()
                    ? RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg)
                    : new Intent().setClassName(pkg, start.startsWith(".") ? pkg + start : start);
            open(intent);
            show("start");
            for (String step : System.getProperty("steps", "").split(";")) {
                if (step.trim().isEmpty()) continue;
                step(step.trim());
                show(step.trim());
            }
        } finally {
            backend.stop();
        }
    }

    private Activity top() {
        return stack.get(stack.size() - 1);
    }

    private void step(String step) throws Exception {
        if (step.equals("back")) {
            top().onBackPressed();
        } else if (step.startsWith("click:")) {
            View v = find(step.substring(6));
            if (v != null) tapOn(v);
        } else if (step.startsWith("tap:")) {
            View v = withText(root(), step.substring(4));
            if (v != null) tapOn(v);
            else System.out.println("no text " + step.substring(4) + " on this screen");
        } else if (step.startsWith("type:")) {
            String rest = step.substring(5);
            int eq = rest.indexOf('=');
            String text = rest.substring(eq + 1);
            if (text.equals("sms")) text = backend.lastSmsCode();
            View v = find(rest.substring(0, eq));
            if (v instanceof TextView) {
                ((TextView) v).setText(text);
            } else if (v instanceof ViewGroup) {
                List<EditText> boxes = new ArrayList<>();
                collectEdits(v, boxes);
                for (int i = 0; i < boxes.size(); i++) {
                    boxes.get(i).setText(boxes.size() == text.length() ? text.substring(i, i + 1) : i == 0 ? text : "");
                }
            }
        } else if (step.startsWith("wechat:")) {
            wechatAnswers(step.substring(7));
        } else if (step.equals("wechatpay")) {
            PayResp resp = new PayResp();
            resp.errCode = PayResp.ErrCode.ERR_USER_CANCEL;
            wechatSends(resp, ".wxapi.WXPayEntryActivity");
        } else if (step.startsWith("swipe:")) {
            String[] idWay = step.substring(6).split("=");
            View v = find(idWay[0]);
            if (v != null) swipe(v, idWay.length > 1 ? idWay[1] : "left");
        } else if (step.startsWith("js:")) {
            // The page in the WebView calls the app's script bridge "AndroidApp", as a button of the page does.
            String[] call = step.substring(3).split("=", 2);
            Object bridge = shadowOf(webView(top().getWindow().getDecorView())).getJavascriptInterface("AndroidApp");
            for (Method m : bridge.getClass().getMethods()) {
                if (!m.getName().equals(call[0])) continue;
                m.setAccessible(true);
                m.invoke(bridge, call.length > 1 ? new Object[]{call[1]} : new Object[0]);
            }
        } else if (step.startsWith("scroll:")) {
            String[] idWay = step.substring(7).split("=");
            View v = find(idWay[0]);
            if (v != null) v.scrollBy(0, idWay.length > 1 && idWay[1].equals("up") ? -1000000 : 1000000);
        } else {
            System.out.println("unknown step: " + step);
        }
        settle();
    }

    /** The device's last known GPS position, with the app allowed to read it (the tests place the device too). */
    public static void deviceAt(double latitude, double longitude) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION,
                android.Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setTime(System.currentTimeMillis());
        shadowOf(lm).simulateLocation(fix);
    }

    /** A finger drawn across the view from its middle, 45% of its size towards the given side (the tests swipe too). */
    public static void swipe(View v, String way) {
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f;
        float dx = (way.equals("left") ? -0.45f : way.equals("right") ? 0.45f : 0) * v.getWidth();
        float dy = (way.equals("up") ? -0.45f : way.equals("down") ? 0.45f : 0) * v.getHeight();
        long t = SystemClock.uptimeMillis();
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 5; i++) {
            v.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, MotionEvent.ACTION_MOVE, x + dx * i / 5, y + dy * i / 5, 0));
        }
        v.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x + dx, y + dy, 0));
    }

    /** What the WeChat app sends back to the app's wxapi.WXEntryActivity after a login request. */
    private void wechatAnswers(String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = code.equals("cancel") ? SendAuth.Resp.ErrCode.ERR_USER_CANCEL : SendAuth.Resp.ErrCode.ERR_OK;
        resp.code = code.equals("cancel") ? null : code;
        resp.state = "login";
        wechatSends(resp, ".wxapi.WXEntryActivity");
    }

    private void wechatSends(BaseResp resp, String activity) {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        open(wechatIntent(resp).setComponent(new ComponentName(pkg, pkg + activity)));
    }

    /** The intent with which the WeChat app hands an answer back to the app (the tests send it too). */
    public static Intent wechatIntent(BaseResp resp) {
        Bundle b = new Bundle();
        resp.toBundle(b);
        String content = "weixin://sendresp?appid=";
        return new Intent().putExtras(b).putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content).putExtra("_mmessage_sdkVersion", 0x27000D41)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, 0x27000D41, "com.tencent.mm"))
                .putExtra("_wxapi_command_type", resp.getType());
    }

    private void open(Intent intent) {
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) stack.clear();
            stack.add(Robolectric.buildActivity(cls, intent).setup().get());
        } catch (ClassNotFoundException e) {
            System.out.println("(not an activity of the app: " + intent + ")");
        }
        settle();
    }

    /** Lets replies from the backend reach the main thread, and follows activities that were started or finished. */
    private void settle() {
        for (int quiet = 0, i = 0; quiet < 6 && i < 100; i++) {
            boolean busy = appBusy();
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                open(next);
                busy = true;
            } else if (next != null) {
                System.out.println("   leaves the app: " + next.toUri(Intent.URI_INTENT_SCHEME));
            }
            while (!stack.isEmpty() && top().isFinishing()) {
                stack.remove(stack.size() - 1);
                busy = true;
            }
            quiet = busy ? 0 : quiet + 1;
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    /** True while the main looper has work queued or one of the app's HTTP calls has not finished (the tests wait on it too). */
    public static boolean appBusy() {
        if (!shadowOf(Looper.getMainLooper()).isIdle()) return true;
        try {
            Field f = RetrofitClient.class.getDeclaredField("client");
            f.setAccessible(true);
            OkHttpClient client = (OkHttpClient) f.get(null);
            return client != null && client.dispatcher().runningCallsCount() > 0;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private View root() {
        Dialog d = ShadowDialog.getLatestDialog();
        if (d != null && d.isShowing()) return d.getWindow().getDecorView();
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (pop != null && pop.isShowing()) return pop.getContentView();
        return top().getWindow().getDecorView();
    }

    /** The view with that id name; ID#N is the N-th one (from 1) in screen order, e.g. a row of a list. */
    private View find(String idName) {
        int n = idName.contains("#") ? Integer.parseInt(idName.substring(idName.indexOf('#') + 1)) : 1;
        idName = idName.contains("#") ? idName.substring(0, idName.indexOf('#')) : idName;
        int id = top().getResources().getIdentifier(idName, "id", top().getPackageName());
        List<View> found = new ArrayList<>();
        if (id != 0) collect(root(), id, found);
        if (found.isEmpty() && id != 0) collect(top().getWindow().getDecorView(), id, found);
        View v = found.size() >= n ? found.get(n - 1) : null;
        if (v == null) System.out.println("no view with id " + idName + " on this screen");
        return v;
    }

    /**
     * A tap on a view: a view that takes no clicks passes it to the nearest one around it that does, or to its
     * row in a list; in another adapter view (the card stack) the finger's touch goes to that view.
     */
    public static void tapOn(View v) {
        for (View at = v; at != null; at = at.getParent() instanceof View ? (View) at.getParent() : null) {
            if (at.hasOnClickListeners()) {
                at.performClick();
                return;
            }
            if (at.getParent() instanceof AbsListView) {
                AbsListView list = (AbsListView) at.getParent();
                int row = list.getPositionForView(at);
                list.performItemClick(at, row, list.getItemIdAtPosition(row));
                return;
            }
            if (at.getParent() instanceof AdapterView) break;
        }
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        v.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static WebView webView(View v) {
        if (v instanceof WebView) return (WebView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** The first shown view whose text is exactly this. */
    private static View withText(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v instanceof TextView && ((TextView) v).getText().toString().trim().equals(text)) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = withText(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static void collect(View v, int id, List<View> into) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v.getId() == id) into.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, into);
        }
    }

    private static void collectEdits(View v, List<EditText> into) {
        if (v instanceof EditText) into.add((EditText) v);
        else if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collectEdits(((ViewGroup) v).getChildAt(i), into);
        }
    }

    private void show(String after) throws Exception {
        if (stack.isEmpty()) {
            System.out.println("== after " + after + ": no screen left");
            return;
        }
        View root = root();
        StringBuilder out = new StringBuilder("== after " + after + ": " + top().getClass().getSimpleName() + "\n");
        List<Toast> shown = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
        for (; toasts < shown.size(); toasts++) {
            Field text = Shadow.extract(shown.get(toasts)).getClass().getDeclaredField("text");
            text.setAccessible(true);
            out.append("   toast: ").append(text.get(Shadow.extract(shown.get(toasts)))).append('\n');
        }
        describe(root, out);
        System.out.print(out);
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bmp = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bmp));
        File dir = new File("target/host");
        dir.mkdirs();
        File png = new File(dir, String.format("%02d.png", shot++));
        try (FileOutputStream f = new FileOutputStream(png)) {
            bmp.compress(Bitmap.CompressFormat.PNG, 100, f);
        }
        System.out.println("   picture: " + png.getPath());
    }

    private void describe(View v, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) return;
        String id = v.getId() > 0 && (v.getId() >>> 24) == 0x7f ? v.getResources().getResourceEntryName(v.getId()) : null;
        if (v instanceof Checkable) {
            out.append("   [").append(id).append("] ").append(((Checkable) v).isChecked() ? "(ticked) " : "(not ticked) ")
                    .append(v instanceof TextView ? ((TextView) v).getText() : "").append('\n');
        } else if (v instanceof EditText) {
            out.append("   [edit ").append(id).append("] ").append(((EditText) v).getText())
                    .append(" (").append(((EditText) v).getHint()).append(")\n");
        } else if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.append("   ").append(v.isClickable() && id != null ? "[" + id + "] " : "").append(((TextView) v).getText())
                    .append(v.isSelected() ? " (selected)" : "").append('\n');
        } else if (v.isClickable() && id != null) {
            out.append("   [").append(id).append("]\n");
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) describe(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
