// Stand-in for the customer-service IM SDK, written for this app: only the members it calls.
package com.quavenia.im.chat.common.factory;

import com.quavenia.im.util.log.JXLog;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class JXEntityFactory {
    private static final JXEntityFactory INSTANCE = new JXEntityFactory();
    private final Session session = new Session();

    public static JXEntityFactory getInstance() {
        return INSTANCE;
    }

    public Session getSession() {
        return session;
    }

    /** The customer-service session: no service is reached, the chats are kept in memory, one per shop. */
    public static class Session {
        private final Map<String, List<String>> chats = new LinkedHashMap<>();
        private int connects;

        /** Reconnects after a network change. */
        public void g() {
            connects++;
            JXLog.d(JXLog.Module.network, "session", "g", "session reconnected, count " + connects);
        }

        public List<String> getChat(String shop) {
            List<String> list = chats.get(shop);
            if (list == null) chats.put(shop, list = new ArrayList<>());
            return list;
        }

        public Map<String, List<String>> getChats() {
            return chats;
        }

        public void clear() {
            chats.clear();
        }
    }
}
