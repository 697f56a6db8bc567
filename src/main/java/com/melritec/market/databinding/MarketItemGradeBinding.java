/*
 * View binding for the grade item layout. inflate builds the view, and bind looks up the selected
 * image and the grade text under a ConstraintLayout root, throwing if either is absent.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class MarketItemGradeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView ivSelected;
    @NonNull
    public final TextView tvGrade;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootLayout;
    }

    @NonNull
    public static MarketItemGradeBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static MarketItemGradeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Always inflates with attachToRoot false and attaches by hand, so bind receives the
        // layout's own root. With z true, a null viewGroup makes addView throw
        // NullPointerException.
        View sv = layoutInflater.inflate(R.layout.market_item_grade, viewGroup, false);
        if (z) {
            viewGroup.addView(sv);
        }
        return bind(sv);
    }

    @NonNull
    public static MarketItemGradeBinding bind(@NonNull View view) {
        // i always holds the id being searched, so the exception names the first id not found. For
        // example, if iv_selected is present but tv_grade is not, the message names tv_grade.
        int i = R.id.iv_selected;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = R.id.tv_grade;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                // The root cast throws ClassCastException if the given view is not a
                // ConstraintLayout.
                return new MarketItemGradeBinding((ConstraintLayout) view, imageView, textView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    private MarketItemGradeBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView ivSelected, @NonNull TextView tvGrade) {
        this.rootLayout = rootLayout;
        this.ivSelected = ivSelected;
        this.tvGrade = tvGrade;
    }
}
