/*
 * Binds the quick price input layout, whose root is a LinearLayout, to typed fields. Either
 * inflate overload inflates the layout without letting the inflater attach it, optionally adds it
 * to a parent, and then calls bind on the new root. bind finds nine children by id and takes the
 * tenth field, llContainer, from the root itself. It throws on the first missing child and
 * otherwise calls the private constructor. The fields are final and set once, so getRoot and
 * llContainer always refer to the same LinearLayout.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.mdtrade.widget.normal.DealEditText2;
import com.melritec.trade.R;

public final class MarketViewDealQuickInputPriceBinding implements ViewBinding {
    /**
     * Private root exposed through getRoot. llContainer holds the same object publicly.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View bottomLineView;

    @NonNull
    public final DealEditText2 etInput;

    @NonNull
    public final FrameLayout flTitle;

    @NonNull
    public final ImageView ivDealOperation;

    @NonNull
    public final ImageView ivMinus;

    @NonNull
    public final ImageView ivPlus;

    /**
     * Not a looked-up child: bind assigns the root view here, so this field and getRoot always
     * return the same LinearLayout.
     */
    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final RelativeLayout rlInput;

    @NonNull
    public final TextView tvSuffix;

    @NonNull
    public final AppCompatTextView tvTitle;

    private MarketViewDealQuickInputPriceBinding(@NonNull LinearLayout rootView,
            @NonNull View bottomLineView, @NonNull DealEditText2 etInput,
            @NonNull FrameLayout flTitle, @NonNull ImageView ivDealOperation,
            @NonNull ImageView ivMinus, @NonNull ImageView ivPlus,
            @NonNull LinearLayout llContainer, @NonNull RelativeLayout rlInput,
            @NonNull TextView tvSuffix, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.bottomLineView = bottomLineView;
        this.etInput = etInput;
        this.flTitle = flTitle;
        this.ivDealOperation = ivDealOperation;
        this.ivMinus = ivMinus;
        this.ivPlus = ivPlus;
        this.llContainer = llContainer;
        this.rlInput = rlInput;
        this.tvSuffix = tvSuffix;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MarketViewDealQuickInputPriceBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for an unattached view; with a null parent the root's XML layout params are not
        // resolved against any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketViewDealQuickInputPriceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps root as the inflated LinearLayout rather than the parent, which bind needs.
        // When attachToParent is true, parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.market_view_deal_quick_input_price, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarketViewDealQuickInputPriceBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required child that is missing.
        int id;
        // Nine id lookups run in field order, with llContainer taken from the root between iv_plus
        // and rl_input. If fl_title is missing, the message names fl_title even when later
        // children are missing as well.
        missingId: {
            id = R.id.bottom_line_view;
            View bottomLineView = ViewBindings.findChildViewById(rootView, id);
            if (bottomLineView == null) {
                break missingId;
            }

            id = R.id.et_input;
            DealEditText2 etInput = ViewBindings.findChildViewById(rootView, id);
            if (etInput == null) {
                break missingId;
            }

            id = R.id.fl_title;
            FrameLayout flTitle = ViewBindings.findChildViewById(rootView, id);
            if (flTitle == null) {
                break missingId;
            }

            id = R.id.iv_deal_operation;
            ImageView ivDealOperation = ViewBindings.findChildViewById(rootView, id);
            if (ivDealOperation == null) {
                break missingId;
            }

            id = R.id.iv_minus;
            ImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
            if (ivMinus == null) {
                break missingId;
            }

            id = R.id.iv_plus;
            ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
            if (ivPlus == null) {
                break missingId;
            }

            // This cast sits in the middle of the sequence. A root that is not a LinearLayout but
            // has all six earlier children throws ClassCastException here before rl_input is
            // checked, while a root missing one of those children reports that id first.
            LinearLayout llContainer = (LinearLayout) rootView;

            id = R.id.rl_input;
            RelativeLayout rlInput = ViewBindings.findChildViewById(rootView, id);
            if (rlInput == null) {
                break missingId;
            }

            id = R.id.tv_suffix;
            TextView tvSuffix = ViewBindings.findChildViewById(rootView, id);
            if (tvSuffix == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // rootView is cast again for the root field. This is the same object already held in
            // llContainer, so both fields end up pointing at one view.
            return new MarketViewDealQuickInputPriceBinding((LinearLayout) rootView, bottomLineView, etInput,
                    flTitle, ivDealOperation, ivMinus, ivPlus, llContainer, rlInput, tvSuffix, tvTitle);
        }
        // id holds the R.id value of the first failed lookup, so the message names that entry, for
        // example one ending in :id/rl_input.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
