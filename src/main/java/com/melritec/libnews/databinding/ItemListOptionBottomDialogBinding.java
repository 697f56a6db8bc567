/*
 * Holds typed references to one bottom-dialog option row: a LinearLayout root with a check icon, a
 * divider and the main text. bind looks up each child by id in a fixed order and returns a
 * complete binding or throws, naming the first id it could not find. Both inflate overloads
 * inflate the layout and then hand the new root to bind.
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.libnews.R;

/**
 * A view binding class for the layout <code>R.layout.item_list_option_bottom_dialog</code>.
 */
public final class ItemListOptionBottomDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView checkIcon;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView mainText;

    /**
     * Private, so instances come only from bind, which has already checked that every view exists.
     */
    private ItemListOptionBottomDialogBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView checkIcon, @NonNull View divider, @NonNull TextView mainText) {
        this.rootView = rootView;
        this.checkIcon = checkIcon;
        this.divider = divider;
        this.mainText = mainText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemListOptionBottomDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each id is stored in id before its lookup, so leaving the labelled block keeps id on the
        // missing view for the error message.
        missingId: {
            id = com.melritec.libnews.R.id.iv_check;
            ImageView checkIcon = ViewBindings.findChildViewById(rootView, id);
            if (checkIcon == null) {
                break missingId;
            }

            id = com.melritec.libnews.R.id.line;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = com.melritec.libnews.R.id.tv_main;
            TextView mainText = ViewBindings.findChildViewById(rootView, id);
            if (mainText == null) {
                break missingId;
            }

            // The root is cast to LinearLayout; a root of any other type throws
            // ClassCastException.
            return new ItemListOptionBottomDialogBinding((LinearLayout) rootView, checkIcon,
                    divider, mainText);
        }
        // Turns the numeric id into its resource name, so a missing tv_main gives a message ending
        // in that id's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemListOptionBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemListOptionBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false so parent only supplies layout parameters; attaching,
        // when asked for, is done below.
        View root = inflater.inflate(R.layout.item_list_option_bottom_dialog, parent, false);
        // A true attachToParent with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
