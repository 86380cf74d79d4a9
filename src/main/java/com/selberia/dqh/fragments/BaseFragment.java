/*
 * Base fragment with helpers to show a short toast and to start another activity, with or without
 * extras.
 */
package com.selberia.dqh.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

/**
 * Base of the tab fragments: toasts and starting the next screen.
 */
public class BaseFragment extends Fragment {

    protected void showToast(String text) {
        // Uses getContext, so it is meant to be called while the fragment is attached.
        Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
    }

    public void toNextPage(Class<?> toActivity) {
        Intent i = new Intent();
        i.setClass(getActivity(), toActivity);
        startActivity(i);
    }

    public void toNextPage(Class<?> toActivity, Bundle data) {
        Intent i = new Intent();
        // data is expected to be non-null; its entries become the extras of the new activity's
        // intent.
        i.putExtras(data);
        i.setClass(getActivity(), toActivity);
        startActivity(i);
    }
}
