/*
 * Declares the data-binding holder for the item_dialog_concept_info layout. It exposes two text
 * views and a bindable ConceptTagItem, and leaves setData to a subclass that pushes the item's
 * values into the views. Every static factory passes the layout id to either
 * ViewDataBinding.inflateInternal or the base bind, so the object returned is the concrete
 * subclass that the binding registry maps to that layout. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;
import com.melritec.market.mvvm.entity.ConceptTagItem;

public abstract class ItemDialogConceptInfoBinding extends ViewDataBinding {
    @NonNull
    public final TextView marketView;

    @NonNull
    public final TextView rateView;

    /**
     * Holds the item last passed to setData. It is null until then, and getData returns it
     * unchanged.
     */
    @Bindable
    protected ConceptTagItem mData;

    protected ItemDialogConceptInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView marketView, TextView rateView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.marketView = marketView;
        this.rateView = rateView;
    }

    /**
     * The subclass in this package stores the item, marks it dirty and requests a rebind, so the
     * views change on the next binding pass rather than inside this call.
     */
    public abstract void setData(@Nullable ConceptTagItem data);

    @Nullable
    public ConceptTagItem getData() {
        return mData;
    }

    @NonNull
    public static ItemDialogConceptInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDialogConceptInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root; when false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ItemDialogConceptInfoBinding>inflateInternal(inflater, R.layout.item_dialog_concept_info, root, attachToRoot, component);
    }

    public static ItemDialogConceptInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDialogConceptInfoBinding bind(@NonNull View view, @Nullable Object component) {
        // The concrete class is resolved from this layout id, so the view must have been inflated
        // from item_dialog_concept_info for the cast to hold.
        return (ItemDialogConceptInfoBinding) bind(component, view, R.layout.item_dialog_concept_info);
    }

    @NonNull
    public static ItemDialogConceptInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemDialogConceptInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With no parent, LayoutInflater cannot build layout params, so the root's layout_width
        // and layout_height attributes from XML are not applied until the view is added somewhere.
        return ViewDataBinding.<ItemDialogConceptInfoBinding>inflateInternal(inflater, R.layout.item_dialog_concept_info, null, false, component);
    }
}
