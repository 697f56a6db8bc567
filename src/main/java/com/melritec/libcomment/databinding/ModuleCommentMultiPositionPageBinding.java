/*
 * Data binding base for the multi-position page. It exposes the scroll view root, a LinearLayout,
 * three TextViews and the RecyclerView of positions as final fields. Static inflate and bind
 * overloads without a component fetch the default component and forward to the deprecated ones.
 * Those call ViewDataBinding with the page's layout id.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.libcomment.R;

public abstract class ModuleCommentMultiPositionPageBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout multiRoot;

    @NonNull
    public final RecyclerView positionList;

    @NonNull
    public final NestedScrollView rootScroll;

    @NonNull
    public final TextView countValueTitle;

    @NonNull
    public final TextView currentTime;

    @NonNull
    public final TextView positionTitle;

    /**
     * Stores the views in the order the subclass reads them from its slot array. _localFieldCount
     * is 0 there, since nothing is observed.
     */
    protected ModuleCommentMultiPositionPageBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout multiRoot, RecyclerView positionList,
            NestedScrollView rootScroll, TextView countValueTitle, TextView currentTime,
            TextView positionTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.multiRoot = multiRoot;
        this.positionList = positionList;
        this.rootScroll = rootScroll;
        this.countValueTitle = countValueTitle;
        this.currentTime = currentTime;
        this.positionTitle = positionTitle;
    }

    @NonNull
    public static ModuleCommentMultiPositionPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModuleCommentMultiPositionPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ModuleCommentMultiPositionPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and may be null.
        return ViewDataBinding.<ModuleCommentMultiPositionPageBinding>inflateInternal(inflater, R.layout.module_comment_multi_position_page, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ModuleCommentMultiPositionPageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the four-argument overload with no parent and no attaching.
        return ViewDataBinding.<ModuleCommentMultiPositionPageBinding>inflateInternal(inflater, R.layout.module_comment_multi_position_page, null, false, component);
    }

    public static ModuleCommentMultiPositionPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModuleCommentMultiPositionPageBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view was inflated from module_comment_multi_position_page.
        return (ModuleCommentMultiPositionPageBinding)bind(component, view, R.layout.module_comment_multi_position_page);
    }
}
