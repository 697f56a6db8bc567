/*
 * View binding for R.layout.common_js_view_popup_list, a RelativeLayout root with a card container
 * and a list. inflate builds the tree and passes it to bind. bind finds the card and then the list
 * by id, and throws a NullPointerException naming whichever id it fails to find first.
 */
package com.melritec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.R;

import global.melritec.libpierui.card.CardRelativeLayout;

public final class CommonJsViewPopupListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final CardRelativeLayout cardContent;
    /**
     * Bound from R.id.common_recycler_view, so the layout must use that id for the list.
     */
    @NonNull
    public final RecyclerView recyclerView;

    private CommonJsViewPopupListBinding(@NonNull RelativeLayout rootView, @NonNull CardRelativeLayout cardContent, @NonNull RecyclerView recyclerView) {
        this.rootLayout = rootView;
        this.cardContent = cardContent;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static CommonJsViewPopupListBinding bind(@NonNull View view) {
        int id = R.id.card_content;
        CardRelativeLayout cardContent = (CardRelativeLayout) ViewBindings.findChildViewById(view, id);
        if (null != cardContent) {
            // Reached only after card_content is found; if this lookup fails, id still holds
            // common_recycler_view for the message.
            id = R.id.common_recycler_view;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, id);
            if (null != recyclerView) {
                return new CommonJsViewPopupListBinding((RelativeLayout) view, cardContent, recyclerView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static CommonJsViewPopupListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonJsViewPopupListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that parent only supplies layout params. Attaching happens in
        // the branch below and needs a non-null parent.
        View root = inflater.inflate(R.layout.common_js_view_popup_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the RelativeLayout that was passed to bind, or produced by inflate.
        return rootLayout;
    }
}
