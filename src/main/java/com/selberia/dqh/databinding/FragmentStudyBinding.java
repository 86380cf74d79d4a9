/*
 * Declares the six typed views of fragment_study and the static inflate and bind entry points. Two
 * NestedScrollView fields, lyEmpty and lyClassroom, hold separate content groups. The list fields
 * mix the project's CustomExpandableListView and LinearLoadMoreRecyclerView with a plain
 * RecyclerView. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_study, and bind wraps a tree that is already inflated.
 */
package com.selberia.dqh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selberia.dqh.R;
import com.selberia.dqh.widgets.CustomExpandableListView;
import com.selberia.dqh.widgets.LinearLoadMoreRecyclerView;

/**
 * Base class for fragment_study, the study tab: the empty view with recommended classes, and
 * the class with its stages and outline; there are no variables.
 */
public abstract class FragmentStudyBinding extends ViewDataBinding {
    /**
     * Here classList is an expandable list, while the field with the same name in
     * FragmentMineBinding is a RecyclerView. Each binding class has its own field, so the two
     * never clash.
     */
    @NonNull
    public final CustomExpandableListView classList;
    @NonNull
    public final LinearLoadMoreRecyclerView classroomList;
    @NonNull
    public final NestedScrollView lyClassroom;
    @NonNull
    public final NestedScrollView lyEmpty;
    @NonNull
    public final RecyclerView stageList;
    @NonNull
    public final TextView tvTitle;

    /**
     * The arguments follow alphabetical field order, so a subclass must take care to map each
     * layout slot to its position here.
     */
    protected FragmentStudyBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CustomExpandableListView classList, LinearLoadMoreRecyclerView classroomList,
        NestedScrollView lyClassroom, NestedScrollView lyEmpty, RecyclerView stageList,
        TextView tvTitle) {
        // The base constructor runs first, recording the root and sizing the observer slots before
        // any field is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.classList = classList;
        this.classroomList = classroomList;
        this.lyClassroom = lyClassroom;
        this.lyEmpty = lyEmpty;
        this.stageList = stageList;
        this.tvTitle = tvTitle;
    }

    /**
     * This overload uses DataBindingUtil's default component.
     */
    @NonNull
    public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * If attachToRoot is false, root only lends layout params and the returned view stays
     * detached.
     */
    @NonNull
    @Deprecated
    public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentStudyBinding>inflateInternal(inflater, R.layout.fragment_study, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With no parent, the layout params on the XML root wait until the caller adds the view.
     */
    @NonNull
    @Deprecated
    public static FragmentStudyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentStudyBinding>inflateInternal(inflater, R.layout.fragment_study, null, false, component);
    }

    public static FragmentStudyBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Collects the views from the existing tree without inflating.
     */
    @Deprecated
    public static FragmentStudyBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from fragment_study.
        return (FragmentStudyBinding)bind(component, view, R.layout.fragment_study);
    }
}
