/*
 * View binding for common_view_input_amount, a LinearLayout root holding an EditText and a
 * TextView. inflate creates the root detached, adds it to parent only on request, and hands it to
 * bind. bind finds the two children in order and throws a NullPointerException naming the first
 * missing id; it then casts the root to LinearLayout.
 */
package com.melritec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.R;

public final class CommonViewInputAmountBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText editText;

    @NonNull
    public final TextView tvTip;

    private CommonViewInputAmountBinding(@NonNull LinearLayout rootView,
            @NonNull EditText editText, @NonNull TextView tvTip) {
        this.rootView = rootView;
        this.editText = editText;
        this.tvTip = tvTip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonViewInputAmountBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, no layout params are derived from one and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonViewInputAmountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns the layout root needed by bind; attaching
        // happens in the next step.
        View root = inflater.inflate(R.layout.common_view_input_amount, parent, false);
        // A true attachToParent with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonViewInputAmountBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first view that could not be found.
        int id;
        missingId: {
            // edit_text is checked first, so if both views are missing the message names
            // edit_text.
            id = R.id.edit_text;
            EditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            // Both children were found; the cast throws ClassCastException if rootView is not a
            // LinearLayout.
            return new CommonViewInputAmountBinding((LinearLayout) rootView, editText, tvTip);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
