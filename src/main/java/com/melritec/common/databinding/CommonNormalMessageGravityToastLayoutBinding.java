/*
 * Binds common_normal_message_gravity_toast_layout, a LinearLayout root with one required TextView
 * whose id is common_text, exposed as message. inflate creates the tree and calls bind. bind
 * returns the binding or throws with the missing id's resource name.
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

public final class CommonNormalMessageGravityToastLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView message;

    /**
     * Private, so a binding exists only after bind has found the message view.
     */
    private CommonNormalMessageGravityToastLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView message) {
        this.root = rootView;
        this.message = message;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static CommonNormalMessageGravityToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonNormalMessageGravityToastLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; the root is added to it below when
        // attachToParent is true, and that case needs a non-null parent.
        View root = inflater.inflate(R.layout.common_normal_message_gravity_toast_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonNormalMessageGravityToastLayoutBinding bind(@NonNull View rootView) {
        // id records the id being looked up so the message after the block can name it.
        int id;
        missingId:
        {
            id = R.id.common_text;
            // The lookup covers the root's descendants only and gives null when none has
            // common_text; a non-TextView with that id would throw ClassCastException at this
            // assignment.
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            return new CommonNormalMessageGravityToastLayoutBinding((LinearLayout) rootView, message);
        }
        // Only the break reaches this point, so a returned binding always holds a non-null
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
