/*
 * Binds the fragment_indicator_main layout, whose root is a ConstraintLayout holding one required
 * RecyclerView. The inflate overloads create the layout, optionally add it to a parent, and pass
 * the new root to bind, which finds the RecyclerView and wraps both.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class FragmentIndicatorMainBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvIndicatorGroup;

    private FragmentIndicatorMainBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvIndicatorGroup) {
        this.rootView = rootView;
        this.rvIndicatorGroup = rvIndicatorGroup;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentIndicatorMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentIndicatorMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the returned view is the layout root itself while parent
        // can still supply layout params; attaching is done by hand below. When attachToParent is
        // true parent must be non-null, or addView fails.
        View root = inflater.inflate(R.layout.fragment_indicator_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentIndicatorMainBinding bind(@NonNull View rootView) {
        // Looks up the required child; if it is missing, breaks out with its id.
        int id;
        missingId: {
            id = R.id.rv_indicator_group;
            RecyclerView rvIndicatorGroup = ViewBindings.findChildViewById(rootView, id);
            if (rvIndicatorGroup == null) {
                break missingId;
            }

            // The cast assumes the bound view is the layout's ConstraintLayout root; binding any
            // other view type throws a ClassCastException.
            return new FragmentIndicatorMainBinding((ConstraintLayout) rootView, rvIndicatorGroup);
        }
        // Reached only when the RecyclerView was not found; id names it for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
