package com.cynerix.yqwp;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.json.JSONObject;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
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
}
