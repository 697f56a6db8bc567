/*
 * Declares the public face of the item_single_item layout binding: the check image and title text
 * fields, plus static factories that inflate or bind that layout. The one- and three-argument
 * entry points fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * overloads that take an explicit component. Those overloads call the ViewDataBinding runtime and
 * cast its result to this type.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

public abstract class ItemSingleItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView ivCheck;
    @NonNull
    public final TextView tvTitle;

    /**
     * Subclasses pass in the views they pulled out of the inflated layout; this constructor only
     * stores them.
     */
    protected ItemSingleItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView ivCheck, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCheck = ivCheck;
        this.tvTitle = tvTitle;
    }

    public static ItemSingleItemBinding bind(@NonNull View view) {
        return bind(
                view,
                DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSingleItemBinding bind(
            @NonNull View view, @Nullable Object bindingComponent) {
        // Binds a view that is already inflated; the layout id tells the runtime which binding to
        // build before the cast.
        return ((ItemSingleItemBinding) bind(bindingComponent, view, R.layout.item_single_item));
    }

    @NonNull
    public static ItemSingleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSingleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes no parent and attachToRoot false, so the returned root view is detached and the
        // caller must add it.
        return ((ItemSingleItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_single_item, null, false, bindingComponent));
    }

    @NonNull
    public static ItemSingleItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemSingleItemBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ((ItemSingleItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_single_item, root, attachToRoot, bindingComponent));
    }

}
