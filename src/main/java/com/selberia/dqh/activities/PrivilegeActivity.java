package com.selberia.dqh.activities;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.selberia.dqh.R;
import com.selberia.dqh.databinding.ActivityPrivilegeBinding;

/**
 * The services the user's class may use, by status.
 */
public class PrivilegeActivity extends BaseActivity {
    private ActivityPrivilegeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_privilege);
    }
}
