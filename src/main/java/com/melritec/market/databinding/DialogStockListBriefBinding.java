/*
 * Binds the stock-list brief dialog layout to a LinearLayout root and ten child views: an image, a
 * close icon, several text views and a ConstraintLayout. Both inflate overloads inflate the layout
 * detached, attach it only on request and then call bind. bind resolves each view by id in a fixed
 * order and builds the binding only once all ten are found. If any view is missing, it throws a
 * NullPointerException that names the first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

import global.longbridge.libpierui.widget.RoundImageView;

/**
 * Holds direct references to the dialog's views so that callers can set texts and listeners
 * without looking up ids.
 */
public final class DialogStockListBriefBinding implements ViewBinding {
    /**
     * Kept private; callers reach it through getRoot.
     */
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final RoundImageView briefImage;

    @NonNull
    public final ImageView closeImage;

    @NonNull
    public final TextView stockCountText;

    @NonNull
    public final TextView stockCountTitleText;

    @NonNull
    public final TextView stockPeopleText;

    @NonNull
    public final TextView stockPeopleTitleText;

    @NonNull
    public final TextView timeHideText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView yearUpDownText;

    @NonNull
    public final ConstraintLayout stockListLayout;

    /**
     * Private, so bind is the only way to get an instance, and every field is non-null once it is
     * built.
     */
    private DialogStockListBriefBinding(@NonNull LinearLayout rootLayout,
            @NonNull RoundImageView briefImage, @NonNull ImageView closeImage,
            @NonNull TextView stockCountText, @NonNull TextView stockCountTitleText,
            @NonNull TextView stockPeopleText, @NonNull TextView stockPeopleTitleText,
            @NonNull TextView timeHideText, @NonNull TextView titleText,
            @NonNull TextView yearUpDownText, @NonNull ConstraintLayout stockListLayout) {
        this.rootLayout = rootLayout;
        this.briefImage = briefImage;
        this.closeImage = closeImage;
        this.stockCountText = stockCountText;
        this.stockCountTitleText = stockCountTitleText;
        this.stockPeopleText = stockPeopleText;
        this.stockPeopleTitleText = stockPeopleTitleText;
        this.timeHideText = timeHideText;
        this.titleText = titleText;
        this.yearUpDownText = yearUpDownText;
        this.stockListLayout = stockListLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static DialogStockListBriefBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogStockListBriefBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so that the layout root is returned; attaching happens on the next
        // lines, only when requested.
        View root = inflater.inflate(R.layout.dialog_stock_list_brief, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works for any view whose subtree holds all ten ids; the root itself must be a LinearLayout.
     */
    @NonNull
    public static DialogStockListBriefBinding bind(@NonNull View rootView) {
        // On a missing view, breaks out with its id still in "id" for the error below.
        int id;
        missingId: {
            // Lookups follow the field order, so the first id checked that is absent is the one
            // reported.
            id = R.id.iv_image_desc;
            RoundImageView briefImage = ViewBindings.findChildViewById(rootView, id);
            if (briefImage == null) {
                break missingId;
            }

            id = R.id.iv_stock_list_close;
            ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
            if (closeImage == null) {
                break missingId;
            }

            id = R.id.tv_stock_list_stock_count;
            TextView stockCountText = ViewBindings.findChildViewById(rootView, id);
            if (stockCountText == null) {
                break missingId;
            }

            id = R.id.tv_stock_list_stock_count_title;
            TextView stockCountTitleText = ViewBindings.findChildViewById(rootView, id);
            if (stockCountTitleText == null) {
                break missingId;
            }

            id = R.id.tv_stock_list_stock_people;
            TextView stockPeopleText = ViewBindings.findChildViewById(rootView, id);
            if (stockPeopleText == null) {
                break missingId;
            }

            id = R.id.tv_stock_list_stock_people_title;
            TextView stockPeopleTitleText = ViewBindings.findChildViewById(rootView, id);
            if (stockPeopleTitleText == null) {
                break missingId;
            }

            id = R.id.tv_stock_num_time_hide;
            TextView timeHideText = ViewBindings.findChildViewById(rootView, id);
            if (timeHideText == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.tv_year_stock_up_down;
            TextView yearUpDownText = ViewBindings.findChildViewById(rootView, id);
            if (yearUpDownText == null) {
                break missingId;
            }

            // The last lookup; when it succeeds every required view exists.
            id = R.id.view_stock_list;
            ConstraintLayout stockListLayout = ViewBindings.findChildViewById(rootView, id);
            if (stockListLayout == null) {
                break missingId;
            }

            // Throws ClassCastException if the root view is not a LinearLayout.
            return new DialogStockListBriefBinding((LinearLayout) rootView, briefImage, closeImage,
                    stockCountText, stockCountTitleText, stockPeopleText, stockPeopleTitleText,
                    timeHideText, titleText, yearUpDownText, stockListLayout);
        }
        // Reached only through a break, and by then id holds the view that was missing, for
        // example R.id.tv_title if the title text is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
