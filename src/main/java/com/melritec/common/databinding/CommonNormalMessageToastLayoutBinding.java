/*
 * Binds common_normal_message_toast_layout, a LinearLayout root with one required TextView with
 * the id common_text, exposed as message. inflate builds the tree and delegates to bind. bind
 * either wraps both views or throws naming the id it could not find.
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

public final class CommonNormalMessageToastLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView message;

    private CommonNormalMessageToastLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView message) {
        this.root = rootView;
        this.message = message;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static CommonNormalMessageToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonNormalMessageToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated with the parent's layout params but is not attached; attaching
        // happens next only on request, and then parent must be non-null.
        View root = inflater.inflate(R.layout.common_normal_message_toast_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonNormalMessageToastLayoutBinding bind(@NonNull View rootView) {
        // id holds the id of the current lookup, so the error after the block reports the one that
        // failed.
        int id;
        missingId:
        {
            id = R.id.common_text;
            // Searches the root's descendants, not the root itself; null here means no view in the
            // tree carries common_text.
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            // The root is cast to LinearLayout without a prior check; any other root type throws
            // ClassCastException.
            return new CommonNormalMessageToastLayoutBinding((LinearLayout) rootView, message);
        }
        // Reached only by the break; the resource name gives a readable id in the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
