/*
 * Binds the views of the market_view_mart_base_info layout: one arrow image and seven text views.
 * inflate places the layout's content under the caller's parent, and bind then resolves every
 * child by id from that parent, so the binding root is the parent rather than a view the layout
 * declares. All eight views are required. The constructor is private and reached only from bind,
 * so a binding never exists with a null field.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class MarketViewMartBaseInfoBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    /**
     * Found by the id iv_arrow_right; the field names in this class drop the iv_ and tv_ prefixes
     * of their ids, so searching for one name will not find the other.
     */
    @NonNull
    public final ImageView arrowRight;

    @NonNull
    public final TextView companyProfile;

    @NonNull
    public final TextView industry;

    @NonNull
    public final TextView ipoLotCount;

    @NonNull
    public final TextView ipoProspectus;

    @NonNull
    public final TextView ipoRecPurposes;

    @NonNull
    public final TextView issuePrice;

    @NonNull
    public final TextView prospectus;

    /**
     * Called only from bind, once each of the eight lookups has returned a non-null view.
     */
    private MarketViewMartBaseInfoBinding(@NonNull View rootView, @NonNull ImageView arrowRight,
            @NonNull TextView companyProfile, @NonNull TextView industry,
            @NonNull TextView ipoLotCount, @NonNull TextView ipoProspectus,
            @NonNull TextView ipoRecPurposes, @NonNull TextView issuePrice,
            @NonNull TextView prospectus) {
        this.rootView = rootView;
        this.arrowRight = arrowRight;
        this.companyProfile = companyProfile;
        this.industry = industry;
        this.ipoLotCount = ipoLotCount;
        this.ipoProspectus = ipoProspectus;
        this.ipoRecPurposes = ipoRecPurposes;
        this.issuePrice = issuePrice;
        this.prospectus = prospectus;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static MarketViewMartBaseInfoBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Null is rejected explicitly because the NonNull annotation alone does not stop a null at
        // run time.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // Attaches the layout's content to parent, so parent becomes the root that bind searches.
        inflater.inflate(R.layout.market_view_mart_base_info, parent);
        return bind(parent);
    }

    @NonNull
    public static MarketViewMartBaseInfoBinding bind(@NonNull View rootView) {
        int id;
        // Eight lookups run in a fixed order; id always holds the one last tried, so a break
        // leaves it pointing at the missing view.
        missingId: {
            id = R.id.iv_arrow_right;
            ImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
            if (arrowRight == null) {
                break missingId;
            }

            id = R.id.tv_company_profile;
            TextView companyProfile = ViewBindings.findChildViewById(rootView, id);
            if (companyProfile == null) {
                break missingId;
            }

            id = R.id.tv_industry;
            TextView industry = ViewBindings.findChildViewById(rootView, id);
            if (industry == null) {
                break missingId;
            }

            id = R.id.tv_ipo_lot_count;
            TextView ipoLotCount = ViewBindings.findChildViewById(rootView, id);
            if (ipoLotCount == null) {
                break missingId;
            }

            id = R.id.tv_ipo_prospectus;
            TextView ipoProspectus = ViewBindings.findChildViewById(rootView, id);
            if (ipoProspectus == null) {
                break missingId;
            }

            id = R.id.tv_ipo_rec_purposes;
            TextView ipoRecPurposes = ViewBindings.findChildViewById(rootView, id);
            if (ipoRecPurposes == null) {
                break missingId;
            }

            id = R.id.tv_issue_price;
            TextView issuePrice = ViewBindings.findChildViewById(rootView, id);
            if (issuePrice == null) {
                break missingId;
            }

            id = R.id.tv_prospectus;
            TextView prospectus = ViewBindings.findChildViewById(rootView, id);
            if (prospectus == null) {
                break missingId;
            }

            // Reached only when every lookup above found its view.
            return new MarketViewMartBaseInfoBinding(rootView, arrowRight, companyProfile, industry,
                    ipoLotCount, ipoProspectus, ipoRecPurposes, issuePrice, prospectus);
        }
        // If tv_industry is the first view not found, id is R.id.tv_industry and the thrown
        // message ends with that id's resource name in package:type/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
