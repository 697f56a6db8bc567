/*
 * Gives typed access to the views of market_view_industry_compare_head, rooted in a FrameLayout.
 * bind looks up five views by id in a fixed order (iv_del, ll_add, market_iv_market_item_type,
 * rl_name, tv_names) and throws a NullPointerException naming the first one that is absent. The
 * root itself is not looked up but cast. The inflate overloads inflate without attaching, add the
 * view to the parent only when asked, then delegate to bind.
 */
package com.melritec.market.databinding;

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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class MarketViewIndustryCompareHeadBinding implements ViewBinding {
    /**
     * Returned by getRoot; containerFrame refers to the same view object.
     */
    @NonNull
    private final FrameLayout rootFrame;

    @NonNull
    public final ImageView deleteIcon;

    @NonNull
    public final LinearLayout addLayout;

    /**
     * Not a child view: bind assigns the cast root here, so it is the same object as getRoot().
     */
    @NonNull
    public final FrameLayout containerFrame;

    /**
     * Bound to id market_iv_market_item_type; the view found there must be a TextView or a
     * subclass of it, or the assignment throws ClassCastException.
     */
    @NonNull
    public final TextView marketItemType;

    @NonNull
    public final RelativeLayout nameLayout;

    @NonNull
    public final TextView names;

    private MarketViewIndustryCompareHeadBinding(@NonNull FrameLayout rootFrame,
            @NonNull ImageView deleteIcon, @NonNull LinearLayout addLayout,
            @NonNull FrameLayout containerFrame, @NonNull TextView marketItemType,
            @NonNull RelativeLayout nameLayout, @NonNull TextView names) {
        this.rootFrame = rootFrame;
        this.deleteIcon = deleteIcon;
        this.addLayout = addLayout;
        this.containerFrame = containerFrame;
        this.marketItemType = marketItemType;
        this.nameLayout = nameLayout;
        this.names = names;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootFrame;
    }

    @NonNull
    public static MarketViewIndustryCompareHeadBinding bind(@NonNull View rootView) {
        // Tracks the id under lookup so the failure path can report which view was missing.
        int id;
        // Every successful path returns inside this block; a break lands on the throw below.
        missingId: {
            id = R.id.iv_del;
            ImageView deleteIcon = ViewBindings.findChildViewById(rootView, id);
            if (deleteIcon == null) {
                break missingId;
            }

            id = R.id.ll_add;
            LinearLayout addLayout = ViewBindings.findChildViewById(rootView, id);
            if (addLayout == null) {
                break missingId;
            }

            // Taken from the root rather than by id, so it never reaches the missing-view path; a
            // root that is not a FrameLayout throws ClassCastException before the later lookups
            // run.
            FrameLayout containerFrame = (FrameLayout) rootView;

            id = R.id.market_iv_market_item_type;
            TextView marketItemType = ViewBindings.findChildViewById(rootView, id);
            if (marketItemType == null) {
                break missingId;
            }

            id = R.id.rl_name;
            RelativeLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
            if (nameLayout == null) {
                break missingId;
            }

            id = R.id.tv_names;
            TextView names = ViewBindings.findChildViewById(rootView, id);
            if (names == null) {
                break missingId;
            }

            // The root is passed twice in effect: once as the private root and once as
            // containerFrame.
            return new MarketViewIndustryCompareHeadBinding((FrameLayout) rootView, deleteIcon,
                    addLayout, containerFrame, marketItemType, nameLayout, names);
        }
        // getResourceName turns the numeric id into a name of the form package:id/tv_names for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MarketViewIndustryCompareHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketViewIndustryCompareHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached during inflation, so the parent only supplies layout params; attachToParent
        // true with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.market_view_industry_compare_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
