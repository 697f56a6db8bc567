/*
 * View binding for the technical grade item layout, whose RelativeLayout root holds an image view
 * and a grade text view. bind throws an exception naming the first of the two ids it cannot find.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class MarketItemGradeTechBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final ImageView ivChecked;
    @NonNull
    public final TextView tvGrade;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static MarketItemGradeTechBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static MarketItemGradeTechBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The view is inflated detached, so bind always gets the layout's root. It is added to
        // viewGroup only when z is true, and that path needs a non-null viewGroup.
        View sv = layoutInflater.inflate(R.layout.market_item_grade_tech, viewGroup, false);
        if (z) {
            viewGroup.addView(sv);
        }
        return bind(sv);
    }

    @NonNull
    public static MarketItemGradeTechBinding bind(@NonNull View view) {
        // Searches iv_checked first and tv_grade second, setting i before each search. When
        // iv_checked is absent, the message names iv_checked and tv_grade is never searched.
        int i = R.id.iv_checked;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.tv_grade;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                // The root cast throws ClassCastException if the view is not a RelativeLayout.
                // This happens, for example, with a view from the grade layout, which the binding
                // above casts to ConstraintLayout.
                return new MarketItemGradeTechBinding((RelativeLayout) view, imageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    private MarketItemGradeTechBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView ivChecked, @NonNull TextView tvGrade) {
        this.rootLayout = rootLayout;
        this.ivChecked = ivChecked;
        this.tvGrade = tvGrade;
    }
}
