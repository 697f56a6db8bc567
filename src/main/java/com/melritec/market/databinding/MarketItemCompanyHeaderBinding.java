/*
 * Binds the market_item_company_header layout, whose root is a CompanyItemHeaderView, to typed
 * fields for two of its text views. inflate builds the tree and delegates to bind. bind finds
 * tv_act_more and then tv_year_title inside the root and throws a NullPointerException naming the
 * first one absent. Otherwise it wraps both views together with the root.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.stockDetail.CompanyItemHeaderView;

public final class MarketItemCompanyHeaderBinding implements ViewBinding {
    @NonNull
    private final CompanyItemHeaderView rootView;

    @NonNull
    public final TextView tvActMore;

    @NonNull
    public final TextView tvYearTitle;

    private MarketItemCompanyHeaderBinding(@NonNull CompanyItemHeaderView rootView,
                                           @NonNull TextView tvActMore, @NonNull TextView tvYearTitle) {
        this.rootView = rootView;
        this.tvActMore = tvActMore;
        this.tvYearTitle = tvYearTitle;
    }

    @Override
    @NonNull
    public CompanyItemHeaderView getRoot() {
        return rootView;
    }

    @NonNull
    public static MarketItemCompanyHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketItemCompanyHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the layout root rather than parent;
        // attaching, when asked, happens next and needs a non-null parent.
        View root = inflater.inflate(R.layout.market_item_company_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarketItemCompanyHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_act_more;
            TextView tvActMore = ViewBindings.findChildViewById(rootView, id);
            if (tvActMore == null) {
                break missingId;
            }

            id = R.id.tv_year_title;
            TextView tvYearTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvYearTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView does not come from a layout whose
            // root is a CompanyItemHeaderView.
            return new MarketItemCompanyHeaderBinding((CompanyItemHeaderView) rootView, tvActMore,
                    tvYearTitle);
        }
        // Reached only by a break, so id is R.id.tv_act_more or R.id.tv_year_title, whichever
        // lookup failed first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
