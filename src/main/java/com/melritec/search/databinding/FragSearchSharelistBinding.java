/*
 * Exposes the refresh layout and list of frag_search_sharelist as typed fields, and supplies the
 * static bind and inflate entry points that create the binding. Each overload funnels into the
 * library's bind or inflateInternal with this layout id and casts the result to this type. The
 * overloads without a component argument pass DataBindingUtil's default component. The protected
 * constructor is the only place the two fields are set.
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
 * Data binding for R.layout.frag_search_sharelist: the views its callers use.
 */
public abstract class FragSearchSharelistBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvList;

    /**
     * _localFieldCount is handed straight to ViewDataBinding; FragSearchSharelistBindingImpl
     * passes 0 because it observes no fields.
     */
    protected FragSearchSharelistBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView rvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rvList = rvList;
    }

    /**
     * For a view already inflated from frag_search_sharelist, rather than a fresh inflation.
     */
    public static FragSearchSharelistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragSearchSharelistBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragSearchSharelistBinding)bind(component, view, R.layout.frag_search_sharelist);
    }

    /**
     * root supplies layout params for the new tree, and attachToRoot true also adds the tree to
     * root.
     */
    @NonNull
    public static FragSearchSharelistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragSearchSharelistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragSearchSharelistBinding)inflateInternal(inflater, R.layout.frag_search_sharelist, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the root view itself.
     */
    @NonNull
    public static FragSearchSharelistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragSearchSharelistBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragSearchSharelistBinding)inflateInternal(inflater, R.layout.frag_search_sharelist, (ViewGroup)null, false, component);
    }
}
