/*
 * Binds the ten required children of the market_view_deal_input_qty2 layout to typed fields, using
 * the caller's parent as its root instead of a view of its own. inflate adds the layout's content
 * straight into the given parent and then calls bind on that parent. bind finds each child by id
 * in a fixed order and calls the private constructor only when all ten are present. getRoot
 * therefore returns the parent that was passed in, and the bound views sit inside it next to
 * anything the parent already held.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.mdtrade.widget.normal.DealEditText2;
import com.melritec.trade.R;

public final class MarketViewDealInputQty2Binding implements ViewBinding {
    /**
     * Typed as a plain View because it is whatever view bind was given, here the parent from
     * inflate, not a fixed container class from the layout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final ConstraintLayout clInputContainer;

    @NonNull
    public final DealEditText2 etInput;

    @NonNull
    public final ImageView ivDealOperation;

    @NonNull
    public final ImageView ivMinus;

    @NonNull
    public final ImageView ivPlus;

    @NonNull
    public final LinearLayout llMinusPlusContainer;

    @NonNull
    public final AppCompatTextView tvOptionTip;

    @NonNull
    public final AppCompatTextView tvSuffix;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final View vLineDivider;

    /**
     * Private; only bind calls it, and only with views it has already checked for null.
     */
    private MarketViewDealInputQty2Binding(@NonNull View rootView,
            @NonNull ConstraintLayout clInputContainer, @NonNull DealEditText2 etInput,
            @NonNull ImageView ivDealOperation, @NonNull ImageView ivMinus, @NonNull ImageView ivPlus,
            @NonNull LinearLayout llMinusPlusContainer, @NonNull AppCompatTextView tvOptionTip,
            @NonNull AppCompatTextView tvSuffix, @NonNull AppCompatTextView tvTitle,
            @NonNull View vLineDivider) {
        this.rootView = rootView;
        this.clInputContainer = clInputContainer;
        this.etInput = etInput;
        this.ivDealOperation = ivDealOperation;
        this.ivMinus = ivMinus;
        this.ivPlus = ivPlus;
        this.llMinusPlusContainer = llMinusPlusContainer;
        this.tvOptionTip = tvOptionTip;
        this.tvSuffix = tvSuffix;
        this.tvTitle = tvTitle;
        this.vLineDivider = vLineDivider;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MarketViewDealInputQty2Binding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // @NonNull is not enforced at runtime, so this explicit check makes a null parent fail
        // with a NullPointerException naming parent before the inflater runs.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the new content to parent. Its return value is ignored
        // because bind then runs on parent itself.
        inflater.inflate(R.layout.market_view_deal_input_qty2, parent);
        // Ids are searched among all of parent's children, so parent should not already hold other
        // views with these ids if the lookups are to find the newly inflated ones.
        return bind(parent);
    }

    @NonNull
    public static MarketViewDealInputQty2Binding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required child that is missing.
        int id;
        // Lookups run in field order, from cl_input_container to v_line_divider. If iv_minus and
        // iv_plus are both absent, the break happens at iv_minus and only that id appears in the
        // message.
        missingId: {
            id = R.id.cl_input_container;
            ConstraintLayout clInputContainer = ViewBindings.findChildViewById(rootView, id);
            if (clInputContainer == null) {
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

            id = R.id.ll_minus_plus_container;
            LinearLayout llMinusPlusContainer = ViewBindings.findChildViewById(rootView, id);
            if (llMinusPlusContainer == null) {
                break missingId;
            }

            id = R.id.tv_option_tip;
            AppCompatTextView tvOptionTip = ViewBindings.findChildViewById(rootView, id);
            if (tvOptionTip == null) {
                break missingId;
            }

            id = R.id.tv_suffix;
            AppCompatTextView tvSuffix = ViewBindings.findChildViewById(rootView, id);
            if (tvSuffix == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.v_line_divider;
            View vLineDivider = ViewBindings.findChildViewById(rootView, id);
            if (vLineDivider == null) {
                break missingId;
            }

            // No cast is needed here, unlike a binding whose root is a fixed LinearLayout, because
            // rootView is stored exactly as given.
            return new MarketViewDealInputQty2Binding(rootView, clInputContainer, etInput, ivDealOperation,
                    ivMinus, ivPlus, llMinusPlusContainer, tvOptionTip, tvSuffix, tvTitle, vLineDivider);
        }
        // id always holds an R.id value at this point, so the name resolves to an entry such as
        // one ending in :id/tv_option_tip rather than raising Resources.NotFoundException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
