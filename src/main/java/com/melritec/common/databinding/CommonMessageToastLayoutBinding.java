/*
 * Binds the common_message_toast_layout tree: a LinearLayout root holding one required TextView
 * with the id common_text, exposed as message. inflate creates the tree and calls bind, which
 * looks up the text view and throws with the resource name if it is absent.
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

public final class CommonMessageToastLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView message;

    private CommonMessageToastLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView message) {
        this.root = rootView;
        this.message = message;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static CommonMessageToastLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonMessageToastLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is built with the parent's layout params but added to it only when
        // attachToParent is true, which then requires a non-null parent.
        View root = inflater.inflate(R.layout.common_message_toast_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonMessageToastLayoutBinding bind(@NonNull View rootView) {
        // id keeps the last id that was looked up, so when the labeled block is left early the
        // error below names the view that was not found.
        int id;
        missingId:
        {
            id = R.id.common_text;
            // findChildViewById searches the root's descendants, not the root itself, and returns
            // null when none has this id.
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            return new CommonMessageToastLayoutBinding((LinearLayout) rootView, message);
        }
        // Reached only through the break. For example, a layout without common_text gives a
        // message ending in that id's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
