/*
 * View binding for the about screen layout that holds its root LinearLayout and ten child views:
 * eight list items, the logo and the version text. inflate never attaches while inflating; when
 * asked, it adds the root to the parent itself, and every path ends in bind. bind looks up each
 * child by id in a fixed order and stops at the first one that is missing. It then throws a
 * NullPointerException that names that id's resource; if none is missing, it builds the binding
 * with all ten views.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.account.R;
import com.melritec.android.libui.item.CommonListItemView;

import global.longbridge.libpierui.widget.RoundImageView;

/**
 * 关于我们
 */
public final class AccountActivityAboutBinding implements ViewBinding {

    /**
     * The layout root that getRoot returns; bind casts the passed view to this type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CommonListItemView itemAbout;

    @NonNull
    public final CommonListItemView itemAboutLeo;

    @NonNull
    public final CommonListItemView itemCheckVersion;

    @NonNull
    public final CommonListItemView itemCommunityUseProtocol;

    @NonNull
    public final CommonListItemView itemGoogleComment;

    @NonNull
    public final CommonListItemView itemMarketDataDisclaimer;

    @NonNull
    public final CommonListItemView itemUserAgreement;

    @NonNull
    public final CommonListItemView itemVersionIntro;

    @NonNull
    public final RoundImageView ivLogo;

    @NonNull
    public final TextView tvVersion;

    /**
     * Private, so instances come only from bind, which has already checked that every view is
     * non-null.
     */
    private AccountActivityAboutBinding(@NonNull LinearLayout rootView,
            @NonNull CommonListItemView itemAbout, @NonNull CommonListItemView itemAboutLeo,
            @NonNull CommonListItemView itemCheckVersion,
            @NonNull CommonListItemView itemCommunityUseProtocol,
            @NonNull CommonListItemView itemGoogleComment,
            @NonNull CommonListItemView itemMarketDataDisclaimer,
            @NonNull CommonListItemView itemUserAgreement,
            @NonNull CommonListItemView itemVersionIntro, @NonNull RoundImageView ivLogo,
            @NonNull TextView tvVersion) {
        this.rootView = rootView;
        this.itemAbout = itemAbout;
        this.itemAboutLeo = itemAboutLeo;
        this.itemCheckVersion = itemCheckVersion;
        this.itemCommunityUseProtocol = itemCommunityUseProtocol;
        this.itemGoogleComment = itemGoogleComment;
        this.itemMarketDataDisclaimer = itemMarketDataDisclaimer;
        this.itemUserAgreement = itemUserAgreement;
        this.itemVersionIntro = itemVersionIntro;
        this.ivLogo = ivLogo;
        this.tvVersion = tvVersion;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AccountActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and no attaching, the root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and adding the view afterwards keeps the inflated
        // view as the return value, because inflating with attach set to true would return the
        // parent instead.
        View root = inflater.inflate(R.layout.account_activity_about, parent, false);
        if (attachToParent) {
            // A non-null parent is required whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AccountActivityAboutBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so that the error after the block can name whichever view
        // was missing.
        int id;
        // Any break leaves this block and falls through to the exception; only a full set of views
        // reaches the return inside it.
        missingId:
        {
            id = R.id.item_about;
            CommonListItemView itemAbout = ViewBindings.findChildViewById(rootView, id);
            if (itemAbout == null) {
                break missingId;
            }

            id = R.id.item_about_leo;
            CommonListItemView itemAboutLeo = ViewBindings.findChildViewById(rootView, id);
            if (itemAboutLeo == null) {
                break missingId;
            }

            id = R.id.item_check_verison;
            CommonListItemView itemCheckVersion = ViewBindings.findChildViewById(rootView, id);
            if (itemCheckVersion == null) {
                break missingId;
            }

            id = R.id.item_community_use_protocol;
            CommonListItemView itemCommunityUseProtocol = ViewBindings.findChildViewById(rootView,
                    id);
            if (itemCommunityUseProtocol == null) {
                break missingId;
            }

            id = R.id.item_google_comment;
            CommonListItemView itemGoogleComment = ViewBindings.findChildViewById(rootView, id);
            if (itemGoogleComment == null) {
                break missingId;
            }

            id = R.id.item_market_data_disclaimer;
            CommonListItemView itemMarketDataDisclaimer = ViewBindings.findChildViewById(rootView,
                    id);
            if (itemMarketDataDisclaimer == null) {
                break missingId;
            }

            id = R.id.item_user_agreement;
            CommonListItemView itemUserAgreement = ViewBindings.findChildViewById(rootView, id);
            if (itemUserAgreement == null) {
                break missingId;
            }

            id = R.id.item_version_intro;
            CommonListItemView itemVersionIntro = ViewBindings.findChildViewById(rootView, id);
            if (itemVersionIntro == null) {
                break missingId;
            }

            id = R.id.iv_logo;
            RoundImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.tv_version;
            TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvVersion == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so binding a view of another type throws
            // ClassCastException once every child has been found.
            return new AccountActivityAboutBinding((LinearLayout) rootView, itemAbout, itemAboutLeo,
                    itemCheckVersion, itemCommunityUseProtocol, itemGoogleComment,
                    itemMarketDataDisclaimer, itemUserAgreement, itemVersionIntro, ivLogo,
                    tvVersion);
        }
        // Turns the failing id into its resource name, of the form package:id/entry, for the error
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
