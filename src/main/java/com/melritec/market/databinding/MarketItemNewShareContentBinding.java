/*
 * Holds typed references to the thirteen child views of the market_item_new_share_content layout
 * and its LinearLayout root, so callers can fill a row without repeated findViewById calls. Both
 * inflate overloads build the view tree, optionally add it to a parent, and then hand the root to
 * bind. bind looks up each child by id in a fixed order and either returns a fully populated
 * binding or throws, naming the first id it could not find. Every field is final and set once in
 * the private constructor, so a binding always reflects the one view tree it was bound to.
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

import global.longbridge.libpierui.widget.LBHorizontalScrollView;

/**
 * {@link ViewBinding} 用于 {@code market_item_new_share_content.xml} 文件布局。
 */
public final class MarketItemNewShareContentBinding implements ViewBinding {
    /**
     * Root of the bound tree, taken from the view passed to bind and returned by getRoot; the
     * thirteen public fields below are all views found beneath it.
     */
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final LBHorizontalScrollView horItemScrollView;

    @NonNull
    public final TextView followSortRate;

    @NonNull
    public final TextView itemTypeIcon;

    @NonNull
    public final TextView counterId;

    @NonNull
    public final AppCompatTextView itemName;

    @NonNull
    public final RelativeLayout stockContent;

    @NonNull
    public final TextView leftTitle;

    @NonNull
    public final TextView increaseAll;

    @NonNull
    public final TextView increaseDark;

    @NonNull
    public final TextView increaseFirst;

    @NonNull
    public final TextView priceIssue;

    @NonNull
    public final TextView riseAndFall;

    @NonNull
    public final TextView volume;

    private MarketItemNewShareContentBinding(@NonNull LinearLayout rootLayout,
                                             @NonNull LBHorizontalScrollView horItemScrollView,
                                             @NonNull TextView followSortRate, @NonNull TextView itemTypeIcon, @NonNull TextView counterId, @NonNull AppCompatTextView itemName,
                                             @NonNull RelativeLayout stockContent, @NonNull TextView leftTitle, @NonNull TextView increaseAll, @NonNull TextView increaseDark,
                                             @NonNull TextView increaseFirst, @NonNull TextView priceIssue, @NonNull TextView riseAndFall, @NonNull TextView volume) {
        this.rootLayout = rootLayout;
        this.horItemScrollView = horItemScrollView;
        this.followSortRate = followSortRate;
        this.itemTypeIcon = itemTypeIcon;
        this.counterId = counterId;
        this.itemName = itemName;
        this.stockContent = stockContent;
        this.leftTitle = leftTitle;
        this.increaseAll = increaseAll;
        this.increaseDark = increaseDark;
        this.increaseFirst = increaseFirst;
        this.priceIssue = priceIssue;
        this.riseAndFall = riseAndFall;
        this.volume = volume;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static MarketItemNewShareContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes from the XML are not turned
        // into layout params, and the view stays detached until the caller adds getRoot() to a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketItemNewShareContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build the root's layout params
        // from parent while attachment is decided below; parent may be null only when
        // attachToParent is false, because addView is called on it.
        View root = inflater.inflate(R.layout.market_item_new_share_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarketItemNewShareContentBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it still names the view that
        // was not found.
        int id;
        // Any failed lookup breaks out of this labeled block, past the return, to the throw below;
        // the return is reached only when all thirteen views were found.
        missingId: {
            id = R.id.hor_item_scrollview;
            // findChildViewById searches the views under rootView; if an id exists but its view
            // has another type, the assignment throws ClassCastException here instead of reporting
            // a missing id.
            LBHorizontalScrollView horItemScrollView = ViewBindings.findChildViewById(rootView, id);
            if (horItemScrollView == null) {
                break missingId;
            }

            id = R.id.market_follow_sort_rate;
            TextView followSortRate = ViewBindings.findChildViewById(rootView, id);
            if (followSortRate == null) {
                break missingId;
            }

            id = R.id.market_iv_market_item_type;
            TextView itemTypeIcon = ViewBindings.findChildViewById(rootView, id);
            if (itemTypeIcon == null) {
                break missingId;
            }

            id = R.id.market_tv_market_item_counter_id;
            TextView counterId = ViewBindings.findChildViewById(rootView, id);
            if (counterId == null) {
                break missingId;
            }

            id = R.id.market_tv_market_item_name;
            AppCompatTextView itemName = ViewBindings.findChildViewById(rootView, id);
            if (itemName == null) {
                break missingId;
            }

            id = R.id.market_view_stock_content;
            RelativeLayout stockContent = ViewBindings.findChildViewById(rootView, id);
            if (stockContent == null) {
                break missingId;
            }

            id = R.id.tv_left_title;
            TextView leftTitle = ViewBindings.findChildViewById(rootView, id);
            if (leftTitle == null) {
                break missingId;
            }

            id = R.id.tv_new_shares_increase_all;
            TextView increaseAll = ViewBindings.findChildViewById(rootView, id);
            if (increaseAll == null) {
                break missingId;
            }

            id = R.id.tv_new_shares_increase_dark;
            TextView increaseDark = ViewBindings.findChildViewById(rootView, id);
            if (increaseDark == null) {
                break missingId;
            }

            id = R.id.tv_new_shares_increase_first;
            TextView increaseFirst = ViewBindings.findChildViewById(rootView, id);
            if (increaseFirst == null) {
                break missingId;
            }

            id = R.id.tv_new_shares_price_issue;
            TextView priceIssue = ViewBindings.findChildViewById(rootView, id);
            if (priceIssue == null) {
                break missingId;
            }

            id = R.id.tv_new_shares_rise_and_fall;
            TextView riseAndFall = ViewBindings.findChildViewById(rootView, id);
            if (riseAndFall == null) {
                break missingId;
            }

            id = R.id.tv_new_shares_volume;
            TextView volume = ViewBindings.findChildViewById(rootView, id);
            if (volume == null) {
                break missingId;
            }

            // rootView must itself be a LinearLayout, otherwise this cast throws even after every
            // child lookup has succeeded.
            return new MarketItemNewShareContentBinding((LinearLayout) rootView, horItemScrollView,
                    followSortRate, itemTypeIcon, counterId, itemName, stockContent, leftTitle,
                    increaseAll, increaseDark, increaseFirst, priceIssue, riseAndFall, volume);
        }
        // Example: if only tv_new_shares_volume is absent, the twelve earlier lookups succeed, id
        // is left at R.id.tv_new_shares_volume, and the message ends with that id's full resource
        // name in package:id/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
