/*
 * Binds the views of the trade_activity_option_opportunity layout to typed fields, following the
 * same path as the order-detail binding. The inflate overloads inflate the layout and hand its
 * root to bind. bind resolves ten required children by ID and either builds the binding or throws,
 * naming the first missing ID. The root must be a LinearLayout, and every field is final and set
 * once by the private constructor.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.mdtrade.widget.opportunity.OpportunityStockHoldView;
import com.melritec.trade.R;

import global.melritec.libpierui.card.CardLinearLayout;

public final class TradeActivityOptionOpportunityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    /**
     * Declared as CardLinearLayout, so the layout must declare cl_shield with a compatible class,
     * or the assignment in bind throws.
     */
    @NonNull
    public final CardLinearLayout clShield;

    @NonNull
    public final CardLinearLayout clYield;

    @NonNull
    public final CustomTitleBar titleBar;

    /**
     * bind only finds this view by R.id.stock_hold_view; it does not configure it.
     */
    @NonNull
    public final OpportunityStockHoldView stockHoldView;

    @NonNull
    public final TextView tvContentTitle;

    @NonNull
    public final TextView tvLink;

    @NonNull
    public final TextView tvShieldContent;

    @NonNull
    public final TextView tvShieldTitle;

    @NonNull
    public final TextView tvYieldContent;

    @NonNull
    public final TextView tvYieldTitle;

    /**
     * Private; only bind calls it, and only after all ten lookups have succeeded.
     */
    private TradeActivityOptionOpportunityBinding(@NonNull LinearLayout root,
            @NonNull CardLinearLayout clShield, @NonNull CardLinearLayout clYield,
            @NonNull CustomTitleBar titleBar, @NonNull OpportunityStockHoldView stockHoldView,
            @NonNull TextView tvContentTitle, @NonNull TextView tvLink,
            @NonNull TextView tvShieldContent, @NonNull TextView tvShieldTitle,
            @NonNull TextView tvYieldContent, @NonNull TextView tvYieldTitle) {
        this.root = root;
        this.clShield = clShield;
        this.clYield = clYield;
        this.titleBar = titleBar;
        this.stockHoldView = stockHoldView;
        this.tvContentTitle = tvContentTitle;
        this.tvLink = tvLink;
        this.tvShieldContent = tvShieldContent;
        this.tvShieldTitle = tvShieldTitle;
        this.tvYieldContent = tvYieldContent;
        this.tvYieldTitle = tvYieldTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Without a parent, the root's own layout params from XML are dropped until the view is added
     * to a container.
     */
    @NonNull
    public static TradeActivityOptionOpportunityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TradeActivityOptionOpportunityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, and parent only supplies layout params. A null parent
        // together with attachToParent set to true fails at addView.
        View root = inflater.inflate(R.layout.trade_activity_option_opportunity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TradeActivityOptionOpportunityBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so a break leaves id at the missing view. For example, if
        // only tv_link is absent, the five lookups before it succeed and the error names tv_link.
        missingId: {
            id = R.id.cl_shield;
            CardLinearLayout clShield = ViewBindings.findChildViewById(rootView, id);
            if (clShield == null) {
                break missingId;
            }

            id = R.id.cl_yield;
            CardLinearLayout clYield = ViewBindings.findChildViewById(rootView, id);
            if (clYield == null) {
                break missingId;
            }

            id = R.id.custom_title_bar;
            CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.stock_hold_view;
            OpportunityStockHoldView stockHoldView = ViewBindings.findChildViewById(rootView, id);
            if (stockHoldView == null) {
                break missingId;
            }

            id = R.id.tv_content_title;
            TextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvContentTitle == null) {
                break missingId;
            }

            id = R.id.tv_link;
            TextView tvLink = ViewBindings.findChildViewById(rootView, id);
            if (tvLink == null) {
                break missingId;
            }

            id = R.id.tv_shield_content;
            TextView tvShieldContent = ViewBindings.findChildViewById(rootView, id);
            if (tvShieldContent == null) {
                break missingId;
            }

            id = R.id.tv_shield_title;
            TextView tvShieldTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvShieldTitle == null) {
                break missingId;
            }

            id = R.id.tv_yield_content;
            TextView tvYieldContent = ViewBindings.findChildViewById(rootView, id);
            if (tvYieldContent == null) {
                break missingId;
            }

            id = R.id.tv_yield_title;
            TextView tvYieldTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvYieldTitle == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root, so a different root class throws
            // ClassCastException after all lookups have passed.
            return new TradeActivityOptionOpportunityBinding((LinearLayout) rootView, clShield,
                    clYield, titleBar, stockHoldView, tvContentTitle, tvLink, tvShieldContent,
                    tvShieldTitle, tvYieldContent, tvYieldTitle);
        }
        // getResourceName supplies the full package:type/entry name of the missing ID for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
