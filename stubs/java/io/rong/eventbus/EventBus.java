// Stand-in for the RongCloud IM SDK, written for this app: only the members it calls.
// The SDK's own event bus, separate from the app's greenrobot bus: an event posted here reaches only
// subscribers registered on this bus, and this app registers none.
package io.rong.eventbus;

public class EventBus {
    private static final EventBus DEFAULT = new EventBus();

    public static EventBus getDefault() {
        return DEFAULT;
    }

    public void post(Object event) {
    }
}
