/*
 * Exposes the empty-container layout's FrameLayout as the field root and gives three static ways
 * to get a binding for that layout. Each of them uses DataBindingUtil's default component, and
 * none accepts a component argument.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.wealth.R;

/**
 * Data binding for R.layout.wealth_fragment_empty_container, with the views its generated Impl fills.
 */
public abstract class WealthFragmentEmptyContainerBinding extends ViewDataBinding {
    /**
     * Named root, but it is separate from the ViewGroup root parameter of inflate, which is the
     * parent and not this layout's own view.
     */
    @NonNull
    public final android.widget.FrameLayout root;

    protected WealthFragmentEmptyContainerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
    }

    public static WealthFragmentEmptyContainerBinding bind(@NonNull View view) {
        // Binds a view already inflated from this layout and casts the base-class result to this
        // type.
        return (WealthFragmentEmptyContainerBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.wealth_fragment_empty_container);
    }

    @NonNull
    public static WealthFragmentEmptyContainerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (WealthFragmentEmptyContainerBinding)inflateInternal(inflater, R.layout.wealth_fragment_empty_container, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WealthFragmentEmptyContainerBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the views are returned detached.
        return inflate(inflater, null, false);
    }
}
