/*
 * Gives typed access to the views of the news_item_praise layout, whose root is a
 * ConstraintLayout. The inflate overloads build the layout and pass its root to bind, and bind can
 * also be called on a root inflated elsewhere. bind looks up each required child once and throws
 * if one is absent, so the public fields are never null once an instance exists.
 */
package com.melritec.libnews.databinding;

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

import com.melritec.libnews.R;

public final class NewsItemPraiseBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView_;

    @NonNull
    public final ImageView ivUnitBl;

    @NonNull
    public final TextView tvBl;

    private NewsItemPraiseBinding(
            @NonNull ConstraintLayout rootView_,
            @NonNull ImageView ivUnitBl,
            @NonNull TextView tvBl
    ) {
        this.rootView_ = rootView_;
        this.ivUnitBl = ivUnitBl;
        this.tvBl = tvBl;
    }

    @NonNull
    public static NewsItemPraiseBinding bind(@NonNull View rootView_) {
        int id;
        // A failed lookup breaks out of this block with id still set to the view that was not
        // found, so the error path after the block can name that view.
        missingId:
        {
            id = com.melritec.libnews.R.id.iv_unit_bl;
            ImageView ivUnitBl = ViewBindings.findChildViewById(rootView_, id);
            if (ivUnitBl == null) {
                break missingId;
            }

            id = com.melritec.libnews.R.id.tv_bl;
            TextView tvBl = ViewBindings.findChildViewById(rootView_, id);
            if (tvBl == null) {
                break missingId;
            }

            return new NewsItemPraiseBinding((ConstraintLayout) rootView_, ivUnitBl, tvBl);
        }
        // getResourceName yields the full name for the message, for example
        // com.melritec.libnews:id/tv_bl when tv_bl is absent.
        String missingId_ = rootView_.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId_));
    }

    @NonNull
    public static NewsItemPraiseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsItemPraiseBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent_
    ) {
        View root_ = inflater.inflate(R.layout.news_item_praise, parent, false);
        if (attachToParent_) {
            parent.addView(root_);
        }
        return bind(root_);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView_;
    }
}
