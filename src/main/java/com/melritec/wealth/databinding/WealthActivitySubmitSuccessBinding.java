/*
 * Wraps the wealth_activity_submit_success layout: a LinearLayout root holding a title bar, a
 * detail text view and a RoundButton. bind looks up the three children in a fixed order (button,
 * title bar, detail text). It either returns a fully populated binding or throws before any
 * instance exists, so a binding that was returned has no null child. The two inflate overloads
 * differ only in where the tree is placed before bind runs.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.wealth.R;

import global.longbridge.libpierui.button.RoundButton;

public final class WealthActivitySubmitSuccessBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    /**
     * Bound to the view with id rb_complete; the field name and the id differ, so look for
     * rb_complete when tracing it in the layout.
     */
    @NonNull
    public final RoundButton completeButton;

    @NonNull
    public final CustomTitleBar titleBar;

    /**
     * Bound to id tv_detail.
     */
    @NonNull
    public final TextView detailText;

    private WealthActivitySubmitSuccessBinding(@NonNull LinearLayout root,
                                               @NonNull RoundButton completeButton, @NonNull CustomTitleBar titleBar,
                                               @NonNull TextView detailText) {
        this.root = root;
        this.completeButton = completeButton;
        this.titleBar = titleBar;
        this.detailText = detailText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static WealthActivitySubmitSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WealthActivitySubmitSuccessBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach stays false here, because inflating with true would return the parent rather than
        // the layout root that bind casts to LinearLayout.
        View root = inflater.inflate(R.layout.wealth_activity_submit_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static WealthActivitySubmitSuccessBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id so the error can name it.
        int id;
        missingId: {
            // Checked first, so a layout missing both rb_complete and tv_detail reports
            // rb_complete.
            id = R.id.rb_complete;
            RoundButton completeButton = ViewBindings.findChildViewById(rootView, id);
            if (completeButton == null) {
                break missingId;
            }

            id = R.id.title_bar;
            CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tv_detail;
            TextView detailText = ViewBindings.findChildViewById(rootView, id);
            if (detailText == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the layout root is not a LinearLayout,
            // even though all three children exist.
            return new WealthActivitySubmitSuccessBinding((LinearLayout) rootView, completeButton,
                    titleBar, detailText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
