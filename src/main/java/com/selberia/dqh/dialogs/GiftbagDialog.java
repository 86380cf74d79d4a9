/*
 * Dialog with two buttons. Both dismiss it, and btn_next also starts LoginActivity.
 */
package com.selberia.dqh.dialogs;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.selberia.dqh.R;
import com.selberia.dqh.activities.LoginActivity;
import com.selberia.dqh.databinding.DialogGiftBagBinding;

/**
 * Shown to a guest at a link that needs a login; its button opens login.
 */
public class GiftbagDialog extends DialogFragment implements View.OnClickListener {
    private DialogGiftBagBinding binding;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached here; the DialogFragment adds the returned root to its own window.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_gift_bag, container, false);
        binding.btnNext.setOnClickListener(this);
        binding.btnDismiss.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        // Dismissal happens for every click. Only a click whose view id is btn_next goes on to
        // open the login screen.
        dismiss();
        if (v.getId() == R.id.btn_next) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        }
    }
}
