/*
 * View binding for the grouped stock search row. bind checks for eight child views in a fixed
 * order beneath a ConstraintLayout root. Only when all eight are found does it build an instance
 * that holds them as public fields for the code that fills the row. inflate always inflates
 * detached and then optionally attaches, so binding sees the layout's own root.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class MarketItemGroupStockSearchBinding implements ViewBinding {
    @NonNull
    public final TextView counterIdText;
    @NonNull
    public final FrameLayout followLayout;
    @NonNull
    public final ProgressBar followProgress;
    @NonNull
    public final TextView followText;
    @NonNull
    public final TextView liteTypeText;
    @NonNull
    public final TextView marketItemTypeText;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatTextView stockNameText;
    @NonNull
    public final LinearLayout stockLayout;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static MarketItemGroupStockSearchBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static MarketItemGroupStockSearchBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // With z true the parent is required, because a null viewGroup makes addView throw
        // NullPointerException.
        View sv = layoutInflater.inflate(R.layout.market_item_group_stock_search, viewGroup, false);
        if (z) {
            viewGroup.addView(sv);
        }
        return bind(sv);
    }

    @NonNull
    public static MarketItemGroupStockSearchBinding bind(@NonNull View view) {
        // Each lookup runs only if the previous one succeeded, and i is updated before each one,
        // so on failure i is the first missing id. For instance, if everything up to
        // market_tv_stock_item_name is present but progress_follow is absent, the message names
        // progress_follow and the last two lookups never run.
        int i = R.id.ll_stock;
        LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
        if (linearLayout != null) {
            // The ids prefixed market_iv_ are cast to TextView, and rl_follow below is cast to
            // FrameLayout. Each cast must match the widget type declared in the layout, or it
            // throws ClassCastException.
            i = R.id.market_iv_lite_type;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                i = R.id.market_iv_market_item_type;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                if (textView2 != null) {
                    i = R.id.market_tv_stock_item_counter_id;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView3 != null) {
                        i = R.id.market_tv_stock_item_name;
                        // Cast to AppCompatTextView rather than TextView, so the layout must
                        // declare that widget type, or a subclass of it, for this id.
                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                        if (appCompatTextView != null) {
                            i = R.id.progress_follow;
                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, i);
                            if (progressBar != null) {
                                i = R.id.rl_follow;
                                FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, i);
                                if (frameLayout != null) {
                                    i = R.id.tv_follow;
                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                    if (textView4 != null) {
                                        // Arguments go in constructor order, which matches lookup
                                        // order: ll_stock, the two type labels, counter id, name,
                                        // progress, follow container, follow text.
                                        return new MarketItemGroupStockSearchBinding((ConstraintLayout) view, linearLayout, textView, textView2, textView3, appCompatTextView, progressBar, frameLayout, textView4);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    private MarketItemGroupStockSearchBinding(@NonNull ConstraintLayout rootLayout, @NonNull LinearLayout stockLayout, @NonNull TextView liteTypeText, @NonNull TextView marketItemTypeText, @NonNull TextView counterIdText, @NonNull AppCompatTextView stockNameText, @NonNull ProgressBar followProgress, @NonNull FrameLayout followLayout, @NonNull TextView followText) {
        this.rootLayout = rootLayout;
        this.stockLayout = stockLayout;
        this.liteTypeText = liteTypeText;
        this.marketItemTypeText = marketItemTypeText;
        this.counterIdText = counterIdText;
        this.stockNameText = stockNameText;
        this.followProgress = followProgress;
        this.followLayout = followLayout;
        this.followText = followText;
    }
}
