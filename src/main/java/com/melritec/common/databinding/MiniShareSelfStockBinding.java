/*
 * Gives typed access to the mini_share_self_stock layout and its two text views, tvTitle and
 * tvContent. Each bind and inflate overload without a component argument forwards to its
 * deprecated twin, passing DataBindingUtil's default component. That twin asks the library to bind
 * or inflate this layout and casts the result to this type.
 */
package com.melritec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.common.R;

/**
 * Data binding for R.layout.mini_share_self_stock; instances come from DataBindingUtil through the static
 * bind and inflate methods.
 */
public abstract class MiniShareSelfStockBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTitle;

    /**
     * Subclasses pass in views already found in the layout; the fields are final, so they stay
     * fixed for the life of the binding.
     */
    protected MiniShareSelfStockBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvContent, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    public static MiniShareSelfStockBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MiniShareSelfStockBinding bind(@NonNull View view, @Nullable Object component) {
        return (MiniShareSelfStockBinding)bind(component, view, R.layout.mini_share_self_stock);
    }

    @NonNull
    public static MiniShareSelfStockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MiniShareSelfStockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root; when it is false, root
        // only supplies layout params.
        return (MiniShareSelfStockBinding)inflateInternal(inflater, R.layout.mini_share_self_stock, root, attachToRoot, component);
    }

    @NonNull
    public static MiniShareSelfStockBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MiniShareSelfStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the inflated view gets no parent layout params and is left
        // detached for the caller to add.
        return (MiniShareSelfStockBinding)inflateInternal(inflater, R.layout.mini_share_self_stock, (ViewGroup)null, false, component);
    }
}
