/*
 * Wraps the fragment_wealth_strategy_and_rsp_order layout: a LinearLayout root holding a
 * CapsuleMenuView and a FragmentContainerView, exposed as final fields. The no-parent inflate
 * overload forwards to the three-argument one, which inflates detached, optionally adds the root
 * to parent, and calls bind. bind resolves the menu first and the container second, throwing a
 * NullPointerException named after whichever id is missing first.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.uiLib.CapsuleMenuView;
import com.melritec.wealth.R;

public final class FragmentWealthStrategyAndRspOrderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CapsuleMenuView strategyAndRspFilter;

    /**
     * Looked up only after the filter view is found, so a layout missing both views reports
     * strategyAndRspFilter.
     */
    @NonNull
    public final FragmentContainerView strategyAndRspOrderContainer;

    private FragmentWealthStrategyAndRspOrderBinding(@NonNull LinearLayout rootView,
            @NonNull CapsuleMenuView strategyAndRspFilter,
            @NonNull FragmentContainerView strategyAndRspOrderContainer) {
        this.rootView = rootView;
        this.strategyAndRspFilter = strategyAndRspFilter;
        this.strategyAndRspOrderContainer = strategyAndRspOrderContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflate(inflater, null, false): no parent for layout params and no attachment.
     */
    @NonNull
    public static FragmentWealthStrategyAndRspOrderBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentWealthStrategyAndRspOrderBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_wealth_strategy_and_rsp_order, parent, false);
        // When true, parent must be non-null; the inflate call above never attaches, so this is
        // the only addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentWealthStrategyAndRspOrderBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.strategyAndRspFilter;
            CapsuleMenuView strategyAndRspFilter = ViewBindings.findChildViewById(rootView, id);
            if (strategyAndRspFilter == null) {
                break missingId;
            }

            id = R.id.strategyAndRspOrderContainer;
            FragmentContainerView strategyAndRspOrderContainer = ViewBindings.findChildViewById(rootView, id);
            if (strategyAndRspOrderContainer == null) {
                break missingId;
            }

            return new FragmentWealthStrategyAndRspOrderBinding((LinearLayout) rootView,
                    strategyAndRspFilter, strategyAndRspOrderContainer);
        }
        // Reached only through a break, where id still names the failed lookup; a successful bind
        // has already returned.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
