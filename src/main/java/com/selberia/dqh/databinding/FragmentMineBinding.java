/*
 * Declares the typed view references of the fragment_mine layout and the static ways to obtain
 * them. A caller either inflates the layout through one of the inflate overloads, which all end in
 * ViewDataBinding.inflateInternal with R.layout.fragment_mine, or wraps a tree that is already
 * inflated through bind. A subclass passes each view to the protected constructor, which stores it
 * in a final field. From then on, each field refers to that same view for the life of the binding.
 */
package com.selberia.dqh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selberia.dqh.R;
import com.selberia.dqh.widgets.RoundImageView;

/**
 * Base class for fragment_mine, the mine tab: user head, membership card, recommended classes
 * and the menu rows; there are no variables.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {
    /**
     * Every view field is final and set exactly once in the constructor, so a field never switches
     * to another view, even after a rebind.
     */
    @NonNull
    public final TextView btnAboutUs;
    @NonNull
    public final TextView btnCertificate;
    @NonNull
    public final TextView btnEdit;
    @NonNull
    public final TextView btnFeedback;
    @NonNull
    public final TextView btnLoginOut;
    @NonNull
    public final TextView btnOrder;
    @NonNull
    public final TextView btnSet;
    @NonNull
    public final TextView btnSj;
    @NonNull
    public final TextView btnVipCenter;
    @NonNull
    public final TextView btnVipTq;
    @NonNull
    public final RecyclerView classList;
    @NonNull
    public final RoundImageView imgUserHead;
    @NonNull
    public final ImageView imgVipCover;
    @NonNull
    public final LinearLayout lyLogin;
    @NonNull
    public final LinearLayout lyNotLogin;
    @NonNull
    public final RelativeLayout lyVip;
    @NonNull
    public final LinearLayout lyVipTime;
    @NonNull
    public final TextView tvUsername;
    @NonNull
    public final TextView tvVipName;
    @NonNull
    public final TextView tvVipTime;
    @NonNull
    public final ImageView vipLogo;

    /**
     * _localFieldCount sets how many observable-field slots the base class keeps. The view
     * arguments come in alphabetical field order, not layout order, so a subclass has to hand each
     * one the matching slot of its own view array.
     */
    protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnAboutUs, TextView btnCertificate, TextView btnEdit,
        TextView btnFeedback, TextView btnLoginOut, TextView btnOrder, TextView btnSet,
        TextView btnSj, TextView btnVipCenter, TextView btnVipTq, RecyclerView classList,
        RoundImageView imgUserHead, ImageView imgVipCover, LinearLayout lyLogin,
        LinearLayout lyNotLogin, RelativeLayout lyVip, LinearLayout lyVipTime,
        TextView tvUsername, TextView tvVipName, TextView tvVipTime, ImageView vipLogo) {
        // The base constructor must run before the fields are stored, because it records the root
        // view and the binding component that the inflate and bind paths rely on.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAboutUs = btnAboutUs;
        this.btnCertificate = btnCertificate;
        this.btnEdit = btnEdit;
        this.btnFeedback = btnFeedback;
        this.btnLoginOut = btnLoginOut;
        this.btnOrder = btnOrder;
        this.btnSet = btnSet;
        this.btnSj = btnSj;
        this.btnVipCenter = btnVipCenter;
        this.btnVipTq = btnVipTq;
        this.classList = classList;
        this.imgUserHead = imgUserHead;
        this.imgVipCover = imgVipCover;
        this.lyLogin = lyLogin;
        this.lyNotLogin = lyNotLogin;
        this.lyVip = lyVip;
        this.lyVipTime = lyVipTime;
        this.tvUsername = tvUsername;
        this.tvVipName = tvVipName;
        this.tvVipTime = tvVipTime;
        this.vipLogo = vipLogo;
    }

    /**
     * This overload passes DataBindingUtil's default component, which is whatever the app has set
     * there, possibly nothing.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * If attachToRoot is true, the new view is added to root. If it is false, root only supplies
     * layout params, and the caller attaches the returned root later.
     */
    @NonNull
    @Deprecated
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
    }
    /**
     * This overload inflates with no parent, so the layout params written on the XML root have no
     * parent to apply to until the caller adds the view somewhere.
     */
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
    }

    /**
     * Nothing is inflated here. The existing tree is walked in place and its views are collected
     * into the fields.
     */
    public static FragmentMineBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component form is deprecated; the one-argument bind covers the usual case.
     */
    @Deprecated
    public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from fragment_mine.
        return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
    }
}
