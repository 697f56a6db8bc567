/*
 * Abstract data-binding class for layout close_mmf_dialog. It keeps five views as final fields and
 * offers static bind and inflate factories that return the implementation cast to this type. The
 * short overloads fill in DataBindingUtil's default component and call the deprecated ones.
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
 * Data binding for R.layout.close_mmf_dialog: the views its callers use.
 */
public abstract class CloseMmfDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView tvCancel;
    @NonNull
    public final TextView tvClosePrompt;
    @NonNull
    public final TextView tvStop;
    @NonNull
    public final TextView tvSupplier;

    /**
     * Called by the implementation with views cast from its mapped array. The fields cannot change
     * afterward.
     */
    protected CloseMmfDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivClose, TextView tvCancel, TextView tvClosePrompt, TextView tvStop, TextView tvSupplier) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tvCancel = tvCancel;
        this.tvClosePrompt = tvClosePrompt;
        this.tvStop = tvStop;
        this.tvSupplier = tvSupplier;
    }

    public static CloseMmfDialogBinding bind(@NonNull View view) {
        // Uses the default component, which stays null unless the app has set one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CloseMmfDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding is found through the layout ID, so the view should be the root inflated from
        // close_mmf_dialog.
        return (CloseMmfDialogBinding)bind(component, view, R.layout.close_mmf_dialog);
    }

    @NonNull
    public static CloseMmfDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CloseMmfDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot true adds the inflated view to root. False only borrows root's layout
        // params.
        return (CloseMmfDialogBinding)inflateInternal(inflater, R.layout.close_mmf_dialog, root, attachToRoot, component);
    }

    @NonNull
    public static CloseMmfDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CloseMmfDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, the caller must add the returned root view to a hierarchy
        // itself.
        return (CloseMmfDialogBinding)inflateInternal(inflater, R.layout.close_mmf_dialog, (ViewGroup)null, false, component);
    }
}
