/*
 * Binds the views of the option calculator input layout to a parent group that the caller
 * supplies, so the binding has no root view of its own. inflate adds the inflated layout to that
 * parent and then calls bind on the parent, which makes the parent the binding's root. bind looks
 * up four children by id in a fixed order. It either builds the binding with all four or throws,
 * naming the first id it could not find.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class MarketViewOptionDetailCalculatorInputBinding implements ViewBinding {
    /**
     * Holds the view given to bind; for bindings built by inflate this is the caller's parent
     * group.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final EditText etInputValue;

    @NonNull
    public final ImageView ivRefresh;

    @NonNull
    public final LinearLayout llInputContent;

    @NonNull
    public final TextView tvInputTitle;

    private MarketViewOptionDetailCalculatorInputBinding(@NonNull View rootView,
            @NonNull EditText etInputValue, @NonNull ImageView ivRefresh,
            @NonNull LinearLayout llInputContent, @NonNull TextView tvInputTitle) {
        this.rootView = rootView;
        this.etInputValue = etInputValue;
        this.ivRefresh = ivRefresh;
        this.llInputContent = llInputContent;
        this.tvInputTitle = tvInputTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MarketViewOptionDetailCalculatorInputBinding inflate(
            @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The two-argument inflate below needs a real group to attach to, so a null parent fails
        // here with the message parent.
        if (parent == null) {
                throw new NullPointerException("parent");
            }
            inflater.inflate(R.layout.market_view_option_detail_calculator_input, parent);
            return bind(parent);
    }

    @NonNull
    public static MarketViewOptionDetailCalculatorInputBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up, so when the block is left early it still names
        // the view that was missing.
        int id;
        missingId: {
            id = R.id.et_input_value;
            EditText etInputValue = ViewBindings.findChildViewById(rootView, id);
            if (etInputValue == null) {
                break missingId;
            }

            id = R.id.iv_refresh;
            ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
            if (ivRefresh == null) {
                break missingId;
            }

            id = R.id.ll_input_content;
            LinearLayout llInputContent = ViewBindings.findChildViewById(rootView, id);
            if (llInputContent == null) {
                break missingId;
            }

            id = R.id.tv_input_title;
            TextView tvInputTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvInputTitle == null) {
                break missingId;
            }

            // Reached only when all four lookups returned a view, so every field of the binding is
            // non-null.
            return new MarketViewOptionDetailCalculatorInputBinding(rootView, etInputValue,
                    ivRefresh, llInputContent, tvInputTitle);
        }
        // Reached only through a break. For example, if et_input_value is found but iv_refresh is
        // not, id still equals R.id.iv_refresh, and its full resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
