/*
 * Stand-in for the app's EaseUI module (com.hyphenate.easeui), which is not served: a greeting
 * tip as index/reply_content returns it.
 */
package com.hyphenate.easeui.ui;

public class DefaultTips {
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
