/*
 * Binds a small name-entry dialog layout: a LinearLayout root with an EditText and an error-tip
 * TextView. inflate inflates the layout detached, optionally adds it to the parent, then calls
 * bind. bind resolves both children by id and throws on the first one it cannot find.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class MarketDialogCreateStockFilterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found by edit_name. bind throws ClassCastException if the view with that id is not an
     * EditText.
     */
    @NonNull
    public final EditText editName;

    @NonNull
    public final TextView tvErrorTip;

    /**
     * Private, so bind is the only way to build an instance, and it passes views that are already
     * checked as non-null.
     */
    private MarketDialogCreateStockFilterBinding(@NonNull LinearLayout rootView, @NonNull EditText editName,
                                                 @NonNull TextView tvErrorTip) {
        this.rootView = rootView;
        this.editName = editName;
        this.tvErrorTip = tvErrorTip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MarketDialogCreateStockFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketDialogCreateStockFilterBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so parent only supplies layout params. addView attaches
        // when asked, and that needs a non-null parent.
        View root = inflater.inflate(R.layout.market_dialog_create_stock_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarketDialogCreateStockFilterBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out with id still set to the id that was missing.
        missingId:
        {
            id = R.id.edit_name;
            EditText editName = ViewBindings.findChildViewById(rootView, id);
            if (editName == null) {
                break missingId;
            }

            id = R.id.tv_error_tip;
            TextView tvErrorTip = ViewBindings.findChildViewById(rootView, id);
            if (tvErrorTip == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a LinearLayout.
            return new MarketDialogCreateStockFilterBinding((LinearLayout) rootView, editName, tvErrorTip);
        }
        // For example, a missing tv_error_tip gives a message ending in id/tv_error_tip.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
