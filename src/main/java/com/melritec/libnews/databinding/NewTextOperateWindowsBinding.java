/*
 * Binds the new_text_operate_windows layout, whose root is a CardView holding three TextViews that
 * are found by ID. inflate creates the layout, optionally adds it to a parent and hands the root
 * to bind. bind either returns a binding with every reference set or throws, naming the first ID
 * it could not find.
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.libnews.R;

public final class NewTextOperateWindowsBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView actionCopy;

    @NonNull
    public final TextView actionMultiSelect;

    @NonNull
    public final TextView actionShare;

    /**
     * The same object as rootView: the layout's root is exposed through this field as well.
     */
    @NonNull
    public final CardView cardView;

    private NewTextOperateWindowsBinding(@NonNull CardView rootView, @NonNull TextView actionCopy,
            @NonNull TextView actionMultiSelect, @NonNull TextView actionShare,
            @NonNull CardView cardView) {
        this.rootView = rootView;
        this.actionCopy = actionCopy;
        this.actionMultiSelect = actionMultiSelect;
        this.actionShare = actionShare;
        this.cardView = cardView;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static NewTextOperateWindowsBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation: with no parent, the root gets no layout params generated from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewTextOperateWindowsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent only supplies layout params; attaching is done by
        // addView below. When attachToParent is true, parent must therefore be non-null.
        View root = inflater.inflate(R.layout.new_text_operate_windows, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewTextOperateWindowsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.action_copy;
            TextView actionCopy = ViewBindings.findChildViewById(rootView, id);
            if (actionCopy == null) {
                break missingId;
            }

            id = R.id.action_multi_select;
            TextView actionMultiSelect = ViewBindings.findChildViewById(rootView, id);
            if (actionMultiSelect == null) {
                break missingId;
            }

            id = R.id.action_share;
            TextView actionShare = ViewBindings.findChildViewById(rootView, id);
            if (actionShare == null) {
                break missingId;
            }

            // findChildViewById never matches the root itself, so the root is cast rather than
            // looked up; a root that is not a CardView fails here with ClassCastException.
            CardView cardView = (CardView) rootView;

            return new NewTextOperateWindowsBinding((CardView) rootView, actionCopy,
                    actionMultiSelect, actionShare, cardView);
        }
        // id holds the first lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
