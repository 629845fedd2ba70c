// Stand-in for the RongCloud IM SDK, written for this app: only the members it calls.
// No push service is reached; the configuration is only kept.
package io.rong.push;

import io.rong.push.pushconfig.PushConfig;

public class RongPushClient {
    private static PushConfig config;

    public static void setPushConfig(PushConfig pushConfig) {
        config = pushConfig;
    }
}
