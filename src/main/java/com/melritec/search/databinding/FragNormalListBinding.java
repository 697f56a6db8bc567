/*
 * Gives callers the refresh layout and the list of R.layout.frag_normal_list as final fields, with
 * static bind and inflate entry points for that layout. Overloads without a component use
 * DataBindingUtil's default component and forward to the deprecated forms. Those forms run the
 * ViewDataBinding helpers and cast the result to this type.
 */
package com.melritec.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.melritec.search.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Data binding for R.layout.frag_normal_list: the views its callers use.
 */
public abstract class FragNormalListBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvList;

    /**
     * Only the two views with ids are kept here; the root FrameLayout stays with the concrete
     * binding.
     */
    protected FragNormalListBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
    }

    public static FragNormalListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragNormalListBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding already stored on the view, or builds one for it; the cast assumes
        // the view was inflated from this layout.
        return (FragNormalListBinding)bind(component, view, R.layout.frag_normal_list);
    }

    @NonNull
    public static FragNormalListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragNormalListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragNormalListBinding)inflateInternal(inflater, R.layout.frag_normal_list, root, attachToRoot, component);
    }

    @NonNull
    public static FragNormalListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragNormalListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the view is detached and gets no parent layout params.
        return (FragNormalListBinding)inflateInternal(inflater, R.layout.frag_normal_list, (ViewGroup)null, false, component);
    }
}
