/*
 * Holds the image view and title view of the common_dialog_image_share layout for data binding, as
 * public final fields. The overloads that take no component forward to the overloads that take
 * DataBindingUtil's default component. Those in turn call ViewDataBinding's bind or
 * inflateInternal with this layout id and cast the result. The constructor is protected, so
 * instances come from these factories and the data-binding runtime rather than from callers.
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

public abstract class CommonDialogImageShareBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView titleView;

    /**
     * The subclass supplies the view references it found. The local field count goes to
     * ViewDataBinding, which sizes its observable-field tracking by it.
     */
    protected CommonDialogImageShareBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView, TextView titleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleView = titleView;
    }

    public static CommonDialogImageShareBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull public static CommonDialogImageShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonDialogImageShareBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast holds only when the view was inflated from common_dialog_image_share, because
        // the runtime picks the concrete binding by the layout id passed here.
        return (CommonDialogImageShareBinding)bind(bindingComponent, view, R.layout.common_dialog_image_share);
    }

    @Deprecated
    @NonNull public static CommonDialogImageShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated layout is added to root, so root must then be
        // non-null.
        return (CommonDialogImageShareBinding)inflateInternal(inflater, R.layout.common_dialog_image_share, root, attachToRoot, component);
    }

    @NonNull public static CommonDialogImageShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull public static CommonDialogImageShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the inflated tree stays unattached and its layout
        // params are not resolved against any parent.
        return (CommonDialogImageShareBinding)inflateInternal(inflater, R.layout.common_dialog_image_share, null, false, component);
    }
}
