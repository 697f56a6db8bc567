/*
 * View binding for the header row of the options change list. Its root is a CardFlexLayout from
 * the libpierui card package, and bind requires the two header title text views beneath it.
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

import global.melritec.libpierui.card.CardFlexLayout;

public final class MarketItemHeaderOptionsChangeListBinding implements ViewBinding {
    @NonNull
    public final TextView headerTitle1;
    @NonNull
    public final TextView headerTitle2;
    @NonNull
    private final CardFlexLayout rootLayout;

    @Override
    @NonNull
    public CardFlexLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static MarketItemHeaderOptionsChangeListBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static MarketItemHeaderOptionsChangeListBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated detached and attached afterwards only when z is true. That path needs a
        // non-null viewGroup, since addView is called on it directly.
        View sv = layoutInflater.inflate(R.layout.market_item_header_options_change_list, viewGroup, false);
        if (z) {
            viewGroup.addView(sv);
        }
        return bind(sv);
    }

    @NonNull
    public static MarketItemHeaderOptionsChangeListBinding bind(@NonNull View view) {
        // Looks up tv_header_title1 first, then tv_header_title2, with i tracking the id being
        // searched. If title1 is found and title2 is not, the exception message names
        // tv_header_title2.
        int i = R.id.tv_header_title1;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = R.id.tv_header_title2;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView2 != null) {
                // Casting the root throws ClassCastException when the view is not a
                // CardFlexLayout.
                return new MarketItemHeaderOptionsChangeListBinding((CardFlexLayout) view, textView, textView2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    private MarketItemHeaderOptionsChangeListBinding(@NonNull CardFlexLayout rootLayout, @NonNull TextView headerTitle1, @NonNull TextView headerTitle2) {
        this.rootLayout = rootLayout;
        this.headerTitle1 = headerTitle1;
        this.headerTitle2 = headerTitle2;
    }
}
