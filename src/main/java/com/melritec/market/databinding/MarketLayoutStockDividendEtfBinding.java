/*
 * Gives typed access to the ETF historical dividend section: a title bar, a header row, two
 * content containers and an empty-data text view. inflate adds the layout's content to the
 * supplied parent and binds against that parent, which then serves as the root. bind resolves all
 * five views before it constructs the object. Since the constructor is private and called only
 * from bind, no instance exists with a null field.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.stockDetail.CommonStockTitleBarView;

/**
 * 股票详情 历史分红 etf基金
 */
public final class MarketLayoutStockDividendEtfBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final LinearLayout llBarTitle;

    @NonNull
    public final LinearLayout llContentData;

    @NonNull
    public final LinearLayout llContents;

    /**
     * titleBar is typed as CommonStockTitleBarView, so callers use its own API directly without
     * casting.
     */
    @NonNull
    public final CommonStockTitleBarView titleBar;

    /**
     * tvEmptyData is a separate view from the content containers; which of them is visible is left
     * to callers.
     */
    @NonNull
    public final TextView tvEmptyData;

    private MarketLayoutStockDividendEtfBinding(@NonNull View rootView,
                                                                  @NonNull LinearLayout llBarTitle,
                                                                  @NonNull LinearLayout llContentData,
                                                                  @NonNull LinearLayout llContents,
                                                                  @NonNull CommonStockTitleBarView titleBar,
                                                                  @NonNull TextView tvEmptyData) {
        this.rootView = rootView;
        this.llBarTitle = llBarTitle;
        this.llContentData = llContentData;
        this.llContents = llContents;
        this.titleBar = titleBar;
        this.tvEmptyData = tvEmptyData;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MarketLayoutStockDividendEtfBinding inflate(@NonNull LayoutInflater inflater,
                                                              @NonNull ViewGroup parent) {
        // The check runs even though parent is marked non-null, so a null parent fails with the
        // message "parent" before the inflater is reached.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Inflating with a parent attaches the content to it, which is why bind receives parent
        // rather than a returned view.
        inflater.inflate(R.layout.market_layout_stock_dividend_etf, parent);
        return bind(parent);
    }

    @NonNull
    public static MarketLayoutStockDividendEtfBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // The lookup order is ll_bar_title, ll_content_data, ll_contents, title_bar,
            // tv_empty_data. The first one that comes back null ends the block, and id still holds
            // its value for the message.
            id = R.id.ll_bar_title;
            LinearLayout llBarTitle = ViewBindings.findChildViewById(rootView, id);
            if (llBarTitle == null) {
                break missingId;
            }

            id = R.id.ll_content_data;
            LinearLayout llContentData = ViewBindings.findChildViewById(rootView, id);
            if (llContentData == null) {
                break missingId;
            }

            id = R.id.ll_contents;
            LinearLayout llContents = ViewBindings.findChildViewById(rootView, id);
            if (llContents == null) {
                break missingId;
            }

            id = R.id.title_bar;
            // The unchecked assignment means a view with this id but of a different class raises
            // ClassCastException here instead of the missing-view error.
            CommonStockTitleBarView titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_empty_data;
            TextView tvEmptyData = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyData == null) {
                break missingId;
            }

            // Only reached once every lookup above has returned a non-null view.
            return new MarketLayoutStockDividendEtfBinding(rootView, llBarTitle, llContentData,
                    llContents, titleBar, tvEmptyData);
        }
        // The resulting message reads "Missing required view with ID: " followed by the resource
        // name. The exception type is NullPointerException, so callers catching it must use that
        // type.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
