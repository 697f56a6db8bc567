/*
 * Exposes the five views of the ongoing dividends layout as final fields: emptyView, groupHeader,
 * recyclerView, refreshLayout and secondHeader. It also provides the static bind and inflate entry
 * points. bind() works on an already inflated root, and inflate() creates the view tree first.
 * Each overload without a component argument passes DataBindingUtil's default component on to a
 * deprecated overload. That overload calls the base class helper with this layout id and casts the
 * result. The fields are set once, by the subclass through the protected constructor.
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
 * Data binding for R.layout.wealth_fragment_ongoing_dividends: the views its callers use.
 */
public abstract class WealthFragmentOngoingDividendsBinding extends ViewDataBinding {
    /**
     * Declared as DataEmptyView2, so the matching view in the layout must be of that class for the
     * subclass cast to succeed.
     */
    @NonNull
    public final com.melritec.android.libui.widget.DataEmptyView2 emptyView;
    @NonNull
    public final View groupHeader;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView secondHeader;

    /**
     * The argument order follows the subclass's slots 1 to 5. groupHeader and emptyView have
     * different types, but groupHeader is a plain View, so any swap involving it would still
     * compile.
     */
    protected WealthFragmentOngoingDividendsBinding(Object _bindingComponent, View _root, int _localFieldCount, com.melritec.android.libui.widget.DataEmptyView2 emptyView, View groupHeader, RecyclerView recyclerView, SmartRefreshLayout refreshLayout, TextView secondHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.groupHeader = groupHeader;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.secondHeader = secondHeader;
    }

    /**
     * Accepts only the root view of this layout, because binding goes through the layout id.
     */
    public static WealthFragmentOngoingDividendsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WealthFragmentOngoingDividendsBinding bind(@NonNull View view, @Nullable Object component) {
        return (WealthFragmentOngoingDividendsBinding)bind(component, view, R.layout.wealth_fragment_ongoing_dividends);
    }

    @NonNull
    public static WealthFragmentOngoingDividendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // If root is given with attachToRoot false, it only supplies layout params. If true, the
        // inflated root is also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WealthFragmentOngoingDividendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (WealthFragmentOngoingDividendsBinding)inflateInternal(inflater, R.layout.wealth_fragment_ongoing_dividends, root, attachToRoot, component);
    }

    @NonNull
    public static WealthFragmentOngoingDividendsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller places the returned root.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WealthFragmentOngoingDividendsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as above, but with a caller-supplied component.
        return (WealthFragmentOngoingDividendsBinding)inflateInternal(inflater, R.layout.wealth_fragment_ongoing_dividends, (ViewGroup)null, false, component);
    }
}
