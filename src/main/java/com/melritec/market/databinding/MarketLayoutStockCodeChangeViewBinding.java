/*
 * Holds typed references to the stock code change layout: a background view, a top divider line
 * and a content text view under a ConstraintLayout root. Both inflate overloads end in bind. bind
 * looks up each child by id and throws a NullPointerException naming the first id it cannot find.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

/**
 * 股票代码变更布局
 */
public final class MarketLayoutStockCodeChangeViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View bgView;

    @NonNull
    public final View topDividerLine;

    @NonNull
    public final TextView tvContent;

    private MarketLayoutStockCodeChangeViewBinding(@NonNull ConstraintLayout rootView,
                                                                 @NonNull View bgView,
                                                                 @NonNull View topDividerLine,
                                                                 @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.bgView = bgView;
        this.topDividerLine = topDividerLine;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MarketLayoutStockCodeChangeViewBinding inflate(@NonNull LayoutInflater inflater) {
        // The single-argument form inflates detached, with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketLayoutStockCodeChangeViewBinding inflate(@NonNull LayoutInflater inflater,
                                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false lets parent supply layout parameters without attaching
        // the view. Attaching is then done by addView, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.market_layout_stock_code_change_view, parent, false);
        if (attachToParent) {
            // parent has to be non-null whenever attachToParent is true, since addView is called
            // on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarketLayoutStockCodeChangeViewBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Lookups run in the order bg_view, top_divider_line, tv_content. id holds the id of
            // the lookup just made, so the message names the first view that came back null, and
            // later lookups are skipped.
            id = R.id.bg_view;
            View bgView = ViewBindings.findChildViewById(rootView, id);
            if (bgView == null) {
                break missingId;
            }

            id = R.id.top_divider_line;
            View topDividerLine = ViewBindings.findChildViewById(rootView, id);
            if (topDividerLine == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // The cast requires the view given to bind to be a ConstraintLayout; any other view
            // type raises ClassCastException here instead of the missing-view error.
            return new MarketLayoutStockCodeChangeViewBinding((ConstraintLayout) rootView, bgView,
                    topDividerLine, tvContent);
        }
        // getResourceName turns the numeric id back into its resource name for the message, and it
        // runs only after a lookup has failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
