/*
 * Binds the views of the market_view_market_quote_change layout, which is inflated straight into a
 * parent supplied by the caller instead of under a root of its own. inflate adds the layout's
 * children to that parent and then runs bind on it, so getRoot returns the caller's container.
 * bind fails with a NullPointerException naming the first of the list view, toggle layout and
 * title that it cannot find.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.uiLib.toggle.ToggleItemLayout;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.market.MarketQuoteChangeListView;

public final class MarketViewMarketQuoteChangeBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final MarketQuoteChangeListView listView;

    @NonNull
    public final ToggleItemLayout toggleItemLayout;

    @NonNull
    public final TextView title;

    private MarketViewMarketQuoteChangeBinding(@NonNull View rootView,
            @NonNull MarketQuoteChangeListView listView,
            @NonNull ToggleItemLayout toggleItemLayout, @NonNull TextView title) {
        this.rootView = rootView;
        this.listView = listView;
        this.toggleItemLayout = toggleItemLayout;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MarketViewMarketQuoteChangeBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A parent is required because the layout's views become its children; without one there
        // is nothing to bind against.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate with a non-null parent attaches the inflated content to parent.
        inflater.inflate(R.layout.market_view_market_quote_change, parent);
        // Binds against parent rather than the inflate result, since the children now sit directly
        // under it.
        return bind(parent);
    }

    @NonNull
    public static MarketViewMarketQuoteChangeBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in a fixed order, and the first null breaks out with id still set to that
        // view's id.
        missingId: {
            id = R.id.list_view;
            MarketQuoteChangeListView listView = ViewBindings.findChildViewById(rootView, id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.toggle_item_layout;
            ToggleItemLayout toggleItemLayout = ViewBindings.findChildViewById(rootView, id);
            if (toggleItemLayout == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new MarketViewMarketQuoteChangeBinding(rootView, listView, toggleItemLayout,
                    title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
