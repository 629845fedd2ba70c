package stub.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.lang.reflect.Method;

/**
 * Part of the device stand-in (Host): the steps that do a web page's part, since no page runs under
 * Robolectric, and the device's own part where the user comes back from another app.
 *   bridge:METHOD=ARGS  the page on the screen calls its bridge (AndroidApp) as the page's script would;
 *                       ARGS is the one argument, or the arguments separated by "," (the last takes the rest)
 *   link:URL            the page follows a link to URL (its WebViewClient decides what happens)
 *   resume              the user comes back to the app from another app (the screen is paused and resumed)
 * It also tells the URL a WebView loaded last, and gives the extras of start:CLASS,KEY=VALUE (see Host).
 * The tests take these steps through it too.
 */
public final class MoreSteps {
    private MoreSteps() {
    }

    /** Takes the step if it is one of these; false when it is not. */
    public static boolean take(String step, Activity top) throws Exception {
        if (step.startsWith("bridge:")) {
            int eq = step.indexOf('=') < 0 ? step.length() : step.indexOf('=');
            String name = step.substring(7, eq), args = eq < step.length() ? step.substring(eq + 1) : "";
            Object bridge = page(top.getWindow().getDecorView()) == null ? null
                    : shadowOf(page(top.getWindow().getDecorView())).getJavascriptInterface("AndroidApp");
            Method call = null;
            for (Method m : bridge == null ? new Method[0] : bridge.getClass().getDeclaredMethods()) {
                if (m.getName().equals(name)) call = m;
            }
            if (call == null) {
                System.out.println("no page with a bridge method " + name + " on this screen");
                return true;
            }
            call.setAccessible(true);
            int n = call.getParameterCount();
            call.invoke(bridge, (Object[]) (n == 0 ? new String[0] : n == 1 ? new String[]{args} : args.split(",", n)));
        } else if (step.startsWith("link:")) {
            WebView web = page(top.getWindow().getDecorView());
            if (web == null || shadowOf(web).getWebViewClient() == null) System.out.println("no page on this screen");
            else if (!shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, step.substring(5))) web.loadUrl(step.substring(5));
        } else if (step.equals("resume")) {
            Instrumentation instrumentation = new Instrumentation();
            instrumentation.callActivityOnPause(top);
            instrumentation.callActivityOnResume(top);
        } else {
            return false;
        }
        return true;
    }

    /** The first WebView shown within the view, or null. */
    static WebView page(View v) {
        if (v instanceof WebView && v.isShown()) return (WebView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            WebView found = page(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** The URL the WebView loaded last, as the host prints it before the page's texts. */
    static String shows(WebView web) {
        String url = shadowOf(web).getLastLoadedUrl();
        String id = web.getId() > 0 ? web.getResources().getResourceEntryName(web.getId()) : "";
        return "   [web " + id + "] " + (url == null ? "(content given by the app)" : url) + "\n";
    }

    /** An extra as "am start" gives it: KEY=VALUE, a number VALUE as an int. */
    static void extra(Intent intent, String keyValue) {
        String[] kv = keyValue.split("=", 2);
        if (kv[1].matches("-?\\d+")) intent.putExtra(kv[0], Integer.parseInt(kv[1]));
        else intent.putExtra(kv[0], kv[1]);
    }
}
