/*
 * Wraps the account_activity_trade_preference_setting layout: a LinearLayout root holding seven
 * CommonListItemView children, each exposed as a final field. inflate builds the tree unattached,
 * adds it to the parent when asked, and passes the root to bind. bind finds the children in a
 * fixed order, from item_commonly_amount to item_order_type_default, and stops at the first ID it
 * cannot find, throwing a NullPointerException that names it. A binding is returned only when all
 * seven lookups succeed, so no field is ever null.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.account.R;
import com.melritec.android.libui.item.CommonListItemView;

public final class AccountActivityTradePreferenceSettingBinding implements ViewBinding {
    /**
     * The layout's root, cast to LinearLayout only once every child has been found; getRoot()
     * returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found by the ID item_commonly_amount, which is the first lookup, so a layout without it
     * fails before any other ID is checked.
     */
    @NonNull
    public final CommonListItemView commonlyAmountItem;

    @NonNull
    public final CommonListItemView commonlyNumItem;

    @NonNull
    public final CommonListItemView commonlyPositionsItem;

    @NonNull
    public final CommonListItemView commonlyShowItem;

    @NonNull
    public final CommonListItemView orderPriceDefaultItem;

    @NonNull
    public final CommonListItemView orderSubtractItem;

    /**
     * Found by item_order_type_default, the last of the seven lookups, so a layout without it
     * fails only after the other six have been found.
     */
    @NonNull
    public final CommonListItemView orderTypeDefaultItem;

    /**
     * Private and stored without checks; bind, the only caller, passes seven views it has already
     * found.
     */
    private AccountActivityTradePreferenceSettingBinding(@NonNull LinearLayout rootView,
            @NonNull CommonListItemView commonlyAmountItem,
            @NonNull CommonListItemView commonlyNumItem,
            @NonNull CommonListItemView commonlyPositionsItem,
            @NonNull CommonListItemView commonlyShowItem,
            @NonNull CommonListItemView orderPriceDefaultItem,
            @NonNull CommonListItemView orderSubtractItem,
            @NonNull CommonListItemView orderTypeDefaultItem) {
        this.rootView = rootView;
        this.commonlyAmountItem = commonlyAmountItem;
        this.commonlyNumItem = commonlyNumItem;
        this.commonlyPositionsItem = commonlyPositionsItem;
        this.commonlyShowItem = commonlyShowItem;
        this.orderPriceDefaultItem = orderPriceDefaultItem;
        this.orderSubtractItem = orderSubtractItem;
        this.orderTypeDefaultItem = orderTypeDefaultItem;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AccountActivityTradePreferenceSettingBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies the root's layout parameters; the root is attached separately
     * through addView, so bind always receives the inflated LinearLayout rather than the parent.
     */
    @NonNull
    public static AccountActivityTradePreferenceSettingBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is passed as false so that inflate returns the layout's own root.
        View root = inflater.inflate(R.layout.account_activity_trade_preference_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AccountActivityTradePreferenceSettingBinding bind(@NonNull View rootView) {
        // Holds whichever ID is being searched, and its value when the labelled block is left is
        // the one reported. Example: if item_order_price_default is absent, the four lookups
        // before it succeed, id is left at R.id.item_order_price_default, and the two later IDs
        // are never searched.
        int id;
        // Leaving this block by break skips the return and runs the throw below; reaching the
        // return means that all seven lookups found a view.
        missingId: {
            id = R.id.item_commonly_amount;
            // Each lookup searches the root's descendants for its ID; a null result stops the
            // search instead of storing a missing item.
            CommonListItemView commonlyAmountItem = ViewBindings.findChildViewById(rootView, id);
            if (commonlyAmountItem == null) {
                break missingId;
            }

            id = R.id.item_commonly_num;
            CommonListItemView commonlyNumItem = ViewBindings.findChildViewById(rootView, id);
            if (commonlyNumItem == null) {
                break missingId;
            }

            id = R.id.item_commonly_positions;
            CommonListItemView commonlyPositionsItem = ViewBindings.findChildViewById(rootView, id);
            if (commonlyPositionsItem == null) {
                break missingId;
            }

            id = R.id.item_commonly_show;
            CommonListItemView commonlyShowItem = ViewBindings.findChildViewById(rootView, id);
            if (commonlyShowItem == null) {
                break missingId;
            }

            id = R.id.item_order_price_default;
            CommonListItemView orderPriceDefaultItem = ViewBindings.findChildViewById(rootView, id);
            if (orderPriceDefaultItem == null) {
                break missingId;
            }

            id = R.id.item_order_subtract;
            CommonListItemView orderSubtractItem = ViewBindings.findChildViewById(rootView, id);
            if (orderSubtractItem == null) {
                break missingId;
            }

            id = R.id.item_order_type_default;
            CommonListItemView orderTypeDefaultItem = ViewBindings.findChildViewById(rootView, id);
            if (orderTypeDefaultItem == null) {
                break missingId;
            }

            // All seven arguments are non-null here; the arguments are passed in the same order as
            // the fields are declared.
            return new AccountActivityTradePreferenceSettingBinding((LinearLayout) rootView,
                    commonlyAmountItem, commonlyNumItem, commonlyPositionsItem, commonlyShowItem,
                    orderPriceDefaultItem, orderSubtractItem, orderTypeDefaultItem);
        }
        // getResourceName turns the failing ID into a readable name, for example ending in
        // id/item_order_subtract when that item is the first one missing.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception is raised when the inflated layout lacks one of the seven item IDs, not
        // when a caller passes a null argument.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
