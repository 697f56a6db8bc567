/*
 * Gives callers typed, non-null handles to the three views of item_mmf_service (one ImageView, two
 * TextViews) so they can set them directly. The bind overloads wrap a view that is already
 * inflated, and the inflate overloads build the layout. Each overload without a component passes
 * DataBindingUtil's default component on to its deprecated twin. That twin calls into
 * ViewDataBinding with this layout's id and casts the result to this type.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.wealth.R;

/**
 * Data binding for R.layout.item_mmf_service: the views its callers use.
 */
public abstract class ItemMmfServiceBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivMmf;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTitle;

    /**
     * _localFieldCount goes straight to ViewDataBinding. The views must arrive as ivMmf,
     * tvContent, tvTitle, the order ItemMmfServiceBindingImpl casts them from its bindings array.
     */
    protected ItemMmfServiceBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivMmf, TextView tvContent, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMmf = ivMmf;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    public static ItemMmfServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMmfServiceBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding class to build for the view, and the
        // result is cast back to this type.
        return (ItemMmfServiceBinding)bind(component, view, R.layout.item_mmf_service);
    }

    @NonNull
    public static ItemMmfServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMmfServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemMmfServiceBinding)inflateInternal(inflater, R.layout.item_mmf_service, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMmfServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMmfServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns the root detached, so the caller must add
        // it to a container itself.
        return (ItemMmfServiceBinding)inflateInternal(inflater, R.layout.item_mmf_service, (ViewGroup)null, false, component);
    }
}
