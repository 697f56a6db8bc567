/*
 * Binds the module_kline_transaction layout: a root FrameLayout holding one EditKlineOrderView
 * found by id. inflate always inflates without attaching and adds the view to the parent itself
 * when asked, then hands the root to bind. bind looks up the child and throws a
 * NullPointerException that names the missing resource if the lookup fails.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.libcomment.R;
import com.melritec.libcomment.uilib.EditKlineOrderView;

/**
 * This class contains references to root and to declared views with ids.
 * The root view is the view hierarchy root.
 * To get a binding use the static bind() method.
 */
public final class ModuleKlineTransactionBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final EditKlineOrderView editOrderView;

    private ModuleKlineTransactionBinding(@NonNull FrameLayout rootView,
                                          @NonNull EditKlineOrderView editOrderView) {
        this.rootView = rootView;
        this.editOrderView = editOrderView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModuleKlineTransactionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModuleKlineTransactionBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout's own root, not the parent; the
        // parent still supplies layout parameters.
        View root = inflater.inflate(R.layout.module_kline_transaction, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModuleKlineTransactionBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks out of this block with id still holding the id that was not
        // found.
        missingId: {
            id = R.id.edit_order_view;
            EditKlineOrderView editOrderView = ViewBindings.findChildViewById(rootView, id);
            if (editOrderView == null) {
                break missingId;
            }

            // The cast requires the layout root to be a FrameLayout; any other type throws
            // ClassCastException.
            return new ModuleKlineTransactionBinding((FrameLayout) rootView, editOrderView);
        }
        // getResourceName returns text of the form package:id/entry, which is appended to the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
