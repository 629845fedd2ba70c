package com.cynerix.yqwp;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;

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

    /** Runs the main looper until nothing new has arrived for a while (replies come from the io threads). */
    public static void settle() {
        for (int quiet = 0, i = 0; quiet < 5 && i < 200; i++) {
            boolean busy = !shadowOf(Looper.getMainLooper()).isIdle();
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
