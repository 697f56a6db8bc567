/*
 * Gives typed access to the two views of the money-fund profits layout, recyclerView and
 * refreshLayout, along with the static ways to get a binding for it. bind() works on a root that
 * is already inflated, while inflate() inflates the layout first. Each short overload adds
 * DataBindingUtil's default component and delegates to a deprecated overload. That overload passes
 * this layout id to the base class helper and casts what it returns. The subclass fills both
 * fields through the protected constructor.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.melritec.wealth.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Data binding for R.layout.wealth_fragment_mmf_profits: the views its callers use.
 */
public abstract class WealthFragmentMmfProfitsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * The generated subclass passes recyclerView from slot 1 and refreshLayout from slot 2. The
     * argument order must stay aligned with that.
     */
    protected WealthFragmentMmfProfitsBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * view must be the root of an inflated wealth_fragment_mmf_profits layout.
     */
    public static WealthFragmentMmfProfitsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WealthFragmentMmfProfitsBinding bind(@NonNull View view, @Nullable Object component) {
        return (WealthFragmentMmfProfitsBinding)bind(component, view, R.layout.wealth_fragment_mmf_profits);
    }

    @NonNull
    public static WealthFragmentMmfProfitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params. With true, the inflated root
        // is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WealthFragmentMmfProfitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (WealthFragmentMmfProfitsBinding)inflateInternal(inflater, R.layout.wealth_fragment_mmf_profits, root, attachToRoot, component);
    }

    @NonNull
    public static WealthFragmentMmfProfitsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the caller has to add the returned root to a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WealthFragmentMmfProfitsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (WealthFragmentMmfProfitsBinding)inflateInternal(inflater, R.layout.wealth_fragment_mmf_profits, (ViewGroup)null, false, component);
    }
}
