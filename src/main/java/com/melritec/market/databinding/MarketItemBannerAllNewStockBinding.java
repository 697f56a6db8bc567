/*
 * Binds the market_item_banner_all_new_stock layout, whose ConstraintLayout root is exposed both
 * as the root and as the container field, along with a logo image, a toggle tag layout and three
 * text views. inflate builds the layout, attaches it if asked and hands it to bind. bind resolves
 * each child by id and throws NullPointerException naming the first id it cannot resolve. The
 * constructor takes its arguments in a different order from the field declarations, so any new
 * call must follow the parameter list.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.melritec.common.uiLib.toggle.ToggleItemLayout;
import com.melritec.market.R;

public final class MarketItemBannerAllNewStockBinding implements ViewBinding {
    /**
     * Same object as container, because both come from the one view passed to bind.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Not looked up by id: bind takes it by casting the root itself, so no missing-id check can
     * fail for it.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatTextView descriptionView;

    @NonNull
    public final ShapeableImageView logoView;

    @NonNull
    public final AppCompatTextView stateView;

    @NonNull
    public final AppCompatTextView stockNameView;

    @NonNull
    public final ToggleItemLayout toggleTagView;

    /**
     * Parameter order differs from field order: logoView is third and toggleTagView is fourth,
     * ahead of the three text views.
     */
    private MarketItemBannerAllNewStockBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout container, @NonNull ShapeableImageView logoView,
            @NonNull ToggleItemLayout toggleTagView, @NonNull AppCompatTextView descriptionView,
            @NonNull AppCompatTextView stateView, @NonNull AppCompatTextView stockNameView) {
        this.rootView = rootView;
        this.container = container;
        this.logoView = logoView;
        this.toggleTagView = toggleTagView;
        this.descriptionView = descriptionView;
        this.stateView = stateView;
        this.stockNameView = stockNameView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MarketItemBannerAllNewStockBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the root stays detached and has no layout params derived from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketItemBannerAllNewStockBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching lets the inflater build layout params for
        // that parent, while addView below does the attaching. A null parent with attachToParent
        // true fails in addView.
        View root = inflater.inflate(R.layout.market_item_banner_all_new_stock, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarketItemBannerAllNewStockBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        // The root cast runs before any lookup, so a root that is not a ConstraintLayout fails
        // with ClassCastException instead of a missing-id message.
        missingId: {
            ConstraintLayout container = (ConstraintLayout) rootView;

            // id is stored before each lookup, so a break leaves it on the failing view. Example:
            // a layout lacking market_tv_state reports that name, even though the logo, tag and
            // description were found first.
            id = R.id.market_iv_logo;
            ShapeableImageView logoView = ViewBindings.findChildViewById(rootView, id);
            if (logoView == null) {
                break missingId;
            }

            id = R.id.market_toggle_tag_view;
            ToggleItemLayout toggleTagView = ViewBindings.findChildViewById(rootView, id);
            if (toggleTagView == null) {
                break missingId;
            }

            id = R.id.market_tv_des;
            AppCompatTextView descriptionView = ViewBindings.findChildViewById(rootView, id);
            if (descriptionView == null) {
                break missingId;
            }

            id = R.id.market_tv_state;
            AppCompatTextView stateView = ViewBindings.findChildViewById(rootView, id);
            if (stateView == null) {
                break missingId;
            }

            id = R.id.market_tv_stock_name;
            AppCompatTextView stockNameView = ViewBindings.findChildViewById(rootView, id);
            if (stockNameView == null) {
                break missingId;
            }

            // The root goes in twice, once as the root and once as container.
            return new MarketItemBannerAllNewStockBinding((ConstraintLayout) rootView, container,
                    logoView, toggleTagView, descriptionView, stateView, stockNameView);
        }
        // Only the first missing id is reported; later lookups never ran.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
