package stub.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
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
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.cynerix.yqwp.request.RetrofitClient;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.URL;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.OkHttpClient;
import stub.server.Backend;

/**
 * Stand-in for the Android device that hosts the app: it starts the backend stand-in, boots the app under
 * Robolectric from the manifest's launcher activity (or -Dstart=class), and then takes the steps given in
 * -Dsteps, separated by ";":
 *   click:ID          click the view with that id name (or, if it takes no clicks, the first view around it that does)
 *   item:ID=N         click row N (from 0) of the list with that id name
 *   type:ID=TEXT      type TEXT into that view (TEXT "sms" is the code the backend stand-in logged for the
 *                     last number that asked for one, as the user would read it from the SMS)
 *   tap:TEXT          tap what shows TEXT (a view's text or a picture's name; an item of a list, grid or card stack too;
 *                     a button of the web page the app shows, whose call to the app's JavaScript bridge runs)
 *   picture:NAME      the device's gallery gains a small picture NAME.png (see Gallery)
 *   back              press back
 *   allow, deny       with -Dpermissions=ask, the user answers the permission request on the screen
 *   network:KIND      the device's network becomes KIND (wifi, mobile or none); the SDK log lines it causes are printed
 *   wechat:CODE       the WeChat app answers the app's last auth request (login, or bind from 第三方绑定) with
 *                     this code and the request's state (wechat:cancel refuses it)
 *   wechatpay         the WeChat app answers a pay request: unpaid (billing stand-in)
 *   start:CLASS       the user starts another launcher entry of the app (".HomeActivity"); the login is kept;
 *                     start:CLASS,KEY=VALUE starts a screen of the app with extras, as "am start" would
 *   enter:ID          press the keyboard's action key (search, done) while typing in that view
 *   swipe:ID=WAY      draw a finger across that view from its middle, WAY left, right, up or down
 *   scroll:ID=WAY     fling that scrolling view to its end, WAY down or up
 *   bridge:, link:, resume  a web page's part and the device's, see MoreSteps
 * After the start and after each step it prints the toasts shown since the last print, then what the screen
 * shows (texts, ticks, a selected text marked (selected), and the id names of clickable and editable views;
 * a showing dialog or popup window in place of the screen; a web page's texts, its bridge buttons as [web] LABEL) and writes a PNG of it to
 * target/host/. An activity's result goes back to the activity that started it for one; a page the app's WebView
 * loads from its server is fetched from the backend stand-in. As a device does, it pauses the screen below a newly
 * opened one and resumes it when it comes back to the top. The device has a GPS position (Beijing) and the two map
 * apps (AMap, Baidu Map). It does the host's part and no more.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Host {
    private final List<Activity> stack = new ArrayList<>();
    private final List<ActivityController<? extends Activity>> controllers = new ArrayList<>();
    private ShadowActivity.PermissionsRequest answered;
    private int sdkLog;
    private final Map<Activity, Runnable> results = new HashMap<>();
    private Backend backend;
    private int shot;
    private int toasts;
    private String wechatState = "login";

    @Test
    public void run() throws Exception {
        backend = Backend.start(0);
        System.setProperty("yqwp.server", backend.url());
        installWechat();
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
            // The device's user has allowed every permission the app asks for (with -Dpermissions=ask: is asked).
            if (!"ask".equals(System.getProperty("permissions"))) {
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(RuntimeEnvironment.getApplication().getPackageManager()
                        .getPackageInfo(pkg, android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions);
            }
            launch(System.getProperty("start", ""));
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

    /** Starts the launcher entry named (".HomeActivity" or a full class name), or the manifest's launcher when empty. */
    private void launch(String start) {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        String[] parts = start.split(",");
        Intent intent = parts[0].isEmpty()
                ? RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(pkg)
                : new Intent().setClassName(pkg, parts[0].startsWith(".") ? pkg + parts[0] : parts[0]);
        for (int i = 1; i < parts.length; i++) MoreSteps.extra(intent, parts[i]);
        open(intent);
    }

    private Activity top() {
        return stack.get(stack.size() - 1);
    }

    private void step(String step) throws Exception {
        if (step.equals("back")) {
            top().onBackPressed();
        } else if (step.equals("allow") || step.equals("deny")) {
            ShadowActivity.PermissionsRequest r = shadowOf(top()).getLastRequestedPermission();
            if (r == null || r == answered) {
                System.out.println("no permission is asked on this screen");
            } else {
                answered = r;
                int[] results = new int[r.requestedPermissions.length];
                java.util.Arrays.fill(results, step.equals("allow") ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
                if (step.equals("allow")) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(r.requestedPermissions);
                // The system's permission screen hands its answer back as an activity result.
                shadowOf(top()).internalCallDispatchActivityResult("@android:requestPermissions:", r.requestCode, Activity.RESULT_OK,
                        new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", r.requestedPermissions)
                                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
            }
        } else if (step.startsWith("click:")) {
            View v = find(step.substring(6));
            // A touch on a view that takes no clicks (a row's picture) goes to the first one around it that does.
            while (v != null && !v.isClickable() && v.getParent() instanceof View) v = (View) v.getParent();
            if (v != null) v.performClick();
        } else if (step.startsWith("item:")) {
            String[] list = step.substring(5).split("=");
            View v = find(list[0]);
            int n = Integer.parseInt(list[1]);
            View row = v instanceof ViewGroup ? ((ViewGroup) v).getChildAt(n) : null;
            if (v instanceof RecyclerView) {
                ((RecyclerView) v).scrollToPosition(n);
                settle();
                RecyclerView.ViewHolder holder = ((RecyclerView) v).findViewHolderForAdapterPosition(n);
                row = holder == null ? null : holder.itemView;
            }
            if (row != null) row.performClick();
            else System.out.println("no row " + list[1] + " in " + list[0]);
        } else if (step.startsWith("tap:")) {
            View v = showing(root(), step.substring(4));
            if (v == null && !tapWeb(root(), step.substring(4))) System.out.println("nothing on this screen shows " + step.substring(4));
            for (View c = v; c != null; c = c.getParent() instanceof View ? (View) c.getParent() : null) {
                if (c.getParent() instanceof AdapterView && !(c.getParent() instanceof android.widget.AbsListView)) {
                    // A list of its own kind (the card stack) reads the finger: it gets a touch where the text shows.
                    int[] at = new int[2], in = new int[2];
                    v.getLocationInWindow(at);
                    ((View) c.getParent()).getLocationInWindow(in);
                    // The part of the text inside the card (a card scrolls its content), else the card's middle.
                    android.graphics.Rect r = new android.graphics.Rect(at[0] - in[0], at[1] - in[1], at[0] - in[0] + v.getWidth(), at[1] - in[1] + v.getHeight());
                    if (!r.intersect(c.getLeft(), c.getTop(), c.getRight(), c.getBottom())) r.set(c.getLeft(), c.getTop(), c.getRight(), c.getBottom());
                    float x = r.exactCenterX(), y = r.exactCenterY();
                    long now = android.os.SystemClock.uptimeMillis();
                    ((View) c.getParent()).dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
                    ((View) c.getParent()).dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 60, android.view.MotionEvent.ACTION_UP, x, y, 0));
                    break;
                } else if (c.getParent() instanceof AdapterView) {
                    AdapterView<?> list = (AdapterView<?>) c.getParent();
                    int at = list.getPositionForView(c);
                    list.performItemClick(c, at, list.getItemIdAtPosition(at));
                    break;
                } else if (c.isClickable()) {
                    c.performClick();
                    break;
                }
            }
        } else if (step.startsWith("picture:")) {
            System.out.println("gallery: " + Gallery.add(step.substring(8)));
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
        } else if (step.startsWith("network:")) {
            String kind = step.substring(8);
            int type = kind.equals("wifi") ? ConnectivityManager.TYPE_WIFI : ConnectivityManager.TYPE_MOBILE;
            shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(kind.equals("none") ? null
                    : ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
            RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
            settle();
            List<ShadowLog.LogItem> logs = ShadowLog.getLogs();
            for (; sdkLog < logs.size(); sdkLog++) {
                if (logs.get(sdkLog).tag.startsWith("JX-")) System.out.println("   (log) " + logs.get(sdkLog).msg);
            }
        } else if (step.startsWith("start:")) {
            launch(step.substring(6));
        } else if (step.startsWith("enter:")) {
            View v = find(step.substring(6));
            if (v instanceof TextView) ((TextView) v).onEditorAction(((TextView) v).getImeOptions() & EditorInfo.IME_MASK_ACTION);
        } else if (step.startsWith("swipe:")) {
            String[] idWay = step.substring(6).split("=");
            View v = find(idWay[0]);
            if (v != null) swipe(v, idWay.length > 1 ? idWay[1] : "left");
        } else if (step.startsWith("scroll:")) {
            String[] idWay = step.substring(7).split("=");
            View v = find(idWay[0]);
            if (v != null) v.scrollBy(0, idWay.length > 1 && idWay[1].equals("up") ? -1000000 : 1000000);
        } else if (step.startsWith("wechat:")) {
            wechatAnswers(step.substring(7));
        } else if (step.equals("wechatpay")) {
            PayResp resp = new PayResp();
            resp.errCode = PayResp.ErrCode.ERR_USER_CANCEL;
            wechatSends(resp, ".wxapi.WXPayEntryActivity");
        } else if (!MoreSteps.take(step, top())) {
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
        resp.state = wechatState;
        wechatSends(resp, ".wxapi.WXEntryActivity");
    }

    private void wechatSends(BaseResp resp, String activity) {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        open(wechatIntent(resp).setComponent(new ComponentName(pkg, pkg + activity)));
    }

    /** The device has the WeChat app (its package and the meta-data the SDK reads; its answers come from the wechat steps), so the app sends it requests. */
    public static void installWechat() {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        wechat.applicationInfo = new ApplicationInfo();
        wechat.applicationInfo.packageName = wechat.packageName;
        wechat.applicationInfo.metaData = new Bundle();
        wechat.applicationInfo.metaData.putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", 0x27000D41);
        wechat.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.plugin.base.stub.WXPayEntryActivity");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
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
            if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                stack.clear();
                controllers.clear();
            }
            Activity by = stack.isEmpty() ? null : top();
            ShadowActivity.IntentForResult asked = by == null ? null : shadowOf(by).getNextStartedActivityForResult();
            if (by != null) controllers.get(controllers.size() - 1).pause();
            ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent).setup();
            Activity a = c.get();
            controllers.add(c);
            stack.add(a);
            // Started for a result: when it finishes, its result goes back to the activity that asked.
            if (asked != null && asked.requestCode >= 0 && asked.intent.filterEquals(intent)) {
                results.put(a, () -> shadowOf(by).receiveResult(asked.intent, shadowOf(a).getResultCode(), shadowOf(a).getResultIntent()));
            }
        } catch (ClassNotFoundException e) {
            // An auth request to the WeChat app: its answer carries the request's state back.
            if (intent.hasExtra("_wxapi_sendauth_req_state")) wechatState = intent.getStringExtra("_wxapi_sendauth_req_state");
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
                System.out.println("   (to another app: " + next.toUri(0) + ")");
            }
            boolean uncovered = false;
            while (!stack.isEmpty() && top().isFinishing()) {
                Runnable result = results.remove(stack.remove(stack.size() - 1));
                controllers.remove(controllers.size() - 1);
                if (result != null) result.run();
                uncovered = busy = true;
            }
            if (uncovered && !stack.isEmpty()) controllers.get(controllers.size() - 1).resume();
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

    private View find(String idName) {
        int id = top().getResources().getIdentifier(idName, "id", top().getPackageName());
        View v = id == 0 ? null : root().findViewById(id);
        if (v == null && id != 0) v = top().getWindow().getDecorView().findViewById(id);
        if (v == null) System.out.println("no view with id " + idName + " on this screen");
        return v;
    }

    /** The first visible view whose text or picture name starts with the given text. */
    private static View showing(View v, String text) {
        if (v.getVisibility() != View.VISIBLE) return null;
        CharSequence shown = v instanceof TextView ? ((TextView) v).getText() : v.getContentDescription();
        if (shown != null && shown.length() > 0 && shown.toString().trim().startsWith(text)) return v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            View found = showing(((ViewGroup) v).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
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
        // Laid out first, as the device's next frame would: lists filled since the last frame then show their rows.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        describe(root, out);
        System.out.print(out);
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

    /**
     * The web page a WebView shows, as the device's browser engine gets it: a page loaded from the app's server
     * is fetched from the backend stand-in (yqwp.server), as the app's HTTP calls are; a page given as data is
     * that data.
     */
    static String webPage(WebView w) {
        String url = shadowOf(w).getLastLoadedUrl();
        if (url == null || !url.startsWith("http")) {
            return shadowOf(w).getLastLoadDataWithBaseURL() == null ? "" : shadowOf(w).getLastLoadDataWithBaseURL().data;
        }
        try (Scanner in = new Scanner(new URL(System.getProperty("yqwp.server") + new URL(url).getFile()).openStream(), "UTF-8")) {
            return in.useDelimiter("\\A").hasNext() ? in.next() : "";
        } catch (IOException e) {
            return "(the page can't be loaded: " + e + ")";
        }
    }

    /**
     * Taps the button of the shown web page that starts with the given label: the browser engine runs its
     * onclick call AndroidApp.NAME('ARG',...) on the object the app added as the JavaScript interface AndroidApp.
     */
    public static boolean tapWeb(View root, String label) throws ReflectiveOperationException {
        WebView w = MoreSteps.page(root);
        if (w == null) return false;
        Matcher m = Pattern.compile("onclick=\"AndroidApp\\.(\\w+)\\(([^)]*)\\)\"[^>]*>\\s*" + Pattern.quote(label)).matcher(webPage(w));
        if (!m.find()) return false;
        Object bridge = shadowOf(w).getJavascriptInterface("AndroidApp");
        if (bridge == null) {
            System.out.println("(the screen gave this page no AndroidApp bridge: the tap does nothing)");
            return true;
        }
        // The arguments: 'quoted texts' (which may hold commas) and plain numbers.
        List<String> args = new ArrayList<>();
        for (Matcher a = Pattern.compile("'([^']*)'|([^,\\s]+)").matcher(m.group(2)); a.find(); ) {
            args.add(a.group(1) != null ? a.group(1) : a.group(2));
        }
        for (Method method : bridge.getClass().getDeclaredMethods()) {
            if (method.getName().equals(m.group(1)) && method.getParameterCount() == args.size()) {
                Object[] values = args.toArray();
                for (int i = 0; i < values.length; i++) {
                    if (method.getParameterTypes()[i] == int.class) values[i] = Integer.valueOf(args.get(i));
                }
                method.setAccessible(true);
                method.invoke(bridge, values);
                return true;
            }
        }
        return false;
    }

    private void describe(View v, StringBuilder out) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof WebView) {
            out.append(MoreSteps.shows((WebView) v));
            String page = webPage((WebView) v).replaceAll("(?s)<head>.*?</head>", "")
                    .replaceAll("<(button|a)[^>]*onclick=\"AndroidApp[^\"]*\"[^>]*>([^<]*)</\\1>", "\n[web] $2\n");
            for (String line : page.replaceAll("<[^>]+>", "\n").split("\n")) {
                if (!line.trim().isEmpty()) out.append("   ").append(line.trim()).append('\n');
            }
            return;
        }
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
        } else if (v instanceof ImageView && v.getContentDescription() != null) {
            out.append("   [picture ").append(v.getContentDescription()).append("]\n");
        } else if (v.isClickable() && id != null) {
            out.append("   [").append(id).append("]\n");
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) describe(((ViewGroup) v).getChildAt(i), out);
        }
    }
}
