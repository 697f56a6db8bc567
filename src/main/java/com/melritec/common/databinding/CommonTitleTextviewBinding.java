/*
 * Declares the data-binding type for the common_title_textview layout and exposes its single
 * TextView as titleTextView. Callers get an instance from the static inflate overloads, which pass
 * the layout id to ViewDataBinding.inflateInternal, or from bind, which wraps a view already
 * inflated from that layout. The subclass in the document fills the field through the protected
 * constructor. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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

public abstract class CommonTitleTextviewBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleTextView;

    /**
     * Receives the title view already located by a subclass; _localFieldCount is the number of
     * observed fields the subclass tracks, and the subclass in this document passes zero.
     */
    protected CommonTitleTextviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         TextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleTextView = titleTextView;
    }

    @NonNull
    public static CommonTitleTextviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommonTitleTextviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                     boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot follow LayoutInflater rules: with attachToRoot false, root only
        // supplies layout params and the view is not added to it.
        return ViewDataBinding.<CommonTitleTextviewBinding>inflateInternal(inflater, R.layout.common_title_textview,
                root, attachToRoot, component);
    }

    @NonNull
    public static CommonTitleTextviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CommonTitleTextviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller must place the returned root in
        // a view hierarchy.
        return ViewDataBinding.<CommonTitleTextviewBinding>inflateInternal(inflater, R.layout.common_title_textview,
                null, false, component);
    }

    public static CommonTitleTextviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CommonTitleTextviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the view having been inflated from common_title_textview, the layout
        // id passed to the lookup.
        return (CommonTitleTextviewBinding)bind(component, view, R.layout.common_title_textview);
    }
}
