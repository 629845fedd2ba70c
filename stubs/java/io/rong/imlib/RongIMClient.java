// Stand-in for the RongCloud IM SDK, written for this app: only the members it calls.
// No IM server is reached: conversations and their messages are kept in memory in this process.
package io.rong.imlib;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

public class RongIMClient {
    private static final RongIMClient INSTANCE = new RongIMClient();

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public interface ConnectionStatusListener {
        enum ConnectionStatus { CONNECTED, UNCONNECTED, KICKED_OFFLINE_BY_OTHER_CLIENT }

        void onChanged(ConnectionStatus status);
    }

    public enum ErrorCode {
        UNKNOWN(-1, "unknown error"), PARAMETER_ERROR(33003, "parameter error");
        private final int code;
        private final String msg;

        ErrorCode(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        public String getMessage() {
            return msg;
        }
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    /** Told whenever a message is stored, so open chat screens can redraw. */
    public interface StoreListener {
        void onStored(Message message);
    }

    private final Map<String, Class<? extends MessageContent>> types = new HashMap<>();
    private final Map<String, Conversation> conversations = new HashMap<>();
    private final Map<String, List<Message>> messages = new HashMap<>();
    private final List<StoreListener> storeListeners = new ArrayList<>();
    private ConnectionStatusListener statusListener;

    private RongIMClient() {
        types.put(TextMessage.class.getAnnotation(MessageTag.class).value(), TextMessage.class);
    }

    private static String key(Conversation.ConversationType type, String targetId) {
        return type.getName() + ":" + targetId;
    }

    /** Answers the stored conversation, or null when nothing was ever sent to it. */
    public void getConversation(Conversation.ConversationType type, String targetId, ResultCallback<Conversation> callback) {
        if (type == null || targetId == null) {
            callback.onError(ErrorCode.PARAMETER_ERROR);
            return;
        }
        callback.onSuccess(conversations.get(key(type, targetId)));
    }

    public void registerMessageType(Class<? extends MessageContent> type) {
        MessageTag tag = type.getAnnotation(MessageTag.class);
        if (tag != null) types.put(tag.value(), type);
    }

    public void setConnectionStatusListener(ConnectionStatusListener listener) {
        statusListener = listener;
    }

    public void logout() {
        if (statusListener != null) statusListener.onChanged(ConnectionStatusListener.ConnectionStatus.UNCONNECTED);
    }

    public List<Message> getStoredMessages(Conversation.ConversationType type, String targetId) {
        List<Message> list = messages.get(key(type, targetId));
        return list == null ? new ArrayList<Message>() : new ArrayList<>(list);
    }

    public void addStoreListener(StoreListener l) {
        storeListeners.add(l);
    }

    public void removeStoreListener(StoreListener l) {
        storeListeners.remove(l);
    }

    /**
     * Sends locally (no connect is made, so there is no sender id and nothing is ever unread): the content goes through its own encode() and comes back through the registered
     * type's byte[] constructor, as it would over the wire; a persisted type is stored in its conversation.
     * Returns the stored message, or null for a type that is not stored.
     */
    public Message store(Message message) {
        MessageContent content = message.getContent();
        MessageTag tag = content.getClass().getAnnotation(MessageTag.class);
        message.setObjectName(tag == null ? content.getClass().getName() : tag.value());
        message.setSentTime(System.currentTimeMillis());
        Class<? extends MessageContent> type = types.get(message.getObjectName());
        if (type != null) {
            try {
                message.setContent(type.getConstructor(byte[].class).newInstance((Object) content.encode()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (tag == null || (tag.flag() & MessageTag.ISPERSISTED) == 0) return null;
        String k = key(message.getConversationType(), message.getTargetId());
        List<Message> list = messages.get(k);
        if (list == null) messages.put(k, list = new ArrayList<>());
        list.add(message);
        Conversation c = conversations.get(k);
        if (c == null) {
            c = new Conversation(message.getConversationType(), message.getTargetId());
            conversations.put(k, c);
        }
        c.setLatest(message);
        for (StoreListener l : new ArrayList<>(storeListeners)) l.onStored(message);
        return message;
    }
}
