/*
 * Holds the fourteen views of the fragment_home layout as public final fields and offers static
 * inflate and bind entry points. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with fragment_home, and every bind overload ends in ViewDataBinding.bind with the same layout.
 * The overloads without a component argument fetch DataBindingUtil's default component and forward
 * it to their deprecated twins. A subclass provides the concrete views through the protected
 * constructor, which only stores them.
 */
package com.selberia.dqh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selberia.dqh.R;
import com.selberia.dqh.mbanner.MZBannerView;
import com.selberia.dqh.widgets.AutoScrollRecyclerView;
import com.selberia.dqh.widgets.UPMarqueeView;

/**
 * Base class for fragment_home, the home tab: banner, headline marquee, shortcut buttons,
 * course lists and the auto-scrolling order list; there are no variables.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    /**
     * The button fields differ in type: btnFree and btnMoreClass are LinearLayouts and the other
     * btn fields are TextViews, so code that handles them together can rely only on View methods.
     */
    @NonNull
    public final MZBannerView banner;
    @NonNull
    public final LinearLayout btnFree;
    @NonNull
    public final TextView btnHyzq;
    @NonNull
    public final LinearLayout btnMoreClass;
    @NonNull
    public final TextView btnMsfc;
    @NonNull
    public final TextView btnService;
    @NonNull
    public final TextView btnStudent;
    @NonNull
    public final TextView btnTools;
    @NonNull
    public final RecyclerView classList;
    @NonNull
    public final RecyclerView freeList;
    @NonNull
    public final AutoScrollRecyclerView homeList;
    @NonNull
    public final UPMarqueeView marqueeView;
    @NonNull
    public final RecyclerView navContentList;
    @NonNull
    public final RecyclerView vipClassKinds;

    /**
     * The fourteen views come in alphabetical field order, from banner to vipClassKinds. A
     * subclass must pair each one with the view of the matching id, for example btnFree with the
     * btn_free view.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , MZBannerView banner, LinearLayout btnFree, TextView btnHyzq,
        LinearLayout btnMoreClass, TextView btnMsfc, TextView btnService,
        TextView btnStudent, TextView btnTools, RecyclerView classList,
        RecyclerView freeList, AutoScrollRecyclerView homeList, UPMarqueeView marqueeView,
        RecyclerView navContentList, RecyclerView vipClassKinds) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.btnFree = btnFree;
        this.btnHyzq = btnHyzq;
        this.btnMoreClass = btnMoreClass;
        this.btnMsfc = btnMsfc;
        this.btnService = btnService;
        this.btnStudent = btnStudent;
        this.btnTools = btnTools;
        this.classList = classList;
        this.freeList = freeList;
        this.homeList = homeList;
        this.marqueeView = marqueeView;
        this.navContentList = navContentList;
        this.vipClassKinds = vipClassKinds;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root. When it is false, root
        // only supplies layout params and the caller attaches the returned root.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the inflater-plus-component form with the default component, so there is no
        // parent and no attach.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
    }

    public static FragmentHomeBinding bind(@NonNull View view) {
        // Uses the default component; this is the only bind form that is not deprecated.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from fragment_home.
        return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
    }
}
