/*
 * Stand-in for the Hyphenate chat SDK (com.hyphenate.chat), whose chat server can't be had here:
 * the content of a message.
 */
package com.hyphenate.chat;

public abstract class EMMessageBody {
}
