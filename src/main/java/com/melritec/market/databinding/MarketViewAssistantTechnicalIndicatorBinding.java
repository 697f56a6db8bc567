/*
 * Wraps the assistant technical-indicator layout, whose root is a RelativeLayout, and exposes its
 * minute container and four text views as typed fields. Both inflate overloads route through the
 * three-argument form, which inflates the layout detached and then hands the root to bind().
 * bind() checks each child in order and throws on the first one missing, so callers either get a
 * binding with every field set or an exception.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class MarketViewAssistantTechnicalIndicatorBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout minuteLayout;

    @NonNull
    public final TextView tech1;

    @NonNull
    public final TextView tech2;

    @NonNull
    public final TextView tech3;

    @NonNull
    public final TextView tvMinuteTechDetail;

    private MarketViewAssistantTechnicalIndicatorBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout minuteLayout, @NonNull TextView tech1, @NonNull TextView tech2,
            @NonNull TextView tech3, @NonNull TextView tvMinuteTechDetail) {
        this.rootView = rootView;
        this.minuteLayout = minuteLayout;
        this.tech1 = tech1;
        this.tech2 = tech2;
        this.tech3 = tech3;
        this.tvMinuteTechDetail = tvMinuteTechDetail;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Produces a detached root that the caller must add to a hierarchy itself.
     */
    @NonNull
    public static MarketViewAssistantTechnicalIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketViewAssistantTechnicalIndicatorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated with attach set to false, so a non-null parent only
        // supplies layout parameters. Attaching is left to the explicit addView below, which keeps
        // the returned root as the inflated view rather than the parent.
        View root = inflater.inflate(R.layout.market_view_assistant_technical_indicator, parent, false);
        if (attachToParent) {
            // attachToParent set to true requires a non-null parent, because addView is called on
            // it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarketViewAssistantTechnicalIndicatorBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order ll_minute, tech1, tech2, tech3, tv_minute_tech_detail. If
        // several are absent, only the first one in that order is reported.
        missingId: {
            id = R.id.ll_minute;
            LinearLayout minuteLayout = ViewBindings.findChildViewById(rootView, id);
            if (minuteLayout == null) {
                break missingId;
            }

            id = R.id.tech1;
            TextView tech1 = ViewBindings.findChildViewById(rootView, id);
            if (tech1 == null) {
                break missingId;
            }

            id = R.id.tech2;
            TextView tech2 = ViewBindings.findChildViewById(rootView, id);
            if (tech2 == null) {
                break missingId;
            }

            id = R.id.tech3;
            TextView tech3 = ViewBindings.findChildViewById(rootView, id);
            if (tech3 == null) {
                break missingId;
            }

            id = R.id.tv_minute_tech_detail;
            TextView tvMinuteTechDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvMinuteTechDetail == null) {
                break missingId;
            }

            // The cast requires the bound view to be a RelativeLayout; any other root type throws
            // ClassCastException after all child lookups have succeeded.
            return new MarketViewAssistantTechnicalIndicatorBinding((RelativeLayout) rootView, minuteLayout, tech1,
                    tech2, tech3, tvMinuteTechDetail);
        }
        // Turns the id left by the failed step into its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
