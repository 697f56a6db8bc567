/*
 * Binds common_no_more_tip_layout, whose RelativeLayout root doubles as the container field, and
 * finds its one required TextView with the id tv_tip. inflate builds the tree and hands it to
 * bind. bind throws with tv_tip's resource name if that view is missing.
 */
package com.melritec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.R;

public final class CommonNoMoreTipLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final TextView tvTip;

    private CommonNoMoreTipLayoutBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout container,
            @NonNull TextView tvTip) {
        this.root = rootView;
        this.container = container;
        this.tvTip = tvTip;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static CommonNoMoreTipLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonNoMoreTipLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with the parent's layout params but attached only on request; attachToParent
        // true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.common_no_more_tip_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonNoMoreTipLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // container is the root itself, not a looked-up child, so root and container are the
            // same object. No id lookup is done for it, so it can never trigger the missing-view
            // error.
            RelativeLayout container = (RelativeLayout) rootView;

            id = R.id.tv_tip;
            // Returns null when no descendant has tv_tip, which sends control past the block to
            // the exception.
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            return new CommonNoMoreTipLayoutBinding((RelativeLayout) rootView, container, tvTip);
        }
        // id can only be tv_tip here, since that is the one id this method looks up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
