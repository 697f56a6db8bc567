/*
 * Exposes the three views of item_open_mmf, an ImageView and two TextViews, as public non-null
 * fields for callers to fill. The inflate overloads build the layout and the bind overloads wrap
 * an existing view. The component-free overloads forward DataBindingUtil's default component to
 * the deprecated ones. Those call ViewDataBinding with R.layout.item_open_mmf and cast the
 * returned binding to this type.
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
 * Data binding for R.layout.item_open_mmf: the views its callers use.
 */
public abstract class ItemOpenMmfBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivMmf;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvTitle;

    /**
     * tvContent and tvTitle share a type, so swapping them compiles but binds each name to the
     * other view. The order here matches the casts in ItemOpenMmfBindingImpl.
     */
    protected ItemOpenMmfBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivMmf, TextView tvContent, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivMmf = ivMmf;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    public static ItemOpenMmfBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemOpenMmfBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects which binding ViewDataBinding builds for the view, and the cast
        // narrows it to this type.
        return (ItemOpenMmfBinding)bind(component, view, R.layout.item_open_mmf);
    }

    @NonNull
    public static ItemOpenMmfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemOpenMmfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ItemOpenMmfBinding)inflateInternal(inflater, R.layout.item_open_mmf, root, attachToRoot, component);
    }

    @NonNull
    public static ItemOpenMmfBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemOpenMmfBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the root comes back unattached for the caller to
        // place.
        return (ItemOpenMmfBinding)inflateInternal(inflater, R.layout.item_open_mmf, (ViewGroup)null, false, component);
    }
}
