/*
 * Turns the account_activity_totp_generator layout into one object whose final fields hold its
 * child views, so callers reach each view without repeated lookups. Either inflate overload builds
 * the view tree unattached, adds it to the parent only when asked, and passes the root to bind.
 * bind finds each required child by ID in a fixed order and builds the binding only if every
 * lookup succeeds; otherwise it throws a NullPointerException naming the first ID it could not
 * find. The root must be a LinearLayout, and it is reachable both through getRoot() and through
 * the rootLayout field.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.account.R;
import com.melritec.account.mvvm.ui.widget.TimerProgressView;
import com.melritec.account.ui.AccountListItemView;
import com.melritec.common.uiLib.CustomTitleBar;

import global.longbridge.libpierui.button.RoundButton;

public final class AccountActivityTotpGeneratorBinding implements ViewBinding {
    /**
     * Top of the view tree, returned by getRoot(); bind casts whatever root it receives to
     * LinearLayout, so a layout with any other root type fails there with a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundButton btnClose;

    @NonNull
    public final CustomTitleBar titleBar;

    /**
     * A ConstraintLayout Group changes the visibility of every view it references at once, so
     * hiding mainGroup or secondaryGroup hides those views together rather than one by one.
     */
    @NonNull
    public final Group mainGroup;

    @NonNull
    public final Group secondaryGroup;

    @NonNull
    public final AccountListItemView settingItem;

    @NonNull
    public final ImageView icon1;

    @NonNull
    public final ImageView icon2;

    @NonNull
    public final LinearLayout codeLayout;

    /**
     * Same instance as rootView: bind casts the root itself instead of searching for a child ID,
     * so changing this field's view also changes what getRoot() returns.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TimerProgressView timerView;

    @NonNull
    public final TextView accountNoText;

    @NonNull
    public final TextView code1Text;

    @NonNull
    public final TextView code2Text;

    @NonNull
    public final TextView description1Text;

    @NonNull
    public final TextView description2Text;

    @NonNull
    public final TextView descriptionDetailText;

    @NonNull
    public final TextView descriptionTitleText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView name2Text;

    /**
     * Private, so an instance can only come from bind after all the views have been found; the
     * constructor stores each reference as given without checking it.
     */
    private AccountActivityTotpGeneratorBinding(@NonNull LinearLayout rootView,
            @NonNull RoundButton btnClose, @NonNull CustomTitleBar titleBar,
            @NonNull Group mainGroup, @NonNull Group secondaryGroup,
            @NonNull AccountListItemView settingItem, @NonNull ImageView icon1,
            @NonNull ImageView icon2, @NonNull LinearLayout codeLayout,
            @NonNull LinearLayout rootLayout, @NonNull TimerProgressView timerView,
            @NonNull TextView accountNoText, @NonNull TextView code1Text,
            @NonNull TextView code2Text, @NonNull TextView description1Text,
            @NonNull TextView description2Text, @NonNull TextView descriptionDetailText,
            @NonNull TextView descriptionTitleText, @NonNull TextView nameText,
            @NonNull TextView name2Text) {
        this.rootView = rootView;
        this.btnClose = btnClose;
        this.titleBar = titleBar;
        this.mainGroup = mainGroup;
        this.secondaryGroup = secondaryGroup;
        this.settingItem = settingItem;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.codeLayout = codeLayout;
        this.rootLayout = rootLayout;
        this.timerView = timerView;
        this.accountNoText = accountNoText;
        this.code1Text = code1Text;
        this.code2Text = code2Text;
        this.description1Text = description1Text;
        this.description2Text = description2Text;
        this.descriptionDetailText = descriptionDetailText;
        this.descriptionTitleText = descriptionTitleText;
        this.nameText = nameText;
        this.name2Text = name2Text;
    }

    /**
     * Returns the LinearLayout that bind received, which is the whole inflated tree, as the
     * ViewBinding interface requires.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): with no parent, LayoutInflater ignores the layout_*
     * attributes on the XML root, and the caller must place the returned root itself.
     */
    @NonNull
    public static AccountActivityTotpGeneratorBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used only to resolve the root's layout parameters; when attachToParent is true
     * the root is added afterwards, so the binding always wraps the layout's own root and never
     * the parent.
     */
    @NonNull
    public static AccountActivityTotpGeneratorBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false here makes inflate return the new root rather than the parent, which is
        // what bind must receive.
        View root = inflater.inflate(R.layout.account_activity_totp_generator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The local id always holds the ID currently being searched, so the code after the labelled
     * block can name the one that failed. Example: if tv_code1 is absent, the ten lookups before
     * it succeed, the break leaves id equal to R.id.tv_code1, and the exception message ends with
     * that ID's resource name.
     */
    @NonNull
    public static AccountActivityTotpGeneratorBinding bind(@NonNull View rootView) {
        int id;
        // The block can be left only by a break, which skips the return and falls through to the
        // throw below; the return is reached only when all eighteen lookups have found a view.
        missingId: {
            id = R.id.btn_close;
            // A null result ends the search at once, so the IDs after the first missing one are
            // never checked, and only that first ID appears in the error.
            RoundButton btnClose = ViewBindings.findChildViewById(rootView, id);
            if (btnClose == null) {
                break missingId;
            }

            id = R.id.custom_title_bar;
            CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.group_main;
            Group mainGroup = ViewBindings.findChildViewById(rootView, id);
            if (mainGroup == null) {
                break missingId;
            }

            id = R.id.group_secondary;
            Group secondaryGroup = ViewBindings.findChildViewById(rootView, id);
            if (secondaryGroup == null) {
                break missingId;
            }

            id = R.id.item_setting;
            AccountListItemView settingItem = ViewBindings.findChildViewById(rootView, id);
            if (settingItem == null) {
                break missingId;
            }

            id = R.id.iv_icon1;
            ImageView icon1 = ViewBindings.findChildViewById(rootView, id);
            if (icon1 == null) {
                break missingId;
            }

            id = R.id.iv_icon2;
            ImageView icon2 = ViewBindings.findChildViewById(rootView, id);
            if (icon2 == null) {
                break missingId;
            }

            id = R.id.ll_code;
            LinearLayout codeLayout = ViewBindings.findChildViewById(rootView, id);
            if (codeLayout == null) {
                break missingId;
            }

            // No lookup and no null check here: the root is reused as rootLayout, so a root that
            // is not a LinearLayout throws a ClassCastException instead of the missing-ID error.
            LinearLayout rootLayout = (LinearLayout) rootView;

            id = R.id.timer_view;
            TimerProgressView timerView = ViewBindings.findChildViewById(rootView, id);
            if (timerView == null) {
                break missingId;
            }

            id = R.id.tv_account_no;
            TextView accountNoText = ViewBindings.findChildViewById(rootView, id);
            if (accountNoText == null) {
                break missingId;
            }

            id = R.id.tv_code1;
            TextView code1Text = ViewBindings.findChildViewById(rootView, id);
            if (code1Text == null) {
                break missingId;
            }

            id = R.id.tv_code2;
            TextView code2Text = ViewBindings.findChildViewById(rootView, id);
            if (code2Text == null) {
                break missingId;
            }

            id = R.id.tv_des1;
            TextView description1Text = ViewBindings.findChildViewById(rootView, id);
            if (description1Text == null) {
                break missingId;
            }

            id = R.id.tv_des2;
            TextView description2Text = ViewBindings.findChildViewById(rootView, id);
            if (description2Text == null) {
                break missingId;
            }

            id = R.id.tv_description_detail;
            TextView descriptionDetailText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionDetailText == null) {
                break missingId;
            }

            id = R.id.tv_description_title;
            TextView descriptionTitleText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionTitleText == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.tv_name2;
            TextView name2Text = ViewBindings.findChildViewById(rootView, id);
            if (name2Text == null) {
                break missingId;
            }

            // Every argument is known to be non-null at this point; rootView is cast again because
            // the private field and rootLayout share the same object.
            return new AccountActivityTotpGeneratorBinding((LinearLayout) rootView, btnClose,
                    titleBar, mainGroup, secondaryGroup, settingItem, icon1, icon2, codeLayout,
                    rootLayout, timerView, accountNoText, code1Text, code2Text, description1Text,
                    description2Text, descriptionDetailText, descriptionTitleText, nameText,
                    name2Text);
        }
        // getResourceName turns the integer ID into its full package:type/entry name, so a failure
        // reads like "...:id/tv_code1" instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown when the inflated layout does not match the IDs listed here, for example a layout
        // variant that leaves out one of these views.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
