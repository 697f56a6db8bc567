/*
 * Binds the news_layout_stock_info layout, a ConstraintLayout root with four text views. bind
 * looks the four up in turn and throws a NullPointerException naming the first missing id;
 * otherwise it wraps the root and the views in a new instance. Both inflate overloads create the
 * hierarchy and then go through bind, so the same checks apply however the binding is made.
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.libnews.R;

public final class NewsLayoutStockInfoBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView_;

    /**
     * All four fields are plain TextViews, so the layout may use any TextView subclass at these
     * ids.
     */
    @NonNull
    public final TextView tvChange;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvStockName;

    @NonNull
    public final TextView tvTradingStatus;

    private NewsLayoutStockInfoBinding(
            @NonNull ConstraintLayout rootView_,
            @NonNull TextView tvChange,
            @NonNull TextView tvPrice,
            @NonNull TextView tvStockName,
            @NonNull TextView tvTradingStatus
    ) {
        this.rootView_ = rootView_;
        this.tvChange = tvChange;
        this.tvPrice = tvPrice;
        this.tvStockName = tvStockName;
        this.tvTradingStatus = tvTradingStatus;
    }

    @NonNull
    public static NewsLayoutStockInfoBinding bind(@NonNull View rootView_) {
        // Holds the current lookup's id; a break leaves it at the id that came back null.
        int id;
        missingId:
        {
            // tv_change is checked first, so it is reported whenever it is absent, whatever else
            // is missing.
            id = com.melritec.libnews.R.id.tv_change;
            TextView tvChange = ViewBindings.findChildViewById(rootView_, id);
            if (tvChange == null) {
                break missingId;
            }

            id = com.melritec.libnews.R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView_, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = com.melritec.libnews.R.id.tv_stock_name;
            TextView tvStockName = ViewBindings.findChildViewById(rootView_, id);
            if (tvStockName == null) {
                break missingId;
            }

            id = com.melritec.libnews.R.id.tv_trading_status;
            TextView tvTradingStatus = ViewBindings.findChildViewById(rootView_, id);
            if (tvTradingStatus == null) {
                break missingId;
            }

            // All four views were found; the cast requires the layout's root to be a
            // ConstraintLayout.
            return new NewsLayoutStockInfoBinding((ConstraintLayout) rootView_, tvChange, tvPrice, tvStockName,
                    tvTradingStatus);
        }
        String missingId_ = rootView_.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId_));
    }

    @NonNull
    public static NewsLayoutStockInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsLayoutStockInfoBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent_
    ) {
        // Passing the parent with attach false lets it supply the root's layout params; when
        // attachToParent_ is true, a null parent fails at addView.
        View root_ = inflater.inflate(R.layout.news_layout_stock_info, parent, false);
        if (attachToParent_) {
            parent.addView(root_);
        }
        return bind(root_);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView_;
    }
}
