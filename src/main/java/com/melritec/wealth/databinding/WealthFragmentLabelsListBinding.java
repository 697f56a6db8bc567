/*
 * Exposes the seven views of the labels list layout as final fields: appbarLayout, emptyView,
 * headerContent, headerTitle, listHeader, recyclerView and refreshLayout. It also provides the
 * static ways to get the binding: bind() attaches to a root that is already inflated, and
 * inflate() creates the layout first. Each overload without a component argument passes
 * DataBindingUtil's default component to its deprecated counterpart. That counterpart calls the
 * base class helper with this layout id and casts the result. The fields are filled once, by the
 * subclass through the protected constructor.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.melritec.wealth.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Data binding for R.layout.wealth_fragment_labels_list: the views its callers use.
 */
public abstract class WealthFragmentLabelsListBinding extends ViewDataBinding {
    @NonNull
    public final View appbarLayout;
    @NonNull
    public final com.melritec.android.libui.widget.DataEmptyView emptyView;
    @NonNull
    public final TextView headerContent;
    @NonNull
    public final TextView headerTitle;
    @NonNull
    public final View listHeader;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * The view arguments follow the order of the fields, and the generated subclass passes them in
     * slot order 1 to 7. Reordering either side could still compile: for example, swapping
     * headerContent and headerTitle, both TextViews, would silently exchange the two views.
     */
    protected WealthFragmentLabelsListBinding(Object _bindingComponent, View _root, int _localFieldCount, View appbarLayout, com.melritec.android.libui.widget.DataEmptyView emptyView, TextView headerContent, TextView headerTitle, View listHeader, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appbarLayout = appbarLayout;
        this.emptyView = emptyView;
        this.headerContent = headerContent;
        this.headerTitle = headerTitle;
        this.listHeader = listHeader;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Works only on the root view of this layout, because the binding is chosen by the layout id.
     */
    public static WealthFragmentLabelsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WealthFragmentLabelsListBinding bind(@NonNull View view, @Nullable Object component) {
        return (WealthFragmentLabelsListBinding)bind(component, view, R.layout.wealth_fragment_labels_list);
    }

    @NonNull
    public static WealthFragmentLabelsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // If root is given with attachToRoot false, the root view gets layout params from root but
        // is not added to it. With true, the root view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WealthFragmentLabelsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (WealthFragmentLabelsListBinding)inflateInternal(inflater, R.layout.wealth_fragment_labels_list, root, attachToRoot, component);
    }

    @NonNull
    public static WealthFragmentLabelsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WealthFragmentLabelsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the overload above, but with a caller-supplied component instead of the default
        // one.
        return (WealthFragmentLabelsListBinding)inflateInternal(inflater, R.layout.wealth_fragment_labels_list, (ViewGroup)null, false, component);
    }
}
