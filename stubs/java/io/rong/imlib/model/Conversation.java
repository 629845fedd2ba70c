// Stand-in for the RongCloud IM SDK, written for this app: only the members it calls.
package io.rong.imlib.model;

public class Conversation {
    public enum ConversationType {
        PRIVATE("private"), GROUP("group"), PUBLIC_SERVICE("public_service"), SYSTEM("system");
        private final String name;

        ConversationType(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public static ConversationType fromName(String name) {
            for (ConversationType t : values()) if (t.name.equalsIgnoreCase(name)) return t;
            return PRIVATE;
        }
    }

    private final ConversationType type;
    private final String targetId;
    private Message latest;

    public Conversation(ConversationType type, String targetId) {
        this.type = type;
        this.targetId = targetId;
    }

    public void setLatest(Message m) {
        latest = m;
    }

    /** Messages sent from this device are read already, and nothing arrives from elsewhere. */
    public int getUnreadMessageCount() {
        return 0;
    }

    public long getSentTime() {
        return latest == null ? 0 : latest.getSentTime();
    }

    public MessageContent getLatestMessage() {
        return latest == null ? null : latest.getContent();
    }
}
