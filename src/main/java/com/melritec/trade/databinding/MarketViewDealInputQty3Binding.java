/*
 * Binds the ten required children of the market_view_deal_input_qty3 layout to typed fields, using
 * the parent it inflates into as the binding's root. inflate adds the layout's content directly to
 * parent and calls bind on parent. bind then resolves each child by id, throwing on the first
 * missing one, and otherwise passes them all to the private constructor. Callers reach the
 * quantity input, the minus and plus icons, the dividers and the text views through the public
 * final fields, which are set once.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.mdtrade.widget.normal.DealEditText2;
import com.melritec.trade.R;

public final class MarketViewDealInputQty3Binding implements ViewBinding {
    /**
     * Holds the view bind received, which after inflate is the caller's parent rather than a view
     * created from the layout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final View bottomLineView;

    @NonNull
    public final DealEditText2 etInput;

    @NonNull
    public final ImageView ivDealOperation;

    @NonNull
    public final ImageView ivMinus;

    @NonNull
    public final ImageView ivPlus;

    /**
     * findChildViewById returns a generic type, so the assignment in bind casts to
     * ConstraintLayout; a different view class under ll_input_container fails there with
     * ClassCastException.
     */
    @NonNull
    public final ConstraintLayout llInputContainer;

    /**
     * Held as a plain TextView, unlike tvTitle, so AppCompatTextView-specific methods need a cast.
     */
    @NonNull
    public final TextView tvOptionTip;

    @NonNull
    public final TextView tvSuffix;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final View vDivider;

    /**
     * Private; bind is its only caller and supplies views that have all passed a null check.
     */
    private MarketViewDealInputQty3Binding(@NonNull View rootView, @NonNull View bottomLineView,
            @NonNull DealEditText2 etInput, @NonNull ImageView ivDealOperation,
            @NonNull ImageView ivMinus, @NonNull ImageView ivPlus,
            @NonNull ConstraintLayout llInputContainer, @NonNull TextView tvOptionTip,
            @NonNull TextView tvSuffix, @NonNull AppCompatTextView tvTitle, @NonNull View vDivider) {
        this.rootView = rootView;
        this.bottomLineView = bottomLineView;
        this.etInput = etInput;
        this.ivDealOperation = ivDealOperation;
        this.ivMinus = ivMinus;
        this.ivPlus = ivPlus;
        this.llInputContainer = llInputContainer;
        this.tvOptionTip = tvOptionTip;
        this.tvSuffix = tvSuffix;
        this.tvTitle = tvTitle;
        this.vDivider = vDivider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MarketViewDealInputQty3Binding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A runtime guard, since the @NonNull annotation alone does not stop a null parent from
        // being passed in.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Inflating with a non-null parent attaches the layout's views to it, and bind is run on
        // parent because that is where they now live.
        inflater.inflate(R.layout.market_view_deal_input_qty3, parent);
        return bind(parent);
    }

    @NonNull
    public static MarketViewDealInputQty3Binding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required child that is missing.
        int id;
        // Lookups run from bottom_line_view to v_divider. With tv_suffix missing, the seven
        // earlier lookups succeed and the message names tv_suffix, even if tv_title or v_divider
        // are missing too.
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

            id = R.id.ll_input_container;
            ConstraintLayout llInputContainer = ViewBindings.findChildViewById(rootView, id);
            if (llInputContainer == null) {
                break missingId;
            }

            id = R.id.tv_option_tip;
            TextView tvOptionTip = ViewBindings.findChildViewById(rootView, id);
            if (tvOptionTip == null) {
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

            id = R.id.v_divider;
            View vDivider = ViewBindings.findChildViewById(rootView, id);
            if (vDivider == null) {
                break missingId;
            }

            // Reached only when all ten lookups have returned non-null views.
            return new MarketViewDealInputQty3Binding(rootView, bottomLineView, etInput, ivDealOperation,
                    ivMinus, ivPlus, llInputContainer, tvOptionTip, tvSuffix, tvTitle, vDivider);
        }
        // id is left at the first failed lookup, so the reported name is that child's resource
        // entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
