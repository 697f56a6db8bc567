/*
 * Data-binding base for the item_factor_tree_view layout. It exposes the root RelativeLayout as
 * the public field rootView, together with an icon ImageView and a name text view. No bindable
 * variables are declared, so callers fill these views directly. Each factory passes the layout id
 * to ViewDataBinding.inflateInternal or the base bind and receives the subclass registered for
 * that layout. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

public abstract class ItemFactorTreeViewBinding extends ViewDataBinding {
    /**
     * The subclass in this package fills this with mapping slot 0, the layout's root, so it is the
     * same view as getRoot().
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final AppCompatTextView nameView;

    /**
     * Parameter order is root, icon, name; the subclass passes slots 0, 2 and 1 in that order.
     */
    protected ItemFactorTreeViewBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rootView, ImageView iconView, AppCompatTextView nameView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = rootView;
        this.iconView = iconView;
        this.nameView = nameView;
    }

    @NonNull
    public static ItemFactorTreeViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFactorTreeViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root,
            boolean attachToRoot,
            @Nullable Object component) {
        // attachToRoot true adds the new view to root; false uses root only for layout params.
        return ViewDataBinding.<ItemFactorTreeViewBinding>inflateInternal(inflater, R.layout.item_factor_tree_view, root, attachToRoot, component);
    }

    public static ItemFactorTreeViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFactorTreeViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view came from item_factor_tree_view, since the class is resolved
        // by that layout id.
        return (ItemFactorTreeViewBinding) bind(component, view, R.layout.item_factor_tree_view);
    }

    @NonNull
    public static ItemFactorTreeViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFactorTreeViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Returns a detached root whose XML layout size is not applied until it is added to a
        // container.
        return ViewDataBinding.<ItemFactorTreeViewBinding>inflateInternal(inflater, R.layout.item_factor_tree_view, null, false, component);
    }
}
