/*
 * Gives typed access to a ConstraintLayout dialog layout that arranges four numbered rows (one to
 * four) of icon, currency and market value views, plus three plain Views. Rate views exist only
 * for rows two, three and four. inflate inflates the layout detached and optionally adds it to a
 * parent, then bind resolves all eighteen children by id. bind throws on the first one it cannot
 * find, so any returned binding has every field non-null.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class MarketDialogConversionMarketValueBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivIconFour;

    @NonNull
    public final ImageView ivIconOne;

    @NonNull
    public final ImageView ivIconThree;

    @NonNull
    public final ImageView ivIconTwo;

    @NonNull
    public final TextView tvCurrencyFour;

    /**
     * The only AppCompatTextView in this binding. bind throws ClassCastException if the view with
     * this id is a plain TextView.
     */
    @NonNull
    public final AppCompatTextView tvCurrencyOne;

    @NonNull
    public final TextView tvCurrencyThree;

    @NonNull
    public final TextView tvCurrencyTwo;

    @NonNull
    public final TextView tvMarketValueFour;

    @NonNull
    public final TextView tvMarketValueOne;

    @NonNull
    public final TextView tvMarketValueThree;

    @NonNull
    public final TextView tvMarketValueTwo;

    /**
     * No tvRateOne exists, so row one has no rate view to fill.
     */
    @NonNull
    public final TextView tvRateFour;

    @NonNull
    public final TextView tvRateThree;

    @NonNull
    public final TextView tvRateTwo;

    /**
     * view1, view2 and viewOneBg are bound as plain View, so any view type with these ids is
     * accepted.
     */
    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    @NonNull
    public final View viewOneBg;

    /**
     * Private, so bind is the only way to build an instance. The parameter order must match the
     * argument order in bind's constructor call.
     */
    private MarketDialogConversionMarketValueBinding(@NonNull ConstraintLayout rootView,
                                                     @NonNull ImageView ivIconFour, @NonNull ImageView ivIconOne,
                                                     @NonNull ImageView ivIconThree, @NonNull ImageView ivIconTwo,
                                                     @NonNull TextView tvCurrencyFour,
                                                     @NonNull AppCompatTextView tvCurrencyOne,
                                                     @NonNull TextView tvCurrencyThree,
                                                     @NonNull TextView tvCurrencyTwo,
                                                     @NonNull TextView tvMarketValueFour,
                                                     @NonNull TextView tvMarketValueOne,
                                                     @NonNull TextView tvMarketValueThree,
                                                     @NonNull TextView tvMarketValueTwo,
                                                     @NonNull TextView tvRateFour, @NonNull TextView tvRateThree,
                                                     @NonNull TextView tvRateTwo, @NonNull View view1,
                                                     @NonNull View view2, @NonNull View viewOneBg) {
        this.rootView = rootView;
        this.ivIconFour = ivIconFour;
        this.ivIconOne = ivIconOne;
        this.ivIconThree = ivIconThree;
        this.ivIconTwo = ivIconTwo;
        this.tvCurrencyFour = tvCurrencyFour;
        this.tvCurrencyOne = tvCurrencyOne;
        this.tvCurrencyThree = tvCurrencyThree;
        this.tvCurrencyTwo = tvCurrencyTwo;
        this.tvMarketValueFour = tvMarketValueFour;
        this.tvMarketValueOne = tvMarketValueOne;
        this.tvMarketValueThree = tvMarketValueThree;
        this.tvMarketValueTwo = tvMarketValueTwo;
        this.tvRateFour = tvRateFour;
        this.tvRateThree = tvRateThree;
        this.tvRateTwo = tvRateTwo;
        this.view1 = view1;
        this.view2 = view2;
        this.viewOneBg = viewOneBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MarketDialogConversionMarketValueBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketDialogConversionMarketValueBinding inflate(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so parent only supplies layout params. Attaching
        // happens through addView, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.market_dialog_conversion_market_value, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarketDialogConversionMarketValueBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before the lookup, so breaking out of this block leaves id holding the
        // first id that was not found.
        missingId:
        {
            // The lookup order fixes which view is reported: if both iv_icon_four and view_one_bg
            // are missing, only iv_icon_four appears in the message.
            id = R.id.iv_icon_four;
            ImageView ivIconFour = ViewBindings.findChildViewById(rootView, id);
            if (ivIconFour == null) {
                break missingId;
            }

            id = R.id.iv_icon_one;
            ImageView ivIconOne = ViewBindings.findChildViewById(rootView, id);
            if (ivIconOne == null) {
                break missingId;
            }

            id = R.id.iv_icon_three;
            ImageView ivIconThree = ViewBindings.findChildViewById(rootView, id);
            if (ivIconThree == null) {
                break missingId;
            }

            id = R.id.iv_icon_two;
            ImageView ivIconTwo = ViewBindings.findChildViewById(rootView, id);
            if (ivIconTwo == null) {
                break missingId;
            }

            id = R.id.tv_currency_four;
            TextView tvCurrencyFour = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrencyFour == null) {
                break missingId;
            }

            id = R.id.tv_currency_one;
            // Assigning the result to AppCompatTextView inserts a cast, so a wrong view type fails
            // here instead of returning null.
            AppCompatTextView tvCurrencyOne = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrencyOne == null) {
                break missingId;
            }

            id = R.id.tv_currency_three;
            TextView tvCurrencyThree = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrencyThree == null) {
                break missingId;
            }

            id = R.id.tv_currency_two;
            TextView tvCurrencyTwo = ViewBindings.findChildViewById(rootView, id);
            if (tvCurrencyTwo == null) {
                break missingId;
            }

            id = R.id.tv_market_value_four;
            TextView tvMarketValueFour = ViewBindings.findChildViewById(rootView, id);
            if (tvMarketValueFour == null) {
                break missingId;
            }

            id = R.id.tv_market_value_one;
            TextView tvMarketValueOne = ViewBindings.findChildViewById(rootView, id);
            if (tvMarketValueOne == null) {
                break missingId;
            }

            id = R.id.tv_market_value_three;
            TextView tvMarketValueThree = ViewBindings.findChildViewById(rootView, id);
            if (tvMarketValueThree == null) {
                break missingId;
            }

            id = R.id.tv_market_value_two;
            TextView tvMarketValueTwo = ViewBindings.findChildViewById(rootView, id);
            if (tvMarketValueTwo == null) {
                break missingId;
            }

            id = R.id.tv_rate_four;
            TextView tvRateFour = ViewBindings.findChildViewById(rootView, id);
            if (tvRateFour == null) {
                break missingId;
            }

            id = R.id.tv_rate_three;
            TextView tvRateThree = ViewBindings.findChildViewById(rootView, id);
            if (tvRateThree == null) {
                break missingId;
            }

            id = R.id.tv_rate_two;
            TextView tvRateTwo = ViewBindings.findChildViewById(rootView, id);
            if (tvRateTwo == null) {
                break missingId;
            }

            // These plain View lookups accept any widget type, so only a missing id can fail here.
            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.view2;
            View view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            // The last of the eighteen lookups. Passing it means every field of the binding will
            // be non-null.
            id = R.id.view_one_bg;
            View viewOneBg = ViewBindings.findChildViewById(rootView, id);
            if (viewOneBg == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a ConstraintLayout.
            return new MarketDialogConversionMarketValueBinding((ConstraintLayout) rootView, ivIconFour, ivIconOne,
                    ivIconThree, ivIconTwo, tvCurrencyFour, tvCurrencyOne, tvCurrencyThree, tvCurrencyTwo,
                    tvMarketValueFour, tvMarketValueOne, tvMarketValueThree, tvMarketValueTwo, tvRateFour, tvRateThree,
                    tvRateTwo, view1, view2, viewOneBg);
        }
        // getResourceName turns the stored id into its package:id/name form. For example, a
        // missing view2 gives a message ending in id/view2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
