package com.selberia.dqh.activities;

import androidx.appcompat.app.AppCompatActivity;

public class LoginActivity extends AppCompatActivity {
    /**
     * One-shot guard for the forced logout in CustomConsumer; a successful login sets it back to 0.
     */
    public static int loginCode = 0;
}
