/*
 * Gives callers the refresh layout and the community list of R.layout.frag_search_community as
 * final fields, with static bind and inflate entry points. Overloads without a component take
 * DataBindingUtil's default component and forward to the deprecated forms. Those forms call the
 * ViewDataBinding helpers for that layout and cast the result to this type.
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
 * Data binding for R.layout.frag_search_community: the views its callers use.
 */
public abstract class FragSearchCommunityBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvCommunity;

    /**
     * Both fields are set once here from the views the concrete binding found by id; the root is
     * not exposed.
     */
    protected FragSearchCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView rvCommunity) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rvCommunity = rvCommunity;
    }

    public static FragSearchCommunityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragSearchCommunityBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding already stored on the view if there is one; the cast assumes this
        // layout.
        return (FragSearchCommunityBinding)bind(component, view, R.layout.frag_search_community);
    }

    @NonNull
    public static FragSearchCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragSearchCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the caller adds the view.
        return (FragSearchCommunityBinding)inflateInternal(inflater, R.layout.frag_search_community, root, attachToRoot, component);
    }

    @NonNull
    public static FragSearchCommunityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragSearchCommunityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false mean the view is inflated detached.
        return (FragSearchCommunityBinding)inflateInternal(inflater, R.layout.frag_search_community, (ViewGroup)null, false, component);
    }
}
