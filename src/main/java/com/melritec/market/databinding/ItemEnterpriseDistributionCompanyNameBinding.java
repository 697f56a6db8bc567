/*
 * Binds the item_enterprise_distribution_company_name layout to typed fields. It either inflates
 * the layout or takes an existing root, then resolves four descendant views by id, throwing if any
 * is missing. The root LinearLayout is exposed twice, by getRoot() and as containerLayout, and
 * both refer to the same object. inflate always inflates detached, attaches afterwards if asked,
 * then hands the root to bind.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class ItemEnterpriseDistributionCompanyNameBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView companyColorIcon;

    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final TextView companyNameView;

    @NonNull
    public final TextView percentageView;

    @NonNull
    public final View lengthView;

    private ItemEnterpriseDistributionCompanyNameBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView companyColorIcon, @NonNull LinearLayout containerLayout,
            @NonNull TextView companyNameView, @NonNull TextView percentageView,
            @NonNull View lengthView) {
        this.rootView = rootView;
        this.companyColorIcon = companyColorIcon;
        this.containerLayout = containerLayout;
        this.companyNameView = companyNameView;
        this.percentageView = percentageView;
        this.lengthView = lengthView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemEnterpriseDistributionCompanyNameBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemEnterpriseDistributionCompanyNameBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater return the new root itself while still using parent for
        // layout params; addView below does the attaching. If attachToParent is true, parent must
        // be non-null or addView throws.
        View root = inflater.inflate(R.layout.item_enterprise_distribution_company_name, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemEnterpriseDistributionCompanyNameBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported if that view is missing
        int id = R.id.iv_company_color;
        // Lookups are nested, so each runs only after the previous one succeeds and id ends up
        // naming the first missing view. For example, if tv_percentage is absent, id is
        // R.id.tv_percentage when control falls through to the throw.
        android.widget.ImageView companyColorIcon = ViewBindings.findChildViewById(rootView, id);
        if (companyColorIcon != null) {
            // Unchecked cast: a root that is not a LinearLayout fails with ClassCastException
            // here, after the icon has been found.
            android.widget.LinearLayout containerLayout = (android.widget.LinearLayout) rootView;

            id = R.id.tv_company_name;
            android.widget.TextView companyNameView = ViewBindings.findChildViewById(rootView, id);
            if (companyNameView != null) {
                id = R.id.tv_percentage;
                android.widget.TextView percentageView = ViewBindings.findChildViewById(rootView, id);
                if (percentageView != null) {
                    id = R.id.v_length;
                    android.view.View lengthView = ViewBindings.findChildViewById(rootView, id);
                    if (lengthView != null) {
                        // The same root object fills both the rootView and containerLayout slots.
                        return new ItemEnterpriseDistributionCompanyNameBinding(containerLayout, companyColorIcon, containerLayout, companyNameView, percentageView, lengthView);
                    }
                }
            }
        }
        // getResourceName turns the integer id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
