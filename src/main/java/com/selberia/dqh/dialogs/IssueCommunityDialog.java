/*
 * Offers a bottom sheet with picture, video and cancel buttons that closes itself on every press
 * and reports only the picture or video choice to an optional listener.
 */
package com.selberia.dqh.dialogs;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.selberia.dqh.R;
import com.selberia.dqh.databinding.DialogIssueCommunityBinding;

public class IssueCommunityDialog extends BaseBtmDialogFragment implements View.OnClickListener {
    private DialogIssueCommunityBinding binding;
    private OnIssueClickedListener onIssueClickedListener;

    @Override
    protected void initViews() {
        // Uses the inflater and container from BaseBtmDialogFragment and stores the root in the
        // inherited v. All three buttons share this object as their click listener.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_issue_community, container, false);
        binding.btnPicture.setOnClickListener(this);
        binding.btnVideo.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
        v = binding.getRoot();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_cancel:
                dismiss();
                break;
            case R.id.btn_picture:
                // Dismisses before notifying, so the listener runs with the sheet already closing;
                // with no listener set, the press only dismisses.
                dismiss();
                if (onIssueClickedListener != null) {
                    onIssueClickedListener.onPictureClicked();
                }
                break;
            case R.id.btn_video:
                dismiss();
                if (onIssueClickedListener != null) {
                    onIssueClickedListener.onVideoClicked();
                }
                break;
        }
    }

    public void setOnIssueClickedListener(OnIssueClickedListener onIssueClickedListener) {
        this.onIssueClickedListener = onIssueClickedListener;
    }

    public interface OnIssueClickedListener {
        void onPictureClicked();

        void onVideoClicked();
    }
}
