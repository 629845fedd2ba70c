// Stand-in for the RongCloud IM SDK, written for this app: only the members it calls.
package io.rong.imkit.model;

import io.rong.imlib.model.Message;

/** A stored message as one row of the chat screen. */
public class UIMessage {
    private final Message message;

    public UIMessage(Message message) {
        this.message = message;
    }

    public String getTargetId() {
        return message.getTargetId();
    }
}
