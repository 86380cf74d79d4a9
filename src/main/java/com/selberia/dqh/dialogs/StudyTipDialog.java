/*
 * Gate dialog whose message is chosen once, in onCreateView, from type and stage. setType and
 * setStage must therefore be called before it is shown, because later calls do not change the
 * text. btn_next passes the type to the listener, and every other click, or a btn_next click with
 * no listener, just dismisses.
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
import com.selberia.dqh.databinding.DialogStudyTipsBinding;
import com.selberia.dqh.utils.StringUtil;

/**
 * Study plan gate. Type 1: the previous stage (setStage) is not passed yet; type 2: the stage's
 * progress is below 80. Its button hands the type to the listener, which dismisses the dialog.
 */
public class StudyTipDialog extends DialogFragment implements View.OnClickListener {
    private DialogStudyTipsBinding binding;
    private OnNextClickedListener onNextClickedListener;
    /**
     * Defaults to 0, which falls into the else branch and shows test_intro.
     */
    private int type;
    private int stage;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_study_tips, container, false);
        if (type == 1) {
            // The stage number is turned into text through StringUtil.numToChina on its decimal
            // string and put into the message about the stage that must be passed.
            binding.tvMsg.setText("请先通过第" + StringUtil.numToChina(stage + "") + "阶段的考试，再学习本阶段课程");
        } else {
            // Any type other than 1, including an unset 0, shows this fixed string.
            binding.tvMsg.setText(R.string.test_intro);
        }
        binding.btnNext.setOnClickListener(this);
        binding.btnDismiss.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        // When a listener is set, this branch does not dismiss, so the listener has to close the
        // dialog itself.
        if (v.getId() == R.id.btn_next && onNextClickedListener != null) {
            onNextClickedListener.onNexted(type);
        } else {
            dismiss();
        }
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setStage(int stage) {
        this.stage = stage;
    }

    public void setOnNextClickedListener(OnNextClickedListener onNextClickedListener) {
        this.onNextClickedListener = onNextClickedListener;
    }

    public interface OnNextClickedListener {
        void onNexted(int type);
    }
}
