/*
 * Declares the data-binding type for the item_contrast_corporate_info layout, exposing an image
 * view, a text view and a bindable KlineMilestone data value. setData is left abstract for the
 * concrete binding. getData returns the protected mData field, which is null until something
 * assigns it. Every inflate and bind overload without a component supplies DataBindingUtil's
 * default and ends in ViewDataBinding's inflateInternal or bind with this layout ID.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.ll.chart.drawing.entity.KlineMilestone;
import com.melritec.market.R;

public abstract class ItemContrastCorporateInfoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textView;
    @Bindable
    protected KlineMilestone mData;

    protected ItemContrastCorporateInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               ImageView imageView, TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
    }

    public abstract void setData(@Nullable KlineMilestone data);

    @Nullable
    public KlineMilestone getData() {
        return mData;
    }

    @NonNull
    public static ItemContrastCorporateInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemContrastCorporateInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Inflates and returns the binding; with attachToRoot false the view is left for the
        // caller to add.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemContrastCorporateInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemContrastCorporateInfoBinding>inflateInternal(inflater, R.layout.item_contrast_corporate_info, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ItemContrastCorporateInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemContrastCorporateInfoBinding>inflateInternal(inflater, R.layout.item_contrast_corporate_info, null, false, component);
    }

    public static ItemContrastCorporateInfoBinding bind(@NonNull View view) {
        // Binds an already inflated view of this layout with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemContrastCorporateInfoBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemContrastCorporateInfoBinding) bind(component, view, R.layout.item_contrast_corporate_info);
    }
}
