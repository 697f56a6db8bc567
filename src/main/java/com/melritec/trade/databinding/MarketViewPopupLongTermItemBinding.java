/*
 * Gives typed access to one row of the long-term popup list: a CheckedTextView and a divider view
 * inside a LinearLayout root. Both inflate overloads build
 * R.layout.market_view_popup_long_term_item, attach it only on request, and then call bind. bind
 * finds ctv_ct and then view_line. It throws and names the first ID it cannot find.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.trade.R;

public final class MarketViewPopupLongTermItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final CheckedTextView ctvCt;

    /**
     * Looked up by ID but typed only as View, so any view class with this ID is accepted.
     */
    @NonNull
    public final View viewLine;

    private MarketViewPopupLongTermItemBinding(@NonNull LinearLayout root,
            @NonNull CheckedTextView ctvCt,
            @NonNull View viewLine) {
        this.root = root;
        this.ctvCt = ctvCt;
        this.viewLine = viewLine;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static MarketViewPopupLongTermItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketViewPopupLongTermItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflated item root is returned and can be cast by bind.
        View root = inflater.inflate(R.layout.market_view_popup_long_term_item, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarketViewPopupLongTermItemBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this labelled block to the throw; the return inside runs
        // only when both children are found.
        missingId: {
            id = R.id.ctv_ct;
            // A view with this ID that is not a CheckedTextView throws ClassCastException here
            // instead of taking the null branch.
            CheckedTextView ctvCt = ViewBindings.findChildViewById(rootView, id);
            if (ctvCt == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            // Fails with ClassCastException if the root is not a LinearLayout.
            return new MarketViewPopupLongTermItemBinding((LinearLayout) rootView, ctvCt,
                    viewLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // For example, if ctv_ct exists but view_line does not, id still holds R.id.view_line and
        // the message names that view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
