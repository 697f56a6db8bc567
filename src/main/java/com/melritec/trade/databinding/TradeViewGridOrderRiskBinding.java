/*
 * Binds the trade_view_grid_order_risk layout, a LinearLayout root containing a CheckBox, a nested
 * LinearLayout and two TextViews, to typed fields. Inflation goes through inflate, which defers to
 * bind. bind looks up the four children in declaration order and either builds the binding or
 * throws a NullPointerException whose message carries the resource name of the first missing id.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.trade.R;

public final class TradeViewGridOrderRiskBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Bound from R.id.cb_no_repeat, so the field name does not match its id.
     */
    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final LinearLayout llNoRepeat;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvNoRepeat;

    private TradeViewGridOrderRiskBinding(@NonNull LinearLayout rootView,
            @NonNull CheckBox checkBox, @NonNull LinearLayout llNoRepeat,
            @NonNull TextView tvContent, @NonNull TextView tvNoRepeat) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.llNoRepeat = llNoRepeat;
        this.tvContent = tvContent;
        this.tvNoRepeat = tvNoRepeat;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TradeViewGridOrderRiskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TradeViewGridOrderRiskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed only for layout params; attachment happens separately below and
        // requires parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.trade_view_grid_order_risk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TradeViewGridOrderRiskBinding bind(@NonNull View rootView) {
        // Each lookup stores its id first, so a missing view can be named in the exception.
        int id;
        // For example, if the check box exists but ll_no_repeat does not, the block exits at the
        // second check with id set to R.id.ll_no_repeat; tv_content and tv_no_repeat are never
        // looked up.
        missingId: {
            id = R.id.cb_no_repeat;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = R.id.ll_no_repeat;
            LinearLayout llNoRepeat = ViewBindings.findChildViewById(rootView, id);
            if (llNoRepeat == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_no_repeat;
            TextView tvNoRepeat = ViewBindings.findChildViewById(rootView, id);
            if (tvNoRepeat == null) {
                break missingId;
            }

            return new TradeViewGridOrderRiskBinding((LinearLayout) rootView, checkBox, llNoRepeat,
                    tvContent, tvNoRepeat);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
