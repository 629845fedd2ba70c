package com.cynerix.yqwp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import stub.host.Host;
import stub.server.Backend;

/** The backend stand-in, started once for the tests, and a wait for its replies to reach the main thread. */
public final class Backstage {
    public static final Backend BACKEND;

    static {
        try {
            BACKEND = Backend.start(0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        System.setProperty("yqwp.server", BACKEND.url());
    }

    private Backstage() {
    }

    /** Logs the number in through the backend stand-in, as the SMS screen does, and returns the token. */
    public static String login(String mobile) throws Exception {
        post("ajax/send_sms", "mobile=" + mobile);
        String reply = post("user/login", "mobile=" + mobile + "&code=" + BACKEND.lastSmsCode());
        return new JSONObject(reply).getJSONObject("data").getString("token");
    }

    public static String post(String path, String form) throws IOException {
        HttpURLConnection c = (HttpURLConnection) new URL(BACKEND.url() + "/api/" + path).openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(form.getBytes(StandardCharsets.UTF_8));
        try (Scanner in = new Scanner(c.getInputStream(), "UTF-8")) {
            return in.useDelimiter("\\A").next();
        }
    }

    /** Runs the main looper until no request is in flight and nothing new has arrived for a while. */
    public static void settle() {
        for (int quiet = 0, i = 0; quiet < 5 && i < 300; i++) {
            boolean busy = Host.appBusy();
            shadowOf(Looper.getMainLooper()).idle();
            quiet = busy ? 0 : quiet + 1;
            try {
                Thread.sleep(30);
            } catch (InterruptedException e) {
                return;
            }
        }
    }

    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        T a = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return a;
    }

    /** A tap; ButterKnife's click listener lets one through per main-looper turn, so the looper runs after it. */
    public static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        settle();
    }

    /** The activity the screen started last, once the replies have arrived. */
    public static Intent next(Activity a) {
        settle();
        return shadowOf(a).getNextStartedActivity();
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity a, int id) {
        return text(a.getWindow().getDecorView(), id);
    }

    public static String toast() {
        settle();
        return ShadowToast.getTextOfLatestToast();
    }

    /** The screen's fragments, those kept by other fragments (a pager's pages) included. */
    public static List<Fragment> fragments(FragmentActivity a) {
        return fragments(a.getSupportFragmentManager());
    }

    private static List<Fragment> fragments(FragmentManager manager) {
        List<Fragment> all = new ArrayList<>();
        for (Fragment f : manager.getFragments()) {
            all.add(f);
            if (f.isAdded()) all.addAll(fragments(f.getChildFragmentManager()));
        }
        return all;
    }
}
