/*
 * Gives typed entry points to the binding for the item_window_list layout: bind wraps a view
 * already inflated from that layout, and inflate creates the view under the given parent. Both use
 * DataBindingUtil's default component and cast what the library returns to this type, whose
 * binding methods are filled in by ItemWindowListBindingImpl.
 */
package com.melritec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.common.R;

/**
 * Data binding for R.layout.item_window_list; it exposes no views or variables, only the root.
 */
public abstract class ItemWindowListBinding extends ViewDataBinding {
    /**
     * _localFieldCount is how many observable fields the subclass watches; the shown subclass
     * passes 0.
     */
    protected ItemWindowListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ItemWindowListBinding bind(@NonNull View view) {
        return (ItemWindowListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_window_list);
    }

    @NonNull
    public static ItemWindowListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ItemWindowListBinding)inflateInternal(inflater, R.layout.item_window_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
