/*
 * Binds the finger guide layout's title bar, two texts and two round buttons to fields under a
 * LinearLayout root. inflate reads account_activity_guide_finger and passes the root to bind. bind
 * searches the five ids in a fixed order and returns a binding only if every search succeeds.
 * Otherwise it throws a NullPointerException naming the first id that was not found.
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
import com.melritec.common.uiLib.CustomTitleBar;

import global.longbridge.libpierui.button.RoundButton;

public final class AccountActivityGuideFingerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomTitleBar titleBar;

    @NonNull
    public final TextView contentText;

    /**
     * Looked up by R.id.tv_not_open. It is declared a RoundButton, so the view under that id must
     * be one.
     */
    @NonNull
    public final RoundButton notOpenButton;

    @NonNull
    public final RoundButton openButton;

    @NonNull
    public final TextView titleText;

    private AccountActivityGuideFingerBinding(@NonNull LinearLayout rootView,
            @NonNull CustomTitleBar titleBar, @NonNull TextView contentText,
            @NonNull RoundButton notOpenButton, @NonNull RoundButton openButton,
            @NonNull TextView titleText) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.contentText = contentText;
        this.notOpenButton = notOpenButton;
        this.openButton = openButton;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AccountActivityGuideFingerBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Passes a null parent and false, giving an unattached root without layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountActivityGuideFingerBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attachToRoot false returns the layout root with
        // parent-based layout params. When attachToParent is true the root is then added by hand,
        // and parent must not be null.
        View root = inflater.inflate(R.layout.account_activity_guide_finger, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AccountActivityGuideFingerBinding bind(@NonNull View rootView) {
        int id;
        // Lookups stop at the first null. For example, if R.id.tv_open is absent, id holds it, the
        // break skips the tv_title search and the return, and the exception below names it.
        missingId: {
            id = R.id.custom_title_bar;
            CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.tv_not_open;
            RoundButton notOpenButton = ViewBindings.findChildViewById(rootView, id);
            if (notOpenButton == null) {
                break missingId;
            }

            id = R.id.tv_open;
            RoundButton openButton = ViewBindings.findChildViewById(rootView, id);
            if (openButton == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // All five views exist. The root is cast to LinearLayout, which throws if the layout's
            // root has another type.
            return new AccountActivityGuideFingerBinding((LinearLayout) rootView, titleBar,
                    contentText, notOpenButton, openButton, titleText);
        }
        // Builds the message from the full resource name of the id left in id by the failed
        // lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
