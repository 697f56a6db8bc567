/*
 * View binding for common_view_bmp_tips_footer, a layout whose root is itself a TextView. rootView
 * and footerText hold that same view, so there is no child lookup. bind only checks for null and
 * casts.
 */
package com.melritec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.common.R;

public final class CommonViewBmpTipsFooterBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView footerText;

    private CommonViewBmpTipsFooterBinding(@NonNull TextView rootView,
            @NonNull TextView footerText) {
        this.rootView = rootView;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonViewBmpTipsFooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonViewBmpTipsFooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.common_view_bmp_tips_footer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonViewBmpTipsFooterBinding bind(@NonNull View rootView) {
        // In Java, casting null succeeds, so this check is what stops a null root from being
        // stored in both fields.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The footer text is the root view itself. Any view passed here must be a TextView, or the
        // cast throws ClassCastException.
        TextView footerText = (TextView) rootView;

        return new CommonViewBmpTipsFooterBinding((TextView) rootView, footerText);
    }
}
