/*
 * View binding for the item_market_lb_hot layout, whose root is a MarketLbHotPoxyItem containing a
 * StockListItemView with id lbhot_stock_list_item. inflate inflates without attaching, optionally
 * adds the root to the parent and then calls bind. bind finds the child view or throws with that
 * id's resource name. Both getRoot and hotItemView return the root.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;
import com.melritec.market.mvp.ui.fragment.market.poxy.MarketLbHotPoxyItem;
import com.melritec.market.widget.StockListItemView;

public final class ItemMarketLbHotBinding implements ViewBinding {
    @NonNull
    private final MarketLbHotPoxyItem rootView;

    @NonNull
    public final StockListItemView stockListItemView;

    /**
     * Holds the same instance as rootView, because bind passes the root for both parameters.
     */
    @NonNull
    public final MarketLbHotPoxyItem hotItemView;

    private ItemMarketLbHotBinding(@NonNull MarketLbHotPoxyItem rootView,
                                   @NonNull StockListItemView stockListItemView,
                                   @NonNull MarketLbHotPoxyItem hotItemView) {
        this.rootView = rootView;
        this.stockListItemView = stockListItemView;
        this.hotItemView = hotItemView;
    }

    @Override
    @NonNull
    public MarketLbHotPoxyItem getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMarketLbHotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMarketLbHotBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the view itself, so a null parent with attachToParent true
        // throws NullPointerException at addView.
        View root = inflater.inflate(com.melritec.market.R.layout.item_market_lb_hot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMarketLbHotBinding bind(@NonNull View rootView) {
        int id;
        // When the child lookup fails, the break skips the return and falls through to the
        // exception.
        missingId: {
            id = R.id.lbhot_stock_list_item;
            StockListItemView stockListItemView = ViewBindings.findChildViewById(rootView, id);
            if (stockListItemView == null) {
                break missingId;
            }

            // The root is passed twice, once as the root and once as hotItemView; a root of
            // another type fails the cast.
            return new ItemMarketLbHotBinding((MarketLbHotPoxyItem) rootView, stockListItemView,
                    (MarketLbHotPoxyItem) rootView);
        }
        // The message names the missing id by resource name, not by number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
