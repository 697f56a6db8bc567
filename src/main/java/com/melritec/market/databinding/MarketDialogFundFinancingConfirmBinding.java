/*
 * Gives typed access to the views of the fund financing confirmation dialog: title, close icon, OK
 * button, labelled rows with their values and dividers, and the total purchase text. Either
 * inflate overload inflates the dialog layout and passes its root to bind. bind resolves all
 * eighteen child views by ID in a fixed order and builds the instance, failing on the first one
 * that is absent. Once built, the instance holds only final references, which callers read through
 * the public fields.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

import global.longbridge.libpierui.button.RoundButton;

public final class MarketDialogFundFinancingConfirmBinding implements ViewBinding {
    /**
     * Root of the inflated layout, kept private and exposed only through getRoot, which narrows
     * the ViewBinding return type to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout root;

    /**
     * The four divider fields are plain View because bind looks them up with no narrower type;
     * only their presence is checked.
     */
    @NonNull
    public final View dividerBuy;

    @NonNull
    public final View dividerCash;

    @NonNull
    public final View dividerFinancing;

    @NonNull
    public final View dividerRate;

    @NonNull
    public final AppCompatImageView ivClose;

    /**
     * Typed as RoundButton, so the view under R.id.rb_ok must be that class or a subclass, or the
     * assignment from findChildViewById in bind throws ClassCastException.
     */
    @NonNull
    public final RoundButton rbOk;

    /**
     * A plain View separate from tvDialogTitle; both must exist in the layout for bind to succeed.
     */
    @NonNull
    public final View titleView;

    @NonNull
    public final AppCompatTextView tvCashAmount;

    @NonNull
    public final AppCompatTextView tvDialogTitle;

    @NonNull
    public final AppCompatTextView tvFinancingAmount;

    @NonNull
    public final AppCompatTextView tvFinancingInterest;

    @NonNull
    public final AppCompatTextView tvFinancingRate;

    @NonNull
    public final AppCompatTextView tvLabelBuy;

    @NonNull
    public final AppCompatTextView tvLabelCash;

    @NonNull
    public final AppCompatTextView tvLabelFinancing;

    @NonNull
    public final AppCompatTextView tvLabelInterest;

    @NonNull
    public final AppCompatTextView tvLabelRate;

    @NonNull
    public final AppCompatTextView tvTotalBuy;

    /**
     * Private, so instances only come from bind after every lookup returned non-null. The
     * parameter order must match the argument order at the end of bind, because many neighbouring
     * parameters share the type AppCompatTextView, and a swap would compile but wire the wrong
     * views.
     */
    private MarketDialogFundFinancingConfirmBinding(@NonNull ConstraintLayout root, @NonNull View dividerBuy,
            @NonNull View dividerCash, @NonNull View dividerFinancing, @NonNull View dividerRate,
            @NonNull AppCompatImageView ivClose, @NonNull RoundButton rbOk, @NonNull View titleView,
            @NonNull AppCompatTextView tvCashAmount, @NonNull AppCompatTextView tvDialogTitle,
            @NonNull AppCompatTextView tvFinancingAmount, @NonNull AppCompatTextView tvFinancingInterest,
            @NonNull AppCompatTextView tvFinancingRate, @NonNull AppCompatTextView tvLabelBuy,
            @NonNull AppCompatTextView tvLabelCash, @NonNull AppCompatTextView tvLabelFinancing,
            @NonNull AppCompatTextView tvLabelInterest, @NonNull AppCompatTextView tvLabelRate,
            @NonNull AppCompatTextView tvTotalBuy) {
        this.root = root;
        this.dividerBuy = dividerBuy;
        this.dividerCash = dividerCash;
        this.dividerFinancing = dividerFinancing;
        this.dividerRate = dividerRate;
        this.ivClose = ivClose;
        this.rbOk = rbOk;
        this.titleView = titleView;
        this.tvCashAmount = tvCashAmount;
        this.tvDialogTitle = tvDialogTitle;
        this.tvFinancingAmount = tvFinancingAmount;
        this.tvFinancingInterest = tvFinancingInterest;
        this.tvFinancingRate = tvFinancingRate;
        this.tvLabelBuy = tvLabelBuy;
        this.tvLabelCash = tvLabelCash;
        this.tvLabelFinancing = tvLabelFinancing;
        this.tvLabelInterest = tvLabelInterest;
        this.tvLabelRate = tvLabelRate;
        this.tvTotalBuy = tvTotalBuy;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the root gets no layout params until it is added to a container.
     */
    @NonNull
    public static MarketDialogFundFinancingConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketDialogFundFinancingConfirmBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so it can produce layout params. Attach stays false so that
        // inflate returns the dialog root instead of the parent, and attaching is done below. With
        // attachToParent true, the parent must be non-null.
        View root = inflater.inflate(R.layout.market_dialog_fund_financing_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must hold every required ID among its descendants, and must itself be a
     * ConstraintLayout for the final cast.
     */
    @NonNull
    public static MarketDialogFundFinancingConfirmBinding bind(@NonNull View rootView) {
        // Look up each child view; the first missing one breaks out and is reported by its ID.
        int id;
        // Lookups run in field order, so when several views are missing the error names the
        // earliest. For example, with both R.id.rb_ok and R.id.tv_total_buy absent, id is
        // R.id.rb_ok when the break happens.
        missingId: {
            id = R.id.divider_buy;
            View dividerBuy = ViewBindings.findChildViewById(rootView, id);
            if (dividerBuy == null) {
                break missingId;
            }

            id = R.id.divider_cash;
            View dividerCash = ViewBindings.findChildViewById(rootView, id);
            if (dividerCash == null) {
                break missingId;
            }

            id = R.id.divider_financing;
            View dividerFinancing = ViewBindings.findChildViewById(rootView, id);
            if (dividerFinancing == null) {
                break missingId;
            }

            id = R.id.divider_rate;
            View dividerRate = ViewBindings.findChildViewById(rootView, id);
            if (dividerRate == null) {
                break missingId;
            }

            id = R.id.iv_close;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.rb_ok;
            RoundButton rbOk = ViewBindings.findChildViewById(rootView, id);
            if (rbOk == null) {
                break missingId;
            }

            id = R.id.title_view;
            View titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.tv_cash_amount;
            AppCompatTextView tvCashAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvCashAmount == null) {
                break missingId;
            }

            id = R.id.tv_dialog_title;
            AppCompatTextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogTitle == null) {
                break missingId;
            }

            id = R.id.tv_financing_amount;
            AppCompatTextView tvFinancingAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvFinancingAmount == null) {
                break missingId;
            }

            id = R.id.tv_financing_interest;
            AppCompatTextView tvFinancingInterest = ViewBindings.findChildViewById(rootView, id);
            if (tvFinancingInterest == null) {
                break missingId;
            }

            id = R.id.tv_financing_rate;
            AppCompatTextView tvFinancingRate = ViewBindings.findChildViewById(rootView, id);
            if (tvFinancingRate == null) {
                break missingId;
            }

            id = R.id.tv_label_buy;
            AppCompatTextView tvLabelBuy = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelBuy == null) {
                break missingId;
            }

            id = R.id.tv_label_cash;
            AppCompatTextView tvLabelCash = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelCash == null) {
                break missingId;
            }

            id = R.id.tv_label_financing;
            AppCompatTextView tvLabelFinancing = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelFinancing == null) {
                break missingId;
            }

            id = R.id.tv_label_interest;
            AppCompatTextView tvLabelInterest = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelInterest == null) {
                break missingId;
            }

            id = R.id.tv_label_rate;
            AppCompatTextView tvLabelRate = ViewBindings.findChildViewById(rootView, id);
            if (tvLabelRate == null) {
                break missingId;
            }

            id = R.id.tv_total_buy;
            AppCompatTextView tvTotalBuy = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalBuy == null) {
                break missingId;
            }

            // Reached only after all eighteen lookups succeed. The cast can still throw
            // ClassCastException if the root element is not a ConstraintLayout, even though every
            // child was found.
            return new MarketDialogFundFinancingConfirmBinding((ConstraintLayout) rootView, dividerBuy, dividerCash,
                dividerFinancing, dividerRate, ivClose, rbOk, titleView, tvCashAmount, tvDialogTitle, tvFinancingAmount,
                tvFinancingInterest, tvFinancingRate, tvLabelBuy, tvLabelCash, tvLabelFinancing, tvLabelInterest,
                tvLabelRate, tvTotalBuy);
        }
        // Runs only after a break, so id is the last ID assigned, the one whose view was null.
        // getResourceName turns it into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
