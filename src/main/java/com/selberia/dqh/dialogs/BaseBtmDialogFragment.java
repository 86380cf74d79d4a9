package com.selberia.dqh.dialogs;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * Dialog shown at the bottom of the screen across its width. Subclasses build their view in
 * initViews from inflater and container and store it in v.
 */
public abstract class BaseBtmDialogFragment extends DialogFragment {
    protected LayoutInflater inflater;
    protected ViewGroup container;
    protected View v;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Kept in fields so initViews can inflate against the real parent.
        this.inflater = inflater;
        this.container = container;
        // initViews must assign v; whatever v holds after this call becomes the dialog's content.
        initViews();
        return v;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The window exists only after super.onStart; the layout is set here so it is applied each
        // time the dialog starts.
        Window window = getDialog().getWindow();
        window.setGravity(Gravity.BOTTOM);
        // Full width and only as tall as the content, anchored at the bottom.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    protected abstract void initViews();
}
