/*
 * Stand-in for the QQ SDK (sign-in, not served): what the SDK reports back to the app.
 */
package com.tencent.tauth;

public interface IUiListener {
    void onComplete(Object response);

    void onError(UiError error);

    void onCancel();
}
