/*
 * Gives typed access to the views of R.layout.market_view_deal_quick_input_qty so callers do not
 * search the tree by hand. Both inflate overloads build the layout and pass its root to bind. bind
 * is the only path to an instance. It looks up ten children by ID in a fixed order and builds the
 * binding only when all ten are found; otherwise it throws and names the first ID that was absent.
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

public final class MarketViewDealQuickInputQtyBinding implements ViewBinding {
    /**
     * Root of the inflated layout as returned by getRoot; bind passes the same object in as
     * parentLayout.
     */
    @NonNull
    private final LinearLayout root;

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
     * Not looked up by ID: bind casts the root view to LinearLayout, so this always refers to the
     * same instance as root.
     */
    @NonNull
    public final LinearLayout parentLayout;

    @NonNull
    public final RelativeLayout rlInput;

    @NonNull
    public final TextView tvOptionTip;

    @NonNull
    public final TextView tvSuffix;

    @NonNull
    public final AppCompatTextView tvTitle;

    private MarketViewDealQuickInputQtyBinding(@NonNull LinearLayout root,
            @NonNull View bottomLineView,
            @NonNull DealEditText2 etInput,
            @NonNull FrameLayout flTitle,
            @NonNull ImageView ivDealOperation,
            @NonNull ImageView ivMinus,
            @NonNull ImageView ivPlus,
            @NonNull LinearLayout parentLayout,
            @NonNull RelativeLayout rlInput,
            @NonNull TextView tvOptionTip,
            @NonNull TextView tvSuffix,
            @NonNull AppCompatTextView tvTitle) {
        this.root = root;
        this.bottomLineView = bottomLineView;
        this.etInput = etInput;
        this.flTitle = flTitle;
        this.ivDealOperation = ivDealOperation;
        this.ivMinus = ivMinus;
        this.ivPlus = ivPlus;
        this.parentLayout = parentLayout;
        this.rlInput = rlInput;
        this.tvOptionTip = tvOptionTip;
        this.tvSuffix = tvSuffix;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static MarketViewDealQuickInputQtyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketViewDealQuickInputQtyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so LayoutInflater returns the layout's own root rather than the
        // parent, which bind needs to cast and search.
        View root = inflater.inflate(R.layout.market_view_deal_quick_input_qty, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarketViewDealQuickInputQtyBinding bind(@NonNull View rootView) {
        // Holds the ID being searched, so that after a break the error below names exactly the
        // view that was not found.
        int id;
        // Each failed lookup breaks out of this labelled block to the throw. Reaching the return
        // inside means every required child exists.
        missingId: {
            id = R.id.bottom_line_view;
            View bottomLineView = ViewBindings.findChildViewById(rootView, id);
            if (bottomLineView == null) {
                break missingId;
            }

            id = R.id.et_input;
            // The generic result is cast by assignment, so a view with this ID but of another
            // class throws ClassCastException rather than reaching the null branch.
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

            // The root itself serves as parentLayout; this cast fails with ClassCastException if
            // the inflated root is not a LinearLayout.
            LinearLayout parentLayout = (LinearLayout) rootView;

            id = R.id.rl_input;
            RelativeLayout rlInput = ViewBindings.findChildViewById(rootView, id);
            if (rlInput == null) {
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

            // Arguments must follow the constructor's parameter order; root and parentLayout
            // receive the same view.
            return new MarketViewDealQuickInputQtyBinding((LinearLayout) rootView, bottomLineView,
                    etInput, flTitle, ivDealOperation, ivMinus, ivPlus, parentLayout, rlInput,
                    tvOptionTip, tvSuffix, tvTitle);
        }
        // Converts the numeric ID into its resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing child is reported as a NullPointerException. For example, a layout without
        // tv_suffix passes the first eight lookups and fails here, with id still set to
        // R.id.tv_suffix.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
