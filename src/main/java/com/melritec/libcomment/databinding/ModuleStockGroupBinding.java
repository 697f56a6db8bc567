/*
 * Binds the module_stock_group layout, whose root is itself a ShareListPublishView, so rootView
 * and shareListView are the same object. inflate inflates without attaching, optionally adds the
 * view to the parent and calls bind, which rejects null and casts with no child lookup.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.android.mdcomment.export.uilib.widget.ShareListPublishView;
import com.melritec.libcomment.R;

/**
 * This class contains references to root and to declared views with ids.
 * The root view is the view hierarchy root.
 * To get a binding use the static bind() method.
 */
public final class ModuleStockGroupBinding implements ViewBinding {
    @NonNull
    private final ShareListPublishView rootView;

    @NonNull
    public final ShareListPublishView shareListView;

    private ModuleStockGroupBinding(@NonNull ShareListPublishView rootView,
                                    @NonNull ShareListPublishView shareListView) {
        this.rootView = rootView;
        this.shareListView = shareListView;
    }

    @Override
    @NonNull
    public ShareListPublishView getRoot() {
        return rootView;
    }

    @NonNull
    public static ModuleStockGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModuleStockGroupBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the layout root is returned; the parent only supplies layout
        // parameters.
        View root = inflater.inflate(R.layout.module_stock_group, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModuleStockGroupBinding bind(@NonNull View rootView) {
        // With no id lookup, this is the only guard against a null root, since casting null would
        // succeed.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the root is not a ShareListPublishView.
        ShareListPublishView shareListView = (ShareListPublishView) rootView;

        // The same reference fills both fields.
        return new ModuleStockGroupBinding((ShareListPublishView) rootView, shareListView);
    }
}
