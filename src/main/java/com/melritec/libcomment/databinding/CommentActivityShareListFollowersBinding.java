/*
 * Holds the title bar, pull-to-refresh layout and Epoxy list of the followers screen as typed
 * final fields. It also offers static entry points that inflate the
 * comment_activity_share_list_followers layout or attach to a view built from it. Every inflate
 * overload ends in inflateInternal with that layout id, and every bind overload ends in
 * ViewDataBinding.bind with the same id; the default DataBindingComponent is filled in when the
 * caller gives none.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.libcomment.R;

public abstract class CommentActivityShareListFollowersBinding extends ViewDataBinding {
    @NonNull
    public final CustomTitleBar customTitleBar;
    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final com.airbnb.epoxy.EpoxyRecyclerView rvUserList;

    /**
     * Receives views already located in the layout. Each field is assigned exactly once here, and
     * because the fields are final it cannot be reassigned later. _localFieldCount goes to
     * ViewDataBinding unchanged.
     */
    protected CommentActivityShareListFollowersBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTitleBar customTitleBar, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, com.airbnb.epoxy.EpoxyRecyclerView rvUserList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customTitleBar = customTitleBar;
        this.refreshLayout = refreshLayout;
        this.rvUserList = rvUserList;
    }

    //region Static Interface
    @NonNull
    public static CommentActivityShareListFollowersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and forwards to the four-argument overload. With
        // attachToRoot false, root only supplies layout params and the inflated view is not added
        // to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommentActivityShareListFollowersBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the deprecated component overload, which inflates with a null parent and
        // attachToRoot false. The returned root therefore gets no parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CommentActivityShareListFollowersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CommentActivityShareListFollowersBinding>inflateInternal(inflater, R.layout.comment_activity_share_list_followers, null, false, component);
    }

    public static CommentActivityShareListFollowersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommentActivityShareListFollowersBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view being the root of this layout, because bind resolves the
        // binding from the layout id passed here.
        return (CommentActivityShareListFollowersBinding) bind(component, view, R.layout.comment_activity_share_list_followers);
    }
    @NonNull
    @Deprecated
    public static CommentActivityShareListFollowersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // This is the shared end point for parented inflation. When attachToRoot is true, the
        // inflated view is added to root.
        return ViewDataBinding.<CommentActivityShareListFollowersBinding>inflateInternal(inflater, R.layout.comment_activity_share_list_followers, root, attachToRoot, component);
    }
    //endregion

}
