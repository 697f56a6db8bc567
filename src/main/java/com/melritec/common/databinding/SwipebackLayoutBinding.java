/*
 * Wraps the swipeback_layout resource, whose root is a SwipeBackLayout with no children looked up
 * here. inflate builds the tree and bind only checks and casts the root.
 */
package com.melritec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.common.R;
import com.melritec.common.swipeback.SwipeBackLayout;

public final class SwipebackLayoutBinding implements ViewBinding {
    @NonNull
    private final SwipeBackLayout rootView;

    private SwipebackLayoutBinding(@NonNull SwipeBackLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public SwipeBackLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SwipebackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SwipebackLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating unattached returns the SwipeBackLayout itself; it is added to parent
        // afterwards only when attachToParent is set.
        View root = inflater.inflate(R.layout.swipeback_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SwipebackLayoutBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the view is not a SwipeBackLayout.
        return new SwipebackLayoutBinding((SwipeBackLayout) rootView);
    }
}
