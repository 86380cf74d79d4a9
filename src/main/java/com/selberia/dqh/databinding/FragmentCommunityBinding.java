/*
 * Holds the six views of the fragment_community layout as public final fields and offers static
 * inflate and bind entry points. Each inflate overload ends in ViewDataBinding.inflateInternal
 * with this layout, and each bind ends in ViewDataBinding.bind. The overloads without a component
 * argument first fetch DataBindingUtil's default component. A subclass supplies the concrete views
 * through the protected constructor, in the order the constructor declares them.
 */
package com.selberia.dqh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.selberia.dqh.R;
import com.selberia.dqh.widgets.LinearLoadMoreRecyclerView;

/**
 * Base class for fragment_community, the community tab: category row, refreshable post list,
 * empty and loading views and the post button; there are no variables.
 */
public abstract class FragmentCommunityBinding extends ViewDataBinding {
    /**
     * Non-null for the life of the binding, as are the other view fields.
     */
    @NonNull
    public final TextView issueCommunity;
    @NonNull
    public final LinearLoadMoreRecyclerView list;
    @NonNull
    public final ProgressBar loading;
    @NonNull
    public final LinearLayout lyEmpty;
    @NonNull
    public final SwipeRefreshLayout lyRefresh;
    @NonNull
    public final RecyclerView navList;

    /**
     * Parameters come in alphabetical field order, not layout order, so callers must match each
     * view by name. For example, list expects a LinearLoadMoreRecyclerView and lyRefresh a
     * SwipeRefreshLayout.
     */
    protected FragmentCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView issueCommunity, LinearLoadMoreRecyclerView list, ProgressBar loading,
        LinearLayout lyEmpty, SwipeRefreshLayout lyRefresh, RecyclerView navList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.issueCommunity = issueCommunity;
        this.list = list;
        this.loading = loading;
        this.lyEmpty = lyEmpty;
        this.lyRefresh = lyRefresh;
        this.navList = navList;
    }

    @NonNull
    public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a null root, attachToRoot has no effect and the view comes back without layout
        // params from a parent.
        return ViewDataBinding.<FragmentCommunityBinding>inflateInternal(inflater, R.layout.fragment_community, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the inflater-plus-component form with the default component, so the result has
        // no parent and is not attached.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentCommunityBinding>inflateInternal(inflater, R.layout.fragment_community, null, false, component);
    }

    public static FragmentCommunityBinding bind(@NonNull View view) {
        // Forwards the default component to the deprecated form, which passes fragment_community
        // as the layout id.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCommunityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from fragment_community.
        return (FragmentCommunityBinding)bind(component, view, R.layout.fragment_community);
    }
}
