package stub.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.ImageView;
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
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import stub.server.Backend;

/**
 * Stand-in for the Android device that hosts the app: it starts the backend stand-in, boots the app under
 * Robolectric from the manifest's launcher activity (or -Dstart=class), and then takes the steps given in
 * -Dsteps, separated by ";":
 *   click:ID          click the view with that id name
 *   type:ID=TEXT      type TEXT into that view (TEXT "sms" is the code the backend stand-in logged for the
 *                     last number that asked for one, as the user would read it from the SMS)
 *   tap:TEXT          tap what shows TEXT (a view's text or a picture's name; an item of a list or grid too)
 *   picture:NAME      the device's gallery gains a small picture NAME.png (see Gallery)
 *   back              press back
 *   wechat:CODE       the WeChat app answers a login request with this code (wechat:cancel refuses it)
 *   wechatpay         the WeChat app answers a pay request: unpaid (billing stand-in)
 * After the start and after each step it prints the toasts shown since the last print, then what the screen
 * shows (texts, ticks, and the id names of clickable and editable views; a showing dialog or popup window in
 * place of the screen) and writes a PNG of it to target/host/. It does the host's part and no more.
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
        try {
            String pkg = RuntimeEnvironment.getApplication().getPackageName();
            // The device's user has allowed every permission the app asks for.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(RuntimeEnvironment.getApplication().getPackageManager()
                    .getPackageInfo(pkg, android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions);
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
            if (v != null) v.performClick();
        } else if (step.startsWith("tap:")) {
            View v = showing(root(), step.substring(4));
            if (v == null) System.out.println("nothing on this screen shows " + step.substring(4));
            for (View c = v; c != null; c = c.getParent() instanceof View ? (View) c.getParent() : null) {
                if (c.getParent() instanceof AdapterView) {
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
        } else if (step.startsWith("wechat:")) {
            wechatAnswers(step.substring(7));
        } else if (step.equals("wechatpay")) {
            PayResp resp = new PayResp();
            resp.errCode = PayResp.ErrCode.ERR_USER_CANCEL;
            wechatSends(resp, ".wxapi.WXPayEntryActivity");
        } else {
            System.out.println("unknown step: " + step);
        }
        settle();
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
        if (shown != null && shown.length() > 0 && shown.toString().startsWith(text)) return v;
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
            out.append("   ").append(v.isClickable() && id != null ? "[" + id + "] " : "").append(((TextView) v).getText()).append('\n');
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
