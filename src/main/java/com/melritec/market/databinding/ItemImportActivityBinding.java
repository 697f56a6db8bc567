/*
 * Declares the binding for the item_import_activity layout: two image views exposed as fields,
 * plus a bindable KlineMilestone held in data. Callers get an instance from the inflate or bind
 * factories, which all go through ViewDataBinding with the item_import_activity layout id. They
 * then supply a milestone with setData, which the concrete subclass turns into view updates. The
 * overloads that take no component argument pass DataBindingUtil.getDefaultComponent() on to the
 * deprecated overloads that take one.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ll.chart.drawing.entity.KlineMilestone;
import com.melritec.market.R;

@SuppressWarnings("unchecked")
public abstract class ItemImportActivityBinding extends ViewDataBinding {

    /**
     * Written by setData in the subclass; getData returns it unchanged, so it stays null until a
     * milestone is supplied.
     */
    @Bindable
    protected KlineMilestone data;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivNavigate;

    /**
     * _localFieldCount is how many observable fields the binding watches; the two image views
     * arrive already resolved from the inflated hierarchy.
     */
    protected ItemImportActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iv_icon, ImageView iv_navigate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = iv_icon;
        this.ivNavigate = iv_navigate;
    }

    /**
     * Abstract so the concrete binding can mark the value dirty and schedule a rebind, not only
     * store the field.
     */
    public abstract void setData(@Nullable KlineMilestone item);

    @Nullable
    public KlineMilestone getData() {
        return data;
    }

    @NonNull
    public static ItemImportActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemImportActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and returns the binding for it; when attachToRoot is true the
        // inflated view is also added to root.
        return ViewDataBinding.<ItemImportActivityBinding>inflateInternal(inflater, R.layout.item_import_activity, root, attachToRoot, component);
    }

    @NonNull
    public static ItemImportActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemImportActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Null parent and false: the view comes back unattached and gets no layout params from a
        // parent.
        return ViewDataBinding.<ItemImportActivityBinding>inflateInternal(inflater, R.layout.item_import_activity, null, false, component);
    }

    public static ItemImportActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemImportActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the existing binding for a view inflated from item_import_activity, or creates
        // one.
        return (ItemImportActivityBinding)bind(component, view, R.layout.item_import_activity);
    }
}
