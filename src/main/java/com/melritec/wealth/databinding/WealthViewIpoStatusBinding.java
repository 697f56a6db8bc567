/*
 * Abstract data-binding base for the IPO status layout. It exposes a date text, a description text
 * and a WealthIPOProgressView as public final fields that a concrete subclass fills. The bind and
 * inflate overloads all reach ViewDataBinding.bind or inflateInternal with this layout's id. They
 * use DataBindingUtil's default component unless one is passed, then cast the result to this type.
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
 * Data binding for R.layout.wealth_view_ipo_status: the views its callers use.
 */
public abstract class WealthViewIpoStatusBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvDate;
    @NonNull
    public final TextView tvDesc;
    /**
     * Declared with its full class name since that type is not imported.
     */
    @NonNull
    public final com.melritec.wealth.mvp.widget.WealthIPOProgressView viewProgress;

    protected WealthViewIpoStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvDate, TextView tvDesc, com.melritec.wealth.mvp.widget.WealthIPOProgressView viewProgress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvDate = tvDate;
        this.tvDesc = tvDesc;
        this.viewProgress = viewProgress;
    }

    public static WealthViewIpoStatusBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WealthViewIpoStatusBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of a view inflated from
        // wealth_view_ipo_status, because the binding class is chosen by that layout id.
        return (WealthViewIpoStatusBinding)bind(component, view, R.layout.wealth_view_ipo_status);
    }

    @NonNull
    public static WealthViewIpoStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WealthViewIpoStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (WealthViewIpoStatusBinding)inflateInternal(inflater, R.layout.wealth_view_ipo_status, root, attachToRoot, component);
    }

    @NonNull
    public static WealthViewIpoStatusBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WealthViewIpoStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent means no parent layout params are generated and nothing is attached.
        return (WealthViewIpoStatusBinding)inflateInternal(inflater, R.layout.wealth_view_ipo_status, (ViewGroup)null, false, component);
    }
}
