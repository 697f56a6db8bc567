/*
 * Data-binding base for the R.layout.common_item_popwindow_check layout. It holds the two views
 * callers use, a check-mark image and a text view, and offers static bind and inflate entry
 * points. Each non-deprecated overload passes DataBindingUtil.getDefaultComponent() to its
 * deprecated counterpart. Those counterparts do the work through ViewDataBinding's bind and
 * inflateInternal, so every path ends at the same layout resource.
 */
package com.melritec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.common.R;

public abstract class CommonItemPopwindowCheckBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivChecked;
    @NonNull
    public final TextView tvGrade;

    /**
     * Receives views already located by the concrete subclass and only stores them.
     * _localFieldCount passes straight through to ViewDataBinding.
     */
    protected CommonItemPopwindowCheckBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivChecked, TextView tvGrade) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivChecked = ivChecked;
        this.tvGrade = tvGrade;
    }

    public static CommonItemPopwindowCheckBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonItemPopwindowCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonItemPopwindowCheckBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the binding built for this layout is a subclass of this type.
        // This path binds an existing view instead of inflating one.
        return (CommonItemPopwindowCheckBinding) bind(component, view, R.layout.common_item_popwindow_check);
    }

    @Deprecated
    @NonNull
    public static CommonItemPopwindowCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CommonItemPopwindowCheckBinding) inflateInternal(inflater, R.layout.common_item_popwindow_check, root, attachToRoot, component);
    }

    @NonNull
    public static CommonItemPopwindowCheckBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommonItemPopwindowCheckBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes null and false, so the inflated view has no parent and gets no layout params from
        // one.
        return (CommonItemPopwindowCheckBinding) inflateInternal(inflater, R.layout.common_item_popwindow_check, null, false, component);
    }
}
