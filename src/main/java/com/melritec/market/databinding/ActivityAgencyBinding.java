/*
 * Holds typed references to the views of the agency layout: a title bar, two LinearLayout sections
 * and two TextViews. The inflate overloads build the view tree and hand it to bind. bind looks up
 * five required children by id in a fixed order and throws a NullPointerException naming the first
 * id not found. On success, the root, which must be a LinearLayout, is kept for getRoot, and every
 * reference stays fixed for the binding's lifetime.
 */
package com.melritec.market.databinding;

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
import com.melritec.market.R;

public final class ActivityAgencyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomTitleBar customTitleBar;

    @NonNull
    public final LinearLayout llSponsor;

    @NonNull
    public final LinearLayout llUnderwriter;

    @NonNull
    public final TextView tvNotAvailableExpect;

    @NonNull
    public final TextView tvNotAvailableExpectSponsor;

    /**
     * Private, so only bind can create an instance, and only after all five lookups succeed.
     */
    private ActivityAgencyBinding(@NonNull LinearLayout rootView, @NonNull CustomTitleBar customTitleBar,
            @NonNull LinearLayout llSponsor, @NonNull LinearLayout llUnderwriter,
            @NonNull TextView tvNotAvailableExpect, @NonNull TextView tvNotAvailableExpectSponsor) {
        this.rootView = rootView;
        this.customTitleBar = customTitleBar;
        this.llSponsor = llSponsor;
        this.llUnderwriter = llUnderwriter;
        this.tvNotAvailableExpect = tvNotAvailableExpect;
        this.tvNotAvailableExpectSponsor = tvNotAvailableExpectSponsor;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAgencyBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent with attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAgencyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates against parent without attaching, so parent supplies the layout params. The
        // addView below attaches only when asked, and it needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_agency, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAgencyBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block with id left at the value that failed, which
        // skips the return.
        missingId: {
            id = R.id.custom_title_bar;
            CustomTitleBar customTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (customTitleBar == null) {
                break missingId;
            }

            id = R.id.ll_sponsor;
            LinearLayout llSponsor = ViewBindings.findChildViewById(rootView, id);
            if (llSponsor == null) {
                break missingId;
            }

            id = R.id.ll_underwriter;
            LinearLayout llUnderwriter = ViewBindings.findChildViewById(rootView, id);
            if (llUnderwriter == null) {
                break missingId;
            }

            id = R.id.tv_not_available_expect;
            TextView tvNotAvailableExpect = ViewBindings.findChildViewById(rootView, id);
            if (tvNotAvailableExpect == null) {
                break missingId;
            }

            id = R.id.tv_not_available_expect_sponsor;
            TextView tvNotAvailableExpectSponsor = ViewBindings.findChildViewById(rootView, id);
            if (tvNotAvailableExpectSponsor == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the inflated root is not a LinearLayout.
            return new ActivityAgencyBinding((LinearLayout) rootView, customTitleBar, llSponsor, llUnderwriter,
                    tvNotAvailableExpect, tvNotAvailableExpectSponsor);
        }
        // For example, if ll_underwriter is absent, custom_title_bar and ll_sponsor are found and
        // the third lookup breaks. The message then names ll_underwriter's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
