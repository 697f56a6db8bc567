/*
 * Binds common_popup_list, a CardView root holding one required RecyclerView with the id
 * recycler_view. inflate creates the tree and calls bind. bind returns the binding or throws with
 * recycler_view's resource name.
 */
package com.melritec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.R;

public final class CommonPopupListBinding implements ViewBinding {
    @NonNull
    private final CardView root;

    @NonNull
    public final RecyclerView recyclerView;

    private CommonPopupListBinding(@NonNull CardView rootView, @NonNull RecyclerView recyclerView) {
        this.root = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return root;
    }

    @NonNull
    public static CommonPopupListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonPopupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root is built with the parent's layout params but added to it only on request;
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.common_popup_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonPopupListBinding bind(@NonNull View rootView) {
        // id keeps the id being looked up so the error after the block can name it.
        int id;
        missingId:
        {
            id = R.id.recycler_view;
            // Searches below the root only and returns null if no descendant has recycler_view,
            // which leads to the exception.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Assumes the layout's top view is a CardView; another root type throws
            // ClassCastException at this cast.
            return new CommonPopupListBinding((CardView) rootView, recyclerView);
        }
        // Only the break reaches this line, so every returned binding has a non-null recyclerView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
