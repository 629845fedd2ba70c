// Stand-in for the customer-service IM SDK, written for this app: only the members it calls.
// No customer-service server is reached; the chat screens keep their messages in memory.
package com.quavenia.im.chat.manager;

import android.content.Context;

import com.quavenia.im.chat.JXApplication;
import com.quavenia.im.chat.common.c.NetworkService;
import com.quavenia.im.chat.common.entity.JXCustomerConfig;
import com.quavenia.im.chat.common.entity.JXTraderConfig;
import com.quavenia.im.chat.common.factory.JXEntityFactory;
import com.quavenia.im.util.log.JXLog;

public class JXImManager {
    private static final JXImManager INSTANCE = new JXImManager();
    private String appKey;

    public static JXImManager getInstance() {
        return INSTANCE;
    }

    /** Keeps the context and the key ("org#app#..."), then starts watching the network. */
    public void init(Context context, String appKey) {
        JXApplication.getInstance().setContext(context.getApplicationContext() == null ? context : context.getApplicationContext());
        this.appKey = appKey;
        NetworkService.getInstance().start(context);
    }

    public void setDebugMode(boolean debug) {
        JXLog.debug = debug;
    }

    public static class Config {
        private static final Config INSTANCE = new Config();
        private JXTraderConfig trader;
        private JXCustomerConfig customer;

        public static Config getInstance() {
            return INSTANCE;
        }

        public void setTraderConfig(JXTraderConfig config) {
            trader = config;
        }

        public JXTraderConfig getTraderConfig() {
            return trader;
        }

        public void setCustomerConfig(JXCustomerConfig config) {
            customer = config;
        }

        public JXCustomerConfig getCustomerConfig() {
            return customer;
        }
    }

    public static class Login {
        private static final Login INSTANCE = new Login();

        public static Login getInstance() {
            return INSTANCE;
        }

        /** Forgets the signed-in customer and their chats. */
        public void logout() {
            Config.getInstance().customer = null;
            JXEntityFactory.getInstance().getSession().clear();
        }
    }
}
