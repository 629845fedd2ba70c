// Stand-in for the RongCloud IM SDK, written for this app: only the members it calls.
package io.rong.push.pushconfig;

public class PushConfig {
    private boolean hwPush;

    public static class Builder {
        private final PushConfig config = new PushConfig();

        public Builder enableHWPush(boolean enable) {
            config.hwPush = enable;
            return this;
        }

        public PushConfig build() {
            return config;
        }
    }
}
