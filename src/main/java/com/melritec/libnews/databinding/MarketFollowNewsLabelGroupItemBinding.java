/*
 * Binds one label-group item layout with view binding: a group name text and a nested RecyclerView
 * for that group's children. inflate creates the view tree, and bind finds both required children
 * by id, throwing if either is absent. The result is an immutable holder whose root is the item's
 * LinearLayout.
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.libnews.R;

public final class MarketFollowNewsLabelGroupItemBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the root view to LinearLayout, so the layout's top element
     * must be one.
     */
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TextView groupNameText;

    @NonNull
    public final RecyclerView childRecyclerView;

    private MarketFollowNewsLabelGroupItemBinding(@NonNull LinearLayout rootLayout,
        @NonNull TextView groupNameText, @NonNull RecyclerView childRecyclerView) {
        this.rootLayout = rootLayout;
        this.groupNameText = groupNameText;
        this.childRecyclerView = childRecyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static MarketFollowNewsLabelGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketFollowNewsLabelGroupItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. Attaching happens afterwards, so the returned
        // root is the item itself, and attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.market_follow_news_label_group_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarketFollowNewsLabelGroupItemBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up, so the error names the one that failed.
        int id;
        // A null lookup breaks out of the labelled block to the exception; because the group name
        // is checked first, it is reported first if both views are missing.
        missingId: {
            id = R.id.market_tv_news_label_group_name;
            // Searches below rootView, not rootView itself.
            TextView groupNameText = ViewBindings.findChildViewById(rootView, id);
            if (groupNameText == null) {
                break missingId;
            }

            id = R.id.recycler_view_child;
            RecyclerView childRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (childRecyclerView == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a LinearLayout.
            return new MarketFollowNewsLabelGroupItemBinding((LinearLayout) rootView, groupNameText,
                childRecyclerView);
        }
        // Turns the numeric id into a readable resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
