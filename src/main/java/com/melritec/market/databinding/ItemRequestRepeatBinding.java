/*
 * Holds the two TextViews of the item_request_repeat layout and offers static factories that
 * inflate or bind it. It declares no bindable variable, so its content is reached only through the
 * countText and titleText fields. Every inflate overload ends in ViewDataBinding.inflateInternal
 * and every bind overload in ViewDataBinding.bind, with R.layout.item_request_repeat.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

public abstract class ItemRequestRepeatBinding extends ViewDataBinding {
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView titleText;

    /**
     * The subclass decides which view goes in each parameter. The fields are final, so that
     * mapping is fixed at construction.
     */
    protected ItemRequestRepeatBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView countText
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countText = countText;
        this.titleText = titleText;
    }

    @NonNull
    public static ItemRequestRepeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRequestRepeatBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless form: delegates with the default component, which results in a null root and
        // attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemRequestRepeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemRequestRepeatBinding>inflateInternal(inflater, R.layout.item_request_repeat, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ItemRequestRepeatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemRequestRepeatBinding>inflateInternal(inflater, R.layout.item_request_repeat, root, attachToRoot, component);
    }

    public static ItemRequestRepeatBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @Deprecated
    public static ItemRequestRepeatBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemRequestRepeatBinding) bind(component, view, R.layout.item_request_repeat);
    }
}
