/*
 * Holds typed references to one middle option row: a LinearLayout root with skin-aware icon and
 * arrow images, a divider, and main and sub text views. bind looks up the five children in a fixed
 * order and returns a binding only when all are found; otherwise it throws with the resource name
 * of the first missing id. The inflate overloads inflate the layout, attach it if asked, and
 * delegate to bind.
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.libnews.R;

import skin.support.widget.SkinCompatImageView;

/**
 * A view binding class for the layout <code>R.layout.item_list_option_middle</code>.
 */
public final class ItemListOptionMiddleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final SkinCompatImageView iconImage;
    @NonNull
    public final SkinCompatImageView moreImage;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView mainText;
    @NonNull
    public final TextView subText;

    /**
     * Private, so a binding can only come from bind and never holds a null view.
     */
    private ItemListOptionMiddleBinding(@NonNull LinearLayout rootView,
            @NonNull SkinCompatImageView iconImage, @NonNull SkinCompatImageView moreImage,
            @NonNull View divider, @NonNull TextView mainText, @NonNull TextView subText) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.moreImage = moreImage;
        this.divider = divider;
        this.mainText = mainText;
        this.subText = subText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemListOptionMiddleBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order iv_icon, iv_more, line, tv_main, tv_sub. The first one that
        // fails ends the search, so later missing ids go unreported.
        missingId: {
            id = com.melritec.libnews.R.id.iv_icon;
            SkinCompatImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = com.melritec.libnews.R.id.iv_more;
            SkinCompatImageView moreImage = ViewBindings.findChildViewById(rootView, id);
            if (moreImage == null) {
                break missingId;
            }

            id = com.melritec.libnews.R.id.line;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = com.melritec.libnews.R.id.tv_main;
            TextView mainText = ViewBindings.findChildViewById(rootView, id);
            if (mainText == null) {
                break missingId;
            }

            id = com.melritec.libnews.R.id.tv_sub;
            TextView subText = ViewBindings.findChildViewById(rootView, id);
            if (subText == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other type throws ClassCastException.
            return new ItemListOptionMiddleBinding((LinearLayout) rootView, iconImage, moreImage,
                    divider, mainText, subText);
        }
        // id still holds the failed lookup's value, which is turned into a readable resource name
        // for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemListOptionMiddleBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root gets no layout parameters from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemListOptionMiddleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only for layout parameters; attaching happens separately below.
        View root = inflater.inflate(R.layout.item_list_option_middle, parent, false);
        // A true attachToParent requires a non-null parent, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
