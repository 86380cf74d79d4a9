/*
 * Stand-in for the Hyphenate chat SDK (com.hyphenate.chat), whose chat server can't be had here:
 * a text message with its sender, receiver, string attributes and time.
 */
package com.hyphenate.chat;

import java.util.HashMap;
import java.util.Map;

public class EMMessage {
    /** Only text messages exist here. */
    public enum Type {
        TXT
    }

    public enum Direct {
        SEND, RECEIVE
    }

    private final Direct direct;
    private final long msgTime = System.currentTimeMillis();
    private final Map<String, String> attributes = new HashMap<>();
    private String from;
    private String to;
    private EMMessageBody body;
    private boolean unread;

    private EMMessage(Direct direct) {
        this.direct = direct;
    }

    /** A message received by the logged-in user; it stays unread until its chat is opened. */
    public static EMMessage createReceiveMessage(Type type) {
        // The type is dropped here, while the SDK's message keeps the type it was created with.
        EMMessage message = new EMMessage(Direct.RECEIVE);
        message.to = EMClient.getInstance().getCurrentUser();
        message.unread = true;
        return message;
    }

    /** A text from the logged-in user to the given chat partner. */
    public static EMMessage createTxtSendMessage(String content, String username) {
        EMMessage message = new EMMessage(Direct.SEND);
        message.from = EMClient.getInstance().getCurrentUser();
        message.to = username;
        message.addBody(new EMTextMessageBody(content));
        return message;
    }

    /** The chat partner: the sender of a received message, the receiver of a sent one. */
    public String conversationId() {
        return direct == Direct.RECEIVE ? from : to;
    }

    public Direct direct() {
        return direct;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void addBody(EMMessageBody body) {
        this.body = body;
    }

    public EMMessageBody getBody() {
        return body;
    }

    public void setAttribute(String key, String value) {
        attributes.put(key, value);
    }

    public String getStringAttribute(String key, String defaultValue) {
        String value = attributes.get(key);
        return value == null ? defaultValue : value;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public boolean isUnread() {
        return unread;
    }

    public void setUnread(boolean unread) {
        this.unread = unread;
    }
}
