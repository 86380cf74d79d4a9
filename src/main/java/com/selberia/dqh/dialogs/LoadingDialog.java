package com.selberia.dqh.dialogs;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.selberia.dqh.R;

/**
 * The screens' loading dialog. show and dismiss may be called in any order and any number of
 * times: the last call wins, also when the dismiss comes before the dialog has appeared.
 */
public class LoadingDialog extends DialogFragment {
    /**
     * The last requested state; onStart checks it for a dismiss that came before the add was done.
     */
    private boolean showing;

    public void show(FragmentManager manager) {
        showing = true;
        // The "loading" tag allows one dialog per manager. commitAllowingStateLoss lets a show
        // after state saving go through.
        if (!isAdded() && manager.findFragmentByTag("loading") == null && !manager.isDestroyed()) {
            manager.beginTransaction().add(this, "loading").commitAllowingStateLoss();
        }
    }

    @Override
    public void dismiss() {
        showing = false;
        // While the add is still pending isAdded is false, so only the flag changes and onStart
        // closes the dialog.
        if (isAdded()) {
            dismissAllowingStateLoss();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A touch outside does not close it; the back key is left as it is.
        getDialog().setCanceledOnTouchOutside(false);
        return DataBindingUtil.inflate(inflater, R.layout.dialog_loading, container, false).getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (!showing) {
            dismissAllowingStateLoss();
            return;
        }
        // Transparent window so only the loading layout is drawn.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
