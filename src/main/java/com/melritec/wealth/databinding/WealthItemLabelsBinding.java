/*
 * Holds typed references to the views of the wealth_item_labels layout with the AndroidX data
 * binding library. The layout is a ConstraintLayout row with a title, an amount, and a
 * LinearLayout group holding left and status texts. The static bind and inflate methods hand this
 * layout id to the library, which constructs the concrete subclass. This class only receives and
 * stores the six views.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.wealth.R;

public abstract class WealthItemLabelsBinding extends ViewDataBinding {

    @NonNull
    public final TextView amount;
    @NonNull
    public final LinearLayout llGroup;
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvLeft;
    @NonNull
    public final TextView tvStatus;

    /**
     * root_ is the top view handed to the library, while root is the typed ConstraintLayout field.
     * localFieldCount sets how many observed fields the subclass tracks.
     */
    protected WealthItemLabelsBinding(Object bindingComponent, View root_, int localFieldCount, TextView amount, LinearLayout llGroup, ConstraintLayout root, TextView title, TextView tvLeft, TextView tvStatus) {
        super(bindingComponent, root_, localFieldCount);
        this.amount = amount;
        this.llGroup = llGroup;
        this.root = root;
        this.title = title;
        this.tvLeft = tvLeft;
        this.tvStatus = tvStatus;
    }

    /**
     * Binds with the default DataBindingComponent, which is null unless the app sets one.
     */
    public static WealthItemLabelsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WealthItemLabelsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static WealthItemLabelsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the view having been inflated from wealth_item_labels, because the
        // library chooses the binding class by layout id.
        return (WealthItemLabelsBinding) ViewDataBinding.bind(component, view, R.layout.wealth_item_labels);
    }

    @Deprecated
    @NonNull
    public static WealthItemLabelsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates and binds in one step, attaching to root only when attachToRoot is true.
        return inflateInternal(inflater, R.layout.wealth_item_labels, root, attachToRoot, component);
    }

    @NonNull
    public static WealthItemLabelsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static WealthItemLabelsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Returns a row that is not attached to any parent and has no parent layout params.
        return inflateInternal(inflater, R.layout.wealth_item_labels, null, false, component);
    }
}
