// Stand-in for the RongCloud IM SDK, written for this app: only the members it calls.
package io.rong.imlib.model;

import android.os.Parcelable;

/** A message body: a subclass encodes itself to bytes and is rebuilt from them by its byte[] constructor. */
public abstract class MessageContent implements Parcelable {
    public MessageContent() {
    }

    public MessageContent(byte[] data) {
    }

    public abstract byte[] encode();
}
