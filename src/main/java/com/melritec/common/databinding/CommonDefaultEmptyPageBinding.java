/*
 * View binding for an empty-page layout: a LinearLayout root with one message TextView, which bind
 * finds by id, throwing with the id's resource name if it is absent.
 */
package com.melritec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.R;

public final class CommonDefaultEmptyPageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvEmptyMsg;

    private CommonDefaultEmptyPageBinding(@NonNull LinearLayout rootView
            , @NonNull TextView tvEmptyMsg
    ) {
        this.rootView = rootView;
        this.tvEmptyMsg = tvEmptyMsg;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonDefaultEmptyPageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment; the caller adds the root wherever the empty
        // page should appear.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonDefaultEmptyPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // Never attaches during inflation, so root is always the page itself; addView runs only on
        // request and then needs a non-null parent.
        View root = inflater.inflate(R.layout.common_default_empty_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonDefaultEmptyPageBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // With a single required child, a failed bind always reports tv_empty_msg.
            id = R.id.tv_empty_msg;
            TextView tvEmptyMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyMsg == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new CommonDefaultEmptyPageBinding((LinearLayout) rootView, tvEmptyMsg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
