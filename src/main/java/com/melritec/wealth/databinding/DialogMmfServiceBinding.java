/*
 * Holds the four views of the dialog_mmf_service layout that carry IDs, including the RecyclerView
 * rvService, and offers static factories that inflate that layout or attach to an already inflated
 * view. Each factory reaches ViewDataBinding.bind or inflateInternal with
 * R.layout.dialog_mmf_service. DialogMmfServiceBindingImpl then passes the found views into the
 * protected constructor.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.melritec.wealth.R;

/**
 * Data binding for R.layout.dialog_mmf_service: the views its callers use.
 */
public abstract class DialogMmfServiceBinding extends ViewDataBinding {
    /**
     * Typed as plain View, so callers must cast it to use anything beyond View methods.
     */
    @NonNull
    public final View rbStop;
    @NonNull
    public final RecyclerView rvService;
    @NonNull
    public final View viewCancel;
    @NonNull
    public final View viewClose;

    /**
     * Fields are assigned in parameter order; the subclass supplies array slots 1 to 4 in this
     * same order.
     */
    protected DialogMmfServiceBinding(Object _bindingComponent, View _root, int _localFieldCount, View rbStop, RecyclerView rvService, View viewCancel, View viewClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rbStop = rbStop;
        this.rvService = rvService;
        this.viewCancel = viewCancel;
        this.viewClose = viewClose;
    }

    public static DialogMmfServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogMmfServiceBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout ID selects the binding class, and the base-typed result is cast to this type.
        return (DialogMmfServiceBinding)bind(component, view, R.layout.dialog_mmf_service);
    }

    @NonNull
    public static DialogMmfServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogMmfServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (DialogMmfServiceBinding)inflateInternal(inflater, R.layout.dialog_mmf_service, root, attachToRoot, component);
    }

    @NonNull
    public static DialogMmfServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogMmfServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the inflated root is detached and has no parent layout
        // params.
        return (DialogMmfServiceBinding)inflateInternal(inflater, R.layout.dialog_mmf_service, (ViewGroup)null, false, component);
    }
}
