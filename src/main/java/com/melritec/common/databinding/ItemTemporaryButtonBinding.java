/*
 * Gives typed entry points to the binding for the item_temporary_button layout: bind wraps a view
 * already inflated from that layout, and inflate creates the view under the given parent. Both use
 * DataBindingUtil's default component and cast what the library returns to this type, whose
 * binding methods are filled in by ItemTemporaryButtonBindingImpl.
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
 * Data binding for R.layout.item_temporary_button; it exposes no views or variables, only the root.
 */
public abstract class ItemTemporaryButtonBinding extends ViewDataBinding {
    /**
     * _localFieldCount is how many observable fields the subclass watches; the shown subclass
     * passes 0.
     */
    protected ItemTemporaryButtonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public static ItemTemporaryButtonBinding bind(@NonNull View view) {
        return (ItemTemporaryButtonBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_temporary_button);
    }

    @NonNull
    public static ItemTemporaryButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return (ItemTemporaryButtonBinding)inflateInternal(inflater, R.layout.item_temporary_button, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
