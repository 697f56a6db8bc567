/*
 * Binds the market_item_constituent_stock_price layout, whose root is an ObservableScrollView
 * exposed both through getRoot and as scrollView. inflate builds the tree and passes its root to
 * bind. bind casts the root and finds each child by id in a fixed order. It throws
 * NullPointerException naming the first id absent, and otherwise builds the binding.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.uiLib.CommonChgTextView;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.ObservableScrollView;

public final class MarketItemConstituentStockPriceBinding implements ViewBinding {
    @NonNull
    private final ObservableScrollView rootView;

    /**
     * Same instance as rootView, offered under this name with its ObservableScrollView type.
     */
    @NonNull
    public final ObservableScrollView scrollView;

    @NonNull
    public final LinearLayout stockData;

    @NonNull
    public final TextView moneyFlow;

    /**
     * Uses id tv_price, as MarketItemConstituentStockHotBinding does; both require that element to
     * be an AppCompatTextView.
     */
    @NonNull
    public final AppCompatTextView price;

    @NonNull
    public final TextView totalMarketValue;

    @NonNull
    public final TextView turnover;

    @NonNull
    public final TextView turnoverRate;

    /**
     * Must be a CommonChgTextView in the layout, not just a TextView, or the assignment in bind
     * throws ClassCastException; the same id tv_up_down is bound as a plain TextView in
     * MarketItemConstituentStockHotBinding.
     */
    @NonNull
    public final CommonChgTextView upDown;

    private MarketItemConstituentStockPriceBinding(@NonNull ObservableScrollView rootView,
                                                   @NonNull ObservableScrollView scrollView, @NonNull LinearLayout stockData,
                                                   @NonNull TextView moneyFlow, @NonNull AppCompatTextView price,
                                                   @NonNull TextView totalMarketValue, @NonNull TextView turnover,
                                                   @NonNull TextView turnoverRate, @NonNull CommonChgTextView upDown) {
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.stockData = stockData;
        this.moneyFlow = moneyFlow;
        this.price = price;
        this.totalMarketValue = totalMarketValue;
        this.turnover = turnover;
        this.turnoverRate = turnoverRate;
        this.upDown = upDown;
    }

    @Override
    @NonNull
    public ObservableScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static MarketItemConstituentStockPriceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent. The inflater is told not to attach so that
     * it returns the scroll view root that bind casts.
     */
    @NonNull
    public static MarketItemConstituentStockPriceBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.market_item_constituent_stock_price, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarketItemConstituentStockPriceBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is cast before any id is assigned, so a root of another type fails with
            // ClassCastException rather than the missing-view error.
            ObservableScrollView scrollView = (ObservableScrollView) rootView;

            // Each lookup sets id first; if tv_turnover is the first id absent, the block is left
            // with id equal to R.id.tv_turnover and the message names it.
            id = R.id.ll_stock_data;
            LinearLayout stockData = ViewBindings.findChildViewById(rootView, id);
            if (stockData == null) {
                break missingId;
            }

            id = R.id.tv_money_flow;
            TextView moneyFlow = ViewBindings.findChildViewById(rootView, id);
            if (moneyFlow == null) {
                break missingId;
            }

            id = R.id.tv_price;
            AppCompatTextView price = ViewBindings.findChildViewById(rootView, id);
            if (price == null) {
                break missingId;
            }

            id = R.id.tv_total_market_value;
            TextView totalMarketValue = ViewBindings.findChildViewById(rootView, id);
            if (totalMarketValue == null) {
                break missingId;
            }

            id = R.id.tv_turnover;
            TextView turnover = ViewBindings.findChildViewById(rootView, id);
            if (turnover == null) {
                break missingId;
            }

            id = R.id.tv_turnover_rate;
            TextView turnoverRate = ViewBindings.findChildViewById(rootView, id);
            if (turnoverRate == null) {
                break missingId;
            }

            id = R.id.tv_up_down;
            CommonChgTextView upDown = ViewBindings.findChildViewById(rootView, id);
            if (upDown == null) {
                break missingId;
            }

            return new MarketItemConstituentStockPriceBinding((ObservableScrollView) rootView,
                    scrollView, stockData, moneyFlow, price, totalMarketValue, turnover, turnoverRate,
                    upDown);
        }
        // Turns the last attempted id into its resource name for the message; no binding object is
        // created on this path.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
