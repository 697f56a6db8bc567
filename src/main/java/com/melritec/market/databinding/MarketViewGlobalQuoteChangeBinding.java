/*
 * Holds the views of the market_view_global_quote_change layout, whose root is a CardLinearLayout,
 * for direct typed access. bind looks up the three required children by id in a fixed order and
 * throws as soon as one is absent. The inflate overloads inflate the layout without attaching, add
 * it to the parent when asked, then delegate to bind, so every instance passes the same checks.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.uiLib.toggle.ToggleItemLayout;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.market.MarketQuoteChangeListView;

import global.melritec.libpierui.card.CardLinearLayout;

public final class MarketViewGlobalQuoteChangeBinding implements ViewBinding {
    @NonNull
    private final CardLinearLayout root;

    @NonNull
    public final MarketQuoteChangeListView listView;

    @NonNull
    public final ToggleItemLayout toggleItemLayout;

    /**
     * Bound from the view with id tv_title.
     */
    @NonNull
    public final TextView title;

    private MarketViewGlobalQuoteChangeBinding(@NonNull CardLinearLayout root,
            @NonNull MarketQuoteChangeListView listView, @NonNull ToggleItemLayout toggleItemLayout,
            @NonNull TextView title) {
        this.root = root;
        this.listView = listView;
        this.toggleItemLayout = toggleItemLayout;
        this.title = title;
    }

    @Override
    @NonNull
    public CardLinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static MarketViewGlobalQuoteChangeBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so the code after the block can name the view that was not
        // found.
        int id;
        // Any failed lookup breaks out of this labeled block; success returns from inside, so
        // reaching the code after the block always means a view is missing.
        missingId: {
            id = R.id.list_view;
            // Searches the root's descendants; the found view is cast to the declared field type
            // on assignment.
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

            // The root cast assumes the layout's top view is a CardLinearLayout; any other type
            // throws ClassCastException.
            return new MarketViewGlobalQuoteChangeBinding((CardLinearLayout) rootView, listView,
                    toggleItemLayout, title);
        }
        // Resolves the id to its full resource name, of the form package:id/tv_title when the
        // title is the one missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MarketViewGlobalQuoteChangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketViewGlobalQuoteChangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when a parent is given, so the parent only supplies layout
        // params; adding happens below. attachToParent true with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.market_view_global_quote_change, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
