/*
 * View binding for a title bar layout that is inflated straight into a caller-supplied parent,
 * which then serves as the binding's root. inflate adds the layout's views to parent and passes
 * parent itself to bind. bind looks up thirteen child views by id in a fixed order, stops at the
 * first one that is absent and throws with its resource name. The resulting object only holds
 * references to those views and keeps no other state.
 */
package com.melritec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.R;

import global.longbridge.libpierui.widget.SupportDrawableSizeTextView;

public final class CommonCustomTitleBarBinding implements ViewBinding {
    /**
     * Typed as plain View because the root is the parent passed to inflate, whatever its class,
     * not a view created from this layout.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final RelativeLayout operationLayout;

    @NonNull
    public final RelativeLayout titleContainer;

    /**
     * The left and right title slots share this text view type from an external UI library; the
     * main, title and subtitle slots are plain TextViews.
     */
    @NonNull
    public final SupportDrawableSizeTextView titleBarLeft;

    @NonNull
    public final TextView titleBarMain;

    @NonNull
    public final ImageView titleBarRefresh;

    @NonNull
    public final ImageView titleBarRefreshDot;

    @NonNull
    public final SupportDrawableSizeTextView titleBarRight;

    @NonNull
    public final TextView titleBarRightBak;

    @NonNull
    public final ImageView titleBarSharePriceNotification;

    @NonNull
    public final TextView titleBarSubtitle;

    @NonNull
    public final TextView titleBarTitle;

    @NonNull
    public final RelativeLayout titleRlMain;

    @NonNull
    public final TextView tvLeftIconMenu;

    /**
     * Private, so instances come only from bind, after every one of the thirteen views has been
     * found.
     */
    private CommonCustomTitleBarBinding(@NonNull View rootView
            , @NonNull RelativeLayout operationLayout
            , @NonNull RelativeLayout titleContainer
            , @NonNull SupportDrawableSizeTextView titleBarLeft
            , @NonNull TextView titleBarMain
            , @NonNull ImageView titleBarRefresh
            , @NonNull ImageView titleBarRefreshDot
            , @NonNull SupportDrawableSizeTextView titleBarRight
            , @NonNull TextView titleBarRightBak
            , @NonNull ImageView titleBarSharePriceNotification
            , @NonNull TextView titleBarSubtitle
            , @NonNull TextView titleBarTitle
            , @NonNull RelativeLayout titleRlMain
            , @NonNull TextView tvLeftIconMenu
    ) {
        this.rootView = rootView;
        this.operationLayout = operationLayout;
        this.titleContainer = titleContainer;
        this.titleBarLeft = titleBarLeft;
        this.titleBarMain = titleBarMain;
        this.titleBarRefresh = titleBarRefresh;
        this.titleBarRefreshDot = titleBarRefreshDot;
        this.titleBarRight = titleBarRight;
        this.titleBarRightBak = titleBarRightBak;
        this.titleBarSharePriceNotification = titleBarSharePriceNotification;
        this.titleBarSubtitle = titleBarSubtitle;
        this.titleBarTitle = titleBarTitle;
        this.titleRlMain = titleRlMain;
        this.tvLeftIconMenu = tvLeftIconMenu;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonCustomTitleBarBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The layout is always added to parent, so a null parent is rejected up front with the
        // message "parent".
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to parent, so no separate addView
        // is needed and the returned view is not used.
        inflater.inflate(R.layout.common_custom_title_bar, parent);
        // parent, not a view from the layout, becomes the root, so the ids are then searched under
        // parent.
        return bind(parent);
    }

    @NonNull
    public static CommonCustomTitleBarBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so a break out of this labeled block leaves
        // id holding exactly the view that was not found.
        missingId:
        {
            id = R.id.rl_operation;
            // Looks for the id among the descendants of rootView; a null result means the layout
            // lacks that view.
            RelativeLayout operationLayout = ViewBindings.findChildViewById(rootView, id);
            if (operationLayout == null) {
                break missingId;
            }

            id = R.id.rl_title_container;
            RelativeLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
            if (titleContainer == null) {
                break missingId;
            }

            id = R.id.title_bar_left;
            SupportDrawableSizeTextView titleBarLeft = ViewBindings.findChildViewById(rootView, id);
            if (titleBarLeft == null) {
                break missingId;
            }

            id = R.id.title_bar_main;
            TextView titleBarMain = ViewBindings.findChildViewById(rootView, id);
            if (titleBarMain == null) {
                break missingId;
            }

            id = R.id.title_bar_refresh;
            ImageView titleBarRefresh = ViewBindings.findChildViewById(rootView, id);
            if (titleBarRefresh == null) {
                break missingId;
            }

            id = R.id.title_bar_refresh_dot;
            ImageView titleBarRefreshDot = ViewBindings.findChildViewById(rootView, id);
            if (titleBarRefreshDot == null) {
                break missingId;
            }

            id = R.id.title_bar_right;
            SupportDrawableSizeTextView titleBarRight = ViewBindings.findChildViewById(rootView, id);
            if (titleBarRight == null) {
                break missingId;
            }

            id = R.id.title_bar_right_bak;
            TextView titleBarRightBak = ViewBindings.findChildViewById(rootView, id);
            if (titleBarRightBak == null) {
                break missingId;
            }

            id = R.id.title_bar_share_price_notification;
            ImageView titleBarSharePriceNotification = ViewBindings.findChildViewById(rootView, id);
            if (titleBarSharePriceNotification == null) {
                break missingId;
            }

            id = R.id.title_bar_subtitle;
            TextView titleBarSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (titleBarSubtitle == null) {
                break missingId;
            }

            id = R.id.title_bar_title;
            TextView titleBarTitle = ViewBindings.findChildViewById(rootView, id);
            if (titleBarTitle == null) {
                break missingId;
            }

            id = R.id.title_rl_main;
            RelativeLayout titleRlMain = ViewBindings.findChildViewById(rootView, id);
            if (titleRlMain == null) {
                break missingId;
            }

            id = R.id.tv_left_icon_menu;
            TextView tvLeftIconMenu = ViewBindings.findChildViewById(rootView, id);
            if (tvLeftIconMenu == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeed. The argument order must follow the
            // constructor's parameter order, since several parameters share a type and a swap
            // would still compile.
            return new CommonCustomTitleBarBinding(rootView, operationLayout, titleContainer
                    , titleBarLeft, titleBarMain, titleBarRefresh, titleBarRefreshDot
                    , titleBarRight, titleBarRightBak, titleBarSharePriceNotification, titleBarSubtitle
                    , titleBarTitle, titleRlMain, tvLeftIconMenu);
        }
        // Example: if title_bar_refresh is absent, the first four lookups succeed, id ends as
        // R.id.title_bar_refresh, and that id's full resource name is appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
