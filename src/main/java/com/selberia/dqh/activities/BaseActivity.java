package com.selberia.dqh.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.selberia.dqh.dialogs.LoadingDialog;

/**
 * Base of the app's screens: the loading dialog, toasts and starting the next screen.
 */
public class BaseActivity extends AppCompatActivity {
    /**
     * Ready as soon as super.onCreate returns, so subclasses may show it from onCreate.
     */
    public LoadingDialog loadingDialog = new LoadingDialog();

    protected void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    /**
     * Starts the screen on top of this one; this activity is not finished.
     */
    public void toNextPage(Class<?> toActivity) {
        Intent i = new Intent();
        i.setClass(this, toActivity);
        startActivity(i);
    }

    public void toNextPage(Class<?> toActivity, Bundle data) {
        Intent i = new Intent();
        i.putExtras(data);
        i.setClass(this, toActivity);
        startActivity(i);
    }

    /**
     * The result comes back to onActivityResult under requestCode. Callers with nothing to send
     * pass an empty Bundle.
     */
    public void toNextPage(Class<?> toActivity, Bundle data, int requestCode) {
        Intent i = new Intent();
        i.putExtras(data);
        i.setClass(this, toActivity);
        startActivityForResult(i, requestCode);
    }
}
