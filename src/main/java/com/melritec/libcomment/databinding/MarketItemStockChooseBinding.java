/*
 * Holds typed references to the four required child views of a stock choice row rooted in a
 * RelativeLayout: the two type labels, the counter id and the stock name. inflate builds the row
 * from its layout and hands it to bind, which resolves the views by id and throws if any is
 * missing.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.libcomment.R;

/**
 * Binding class for layout file R.layout.market_item_stock_choose.
 */
public final class MarketItemStockChooseBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView liteType;

    @NonNull
    public final TextView marketItemType;

    @NonNull
    public final TextView counterId;

    @NonNull
    public final AppCompatTextView stockName;

    /**
     * Called only from bind once all four views were found, so no field is null.
     */
    private MarketItemStockChooseBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView liteType, @NonNull TextView marketItemType,
            @NonNull TextView counterId, @NonNull AppCompatTextView stockName) {
        this.rootView = rootView;
        this.liteType = liteType;
        this.marketItemType = marketItemType;
        this.counterId = counterId;
        this.stockName = stockName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MarketItemStockChooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketItemStockChooseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only for layout params. Attaching happens separately, and
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.market_item_stock_choose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarketItemStockChooseBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each search, so a break leaves it holding the first id that was not
        // found. Later lookups are skipped.
        missingId: {
            id = R.id.market_iv_lite_type;
            TextView liteType = ViewBindings.findChildViewById(rootView, id);
            if (liteType == null) {
                break missingId;
            }

            id = R.id.market_iv_market_item_type;
            TextView marketItemType = ViewBindings.findChildViewById(rootView, id);
            if (marketItemType == null) {
                break missingId;
            }

            id = R.id.market_tv_stock_item_counter_id;
            TextView counterId = ViewBindings.findChildViewById(rootView, id);
            if (counterId == null) {
                break missingId;
            }

            id = R.id.market_tv_stock_item_name;
            AppCompatTextView stockName = ViewBindings.findChildViewById(rootView, id);
            if (stockName == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed. The cast throws ClassCastException if
            // the root is not a RelativeLayout.
            return new MarketItemStockChooseBinding((RelativeLayout) rootView, liteType,
                    marketItemType, counterId, stockName);
        }
        // For example, if only market_tv_stock_item_name is absent, the first three lookups pass
        // and the message names that id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
