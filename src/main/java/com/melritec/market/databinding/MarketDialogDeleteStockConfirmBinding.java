/*
 * View binding for the market_dialog_delete_stock_confirm layout: a root LinearLayout with a
 * SilentCheckBox and a content TextView. Inflation always runs through bind, which resolves both
 * children by id and throws a NullPointerException naming the first one missing, so every instance
 * it returns has all views set. The views are fixed at construction and reached through the public
 * fields and getRoot.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.checkbox.SilentCheckBox;
import com.melritec.market.R;

/**
 * layout R.layout.market_dialog_delete_stock_confirm.
 */
@SuppressWarnings("unused")
public final class MarketDialogDeleteStockConfirmBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final SilentCheckBox checkbox;

    @NonNull
    public final TextView tvContent;

    private MarketDialogDeleteStockConfirmBinding(@NonNull LinearLayout root,
            @NonNull SilentCheckBox checkbox,
            @NonNull TextView tvContent) {
        this.root = root;
        this.checkbox = checkbox;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static MarketDialogDeleteStockConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketDialogDeleteStockConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false so the inflated layout root is returned instead of
        // parent; parent only supplies layout params here.
        View root = inflater.inflate(R.layout.market_dialog_delete_stock_confirm, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails at this call with a
            // NullPointerException.
            parent.addView(root);
        }
        // bind runs after any attaching, so when a child id is missing the exception is thrown
        // with the root view already added to parent.
        return bind(root);
    }

    @NonNull
    public static MarketDialogDeleteStockConfirmBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id, so breaking out leaves id pointing at the view that
        // could not be found.
        missingId: {
            id = R.id.checkbox;
            SilentCheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // rootView must be a LinearLayout for this cast; the checkbox and tvContent found
            // above are passed in that order.
            return new MarketDialogDeleteStockConfirmBinding((LinearLayout) rootView, checkbox,
                    tvContent);
        }
        // Builds the message from the resource name: if checkbox is missing, id is R.id.checkbox
        // and that name appears in the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
