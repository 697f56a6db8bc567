/*
 * Binds the news_flash_market_choose_popup layout: a root CircularRevealCardView holding a
 * RecyclerView found by id recycler_view. cardView and rootView are the same object, taken by
 * casting the root. inflate inflates detached, optionally adds the view to the parent, then calls
 * bind, which throws a NullPointerException naming the id if the list is missing.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.circularreveal.cardview.CircularRevealCardView;
import com.melritec.libcomment.R;

/**
 * This class contains references to root and to declared views with ids.
 * The root view is the view hierarchy root.
 * To get a binding use the static bind() method.
 */
public final class NewsFlashMarketChoosePopupBinding implements ViewBinding {
    @NonNull
    private final CircularRevealCardView rootView;

    /**
     * Same reference as rootView.
     */
    @NonNull
    public final CircularRevealCardView cardView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The parameter order is recyclerView then cardView, unlike the field order; the call in bind
     * matches the parameters.
     */
    private NewsFlashMarketChoosePopupBinding(@NonNull CircularRevealCardView rootView,
                                              @NonNull RecyclerView recyclerView, @NonNull CircularRevealCardView cardView) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public CircularRevealCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static NewsFlashMarketChoosePopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsFlashMarketChoosePopupBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached so the returned view is the card root.
        View root = inflater.inflate(R.layout.news_flash_market_choose_popup, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsFlashMarketChoosePopupBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The recycler is the only lookup; if it is missing, id holds its value for the
            // message.
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // A cast, not a search, so it cannot trigger the missing-id path; a root of another
            // type throws ClassCastException.
            CircularRevealCardView cardView = (CircularRevealCardView) rootView;

            return new NewsFlashMarketChoosePopupBinding((CircularRevealCardView) rootView,
                    recyclerView, cardView);
        }
        // The message ends with the resource name in the form package:id/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
