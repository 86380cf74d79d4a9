/*
 * Stand-in for the app's EaseUI chat UI module (com.hyphenate.easeui), which is not served: the
 * base of its chat screens, a plain AppCompat activity.
 */
package com.hyphenate.easeui.ui;

import androidx.appcompat.app.AppCompatActivity;

public class EaseBaseActivity extends AppCompatActivity {
}
