/*
 * View binding for the item_market_industry_tab_view layout, whose root is a MarketIndustryTab
 * holding a single TextView with id tv_tag_name. inflate always inflates without attaching, adds
 * the root to the parent only if asked, and then hands it to bind. bind looks up the child, and if
 * it is absent it throws with the resource name of that id.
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
import com.melritec.market.mvp.ui.fragment.market.poxy.MarketIndustryTab;

public final class ItemMarketIndustryTabViewBinding implements ViewBinding {
    @NonNull
    private final MarketIndustryTab rootView;

    @NonNull
    public final TextView tagNameView;

    /**
     * Private, so instances come only from bind, after the child lookup has succeeded.
     */
    private ItemMarketIndustryTabViewBinding(@NonNull MarketIndustryTab rootView,
                                             @NonNull TextView tagNameView) {
        this.rootView = rootView;
        this.tagNameView = tagNameView;
    }

    @Override
    @NonNull
    public MarketIndustryTab getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMarketIndustryTabViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMarketIndustryTabViewBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; addView does it instead, so attachToParent true with a null
        // parent throws NullPointerException.
        View root = inflater.inflate(R.layout.item_market_industry_tab_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMarketIndustryTabViewBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a missing view break out to the shared throw below, while success
        // returns from inside it.
        missingId: {
            id = R.id.tv_tag_name;
            TextView tagNameView = ViewBindings.findChildViewById(rootView, id);
            if (tagNameView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a MarketIndustryTab.
            return new ItemMarketIndustryTabViewBinding((MarketIndustryTab) rootView, tagNameView);
        }
        // getResourceName turns the numeric id into a readable name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
