/*
 * Binds the module_list_transaction layout, whose root is itself a CustomOrderView, so rootView
 * and orderView refer to the same object. inflate inflates without attaching, optionally adds the
 * view to the parent, then calls bind, which rejects null and casts the root with no child lookup.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.libcomment.R;
import com.melritec.libcomment.uilib.CustomOrderView;

/**
 * This class contains references to root and to declared views with ids.
 * The root view is the view hierarchy root.
 * To get a binding use the static bind() method.
 */
public final class ModuleListTransactionBinding implements ViewBinding {
    @NonNull
    private final CustomOrderView rootView;

    @NonNull
    public final CustomOrderView orderView;

    private ModuleListTransactionBinding(@NonNull CustomOrderView rootView,
                                         @NonNull CustomOrderView orderView) {
        this.rootView = rootView;
        this.orderView = orderView;
    }

    @Override
    @NonNull
    public CustomOrderView getRoot() {
        return rootView;
    }

    @NonNull
    public static ModuleListTransactionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModuleListTransactionBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the returned view is the layout root; parent only supplies layout
        // parameters here.
        View root = inflater.inflate(R.layout.module_list_transaction, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModuleListTransactionBinding bind(@NonNull View rootView) {
        // No id lookup runs here, so this check is the only point where a null root is stopped; a
        // cast of null would succeed and pass null on.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a CustomOrderView.
        CustomOrderView orderView = (CustomOrderView) rootView;

        return new ModuleListTransactionBinding((CustomOrderView) rootView, orderView);
    }
}
