/*
 * Gives callers typed access to the three views of the select layout: a title, a RoundButton for
 * the content and an error text. Every bind and inflate form ends in the base binding's bind or
 * inflateInternal with wealth_view_select's id, and the result is cast to this type. The forms
 * without a component pass DataBindingUtil's default component. The three view fields are final
 * and set once by the constructor.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.wealth.R;

/**
 * Data binding for R.layout.wealth_view_select: the views its callers use.
 */
public abstract class WealthViewSelectBinding extends ViewDataBinding {
    @NonNull
    public final global.longbridge.libpierui.button.RoundButton tvContent;
    @NonNull
    public final TextView tvError;
    @NonNull
    public final TextView tvTitle;

    /**
     * Subclasses pass views already found in the tree. The implementation below passes 0
     * observable fields.
     */
    protected WealthViewSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, global.longbridge.libpierui.button.RoundButton tvContent, TextView tvError, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvContent = tvContent;
        this.tvError = tvError;
        this.tvTitle = tvTitle;
    }

    /**
     * Wraps a view already inflated from this layout, using DataBindingUtil's default component.
     */
    public static WealthViewSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WealthViewSelectBinding bind(@NonNull View view, @Nullable Object component) {
        return (WealthViewSelectBinding)bind(component, view, R.layout.wealth_view_select);
    }

    /** Inflates the layout into parent and attaches it there (the views that host it call this form). */
    @NonNull
    public static WealthViewSelectBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return inflate(inflater, parent, true);
    }

    @NonNull
    public static WealthViewSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, and the caller adds the
        // returned view.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WealthViewSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (WealthViewSelectBinding)inflateInternal(inflater, R.layout.wealth_view_select, root, attachToRoot, component);
    }

    @NonNull
    public static WealthViewSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WealthViewSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the caller must attach the returned root view and give it layout
        // parameters.
        return (WealthViewSelectBinding)inflateInternal(inflater, R.layout.wealth_view_select, (ViewGroup)null, false, component);
    }
}
