/*
 * Holds typed references to the views of the market_view_main_technical_indicator layout, whose
 * root is a RelativeLayout. Callers either inflate the layout through one of the two inflate
 * methods or pass an already inflated view to bind. Both paths end in bind, which looks up every
 * required child by id and hands them to the private constructor. A binding is only built when all
 * eleven children were found, so its public fields never hold null, and getRoot returns the same
 * RelativeLayout that bind received.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class MarketViewMainTechnicalIndicatorBinding implements ViewBinding {
    /**
     * Kept private; callers reach it through getRoot, as the ViewBinding interface requires.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    @NonNull
    public final LinearLayout llBbi;

    @NonNull
    public final LinearLayout llBoll;

    @NonNull
    public final LinearLayout llEma;

    @NonNull
    public final LinearLayout llMa;

    @NonNull
    public final TextView tvBbiValue;

    @NonNull
    public final TextView tvBollValue;

    @NonNull
    public final TextView tvCost;

    @NonNull
    public final TextView tvEmaValue;

    @NonNull
    public final TextView tvMa;

    @NonNull
    public final TextView tvMainTechnicalIndicator;

    /**
     * Typed as AppCompatTextView, so the view found under tv_restoration must be that class or a
     * subclass at run time, otherwise the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final AppCompatTextView tvRestoration;

    /**
     * Called only from bind, after each argument has been checked for null.
     */
    private MarketViewMainTechnicalIndicatorBinding(@NonNull RelativeLayout rootLayout,
            @NonNull LinearLayout llBbi, @NonNull LinearLayout llBoll, @NonNull LinearLayout llEma,
            @NonNull LinearLayout llMa, @NonNull TextView tvBbiValue, @NonNull TextView tvBollValue,
            @NonNull TextView tvCost, @NonNull TextView tvEmaValue, @NonNull TextView tvMa,
            @NonNull TextView tvMainTechnicalIndicator, @NonNull AppCompatTextView tvRestoration) {
        this.rootLayout = rootLayout;
        this.llBbi = llBbi;
        this.llBoll = llBoll;
        this.llEma = llEma;
        this.llMa = llMa;
        this.tvBbiValue = tvBbiValue;
        this.tvBollValue = tvBollValue;
        this.tvCost = tvCost;
        this.tvEmaValue = tvEmaValue;
        this.tvMa = tvMa;
        this.tvMainTechnicalIndicator = tvMainTechnicalIndicator;
        this.tvRestoration = tvRestoration;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes get no container to be resolved
     * against and the root is attached nowhere; the caller must add getRoot() to a hierarchy
     * itself.
     */
    @NonNull
    public static MarketViewMainTechnicalIndicatorBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketViewMainTechnicalIndicatorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root's layout_ attributes become layout parameters of the
        // parent's type. attachToRoot is false so that inflate returns the new root instead of the
        // parent, and attaching is handled separately below.
        View root = inflater.inflate(R.layout.market_view_main_technical_indicator, parent, false);
        // Only when asked does the root become a child of parent, which then must not be null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarketViewMainTechnicalIndicatorBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup being tried, so after a break it names the first view that
        // was not found.
        int id;
        // Each lookup breaks out of this labelled block on null; reaching the return inside it
        // means every child was found.
        missingId: {
            id = R.id.ll_bbi;
            LinearLayout llBbi = ViewBindings.findChildViewById(rootView, id);
            if (llBbi == null) {
                break missingId;
            }

            id = R.id.ll_boll;
            LinearLayout llBoll = ViewBindings.findChildViewById(rootView, id);
            if (llBoll == null) {
                break missingId;
            }

            id = R.id.ll_ema;
            LinearLayout llEma = ViewBindings.findChildViewById(rootView, id);
            if (llEma == null) {
                break missingId;
            }

            id = R.id.ll_ma;
            LinearLayout llMa = ViewBindings.findChildViewById(rootView, id);
            if (llMa == null) {
                break missingId;
            }

            id = R.id.tv_bbi_value;
            TextView tvBbiValue = ViewBindings.findChildViewById(rootView, id);
            if (tvBbiValue == null) {
                break missingId;
            }

            id = R.id.tv_boll_value;
            TextView tvBollValue = ViewBindings.findChildViewById(rootView, id);
            if (tvBollValue == null) {
                break missingId;
            }

            id = R.id.tv_cost;
            TextView tvCost = ViewBindings.findChildViewById(rootView, id);
            if (tvCost == null) {
                break missingId;
            }

            id = R.id.tv_ema_value;
            TextView tvEmaValue = ViewBindings.findChildViewById(rootView, id);
            if (tvEmaValue == null) {
                break missingId;
            }

            id = R.id.tv_ma;
            TextView tvMa = ViewBindings.findChildViewById(rootView, id);
            if (tvMa == null) {
                break missingId;
            }

            id = R.id.tv_main_technical_indicator;
            TextView tvMainTechnicalIndicator = ViewBindings.findChildViewById(rootView, id);
            if (tvMainTechnicalIndicator == null) {
                break missingId;
            }

            id = R.id.tv_restoration;
            AppCompatTextView tvRestoration = ViewBindings.findChildViewById(rootView, id);
            if (tvRestoration == null) {
                break missingId;
            }

            // The cast requires the layout root to be a RelativeLayout; any other root type throws
            // ClassCastException here.
            return new MarketViewMainTechnicalIndicatorBinding((RelativeLayout) rootView, llBbi,
                    llBoll, llEma, llMa, tvBbiValue, tvBollValue, tvCost, tvEmaValue, tvMa,
                    tvMainTechnicalIndicator, tvRestoration);
        }
        // getResourceName returns the name in package:type/entry form. For example, if ll_bbi was
        // found but ll_boll was not, id still holds R.id.ll_boll and the message ends with the
        // entry ll_boll.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
