/*
 * Dialog with two buttons. Both close it, and btn_next also calls the optional listener with no
 * arguments.
 */
package com.selberia.dqh.dialogs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.selberia.dqh.R;
import com.selberia.dqh.databinding.DialogTipsBinding;

/**
 * Invitation to the VIP classes; its button hands over to the listener.
 */
public class TipsDialog extends DialogFragment implements View.OnClickListener {
    private DialogTipsBinding binding;
    /**
     * May stay null, in which case btn_next only dismisses.
     */
    private OnNextClickedListener onNextClickedListener;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_tips, container, false);
        binding.btnNext.setOnClickListener(this);
        binding.btnDismiss.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before the listener runs, for either button, so the listener
        // does not need to close it.
        dismiss();
        if (v.getId() == R.id.btn_next && onNextClickedListener != null) {
            onNextClickedListener.onNexted();
        }
    }

    public void setOnNextClickedListener(OnNextClickedListener onNextClickedListener) {
        this.onNextClickedListener = onNextClickedListener;
    }

    public interface OnNextClickedListener {
        void onNexted();
    }
}
