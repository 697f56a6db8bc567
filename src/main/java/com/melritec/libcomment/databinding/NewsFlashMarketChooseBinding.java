/*
 * Binds the news_flash_market_choose layout: a root LinearLayout with one TextView found by id
 * tv_title. inflate inflates detached, adds the view to the parent when asked, then calls bind.
 * bind throws a NullPointerException naming the id when the title view is absent.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.libcomment.R;

/**
 * This class contains references to root and to declared views with ids.
 * The root view is the view hierarchy root.
 * To get a binding use the static bind() method.
 */
public final class NewsFlashMarketChooseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView titleText;

    private NewsFlashMarketChooseBinding(@NonNull LinearLayout rootView, @NonNull TextView titleText) {
        this.rootView = rootView;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewsFlashMarketChooseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NewsFlashMarketChooseBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout root comes back instead of the parent.
        View root = inflater.inflate(R.layout.news_flash_market_choose, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NewsFlashMarketChooseBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block and falls through to the exception below.
        missingId: {
            id = R.id.tv_title;
            TextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; any other type throws ClassCastException.
            return new NewsFlashMarketChooseBinding((LinearLayout) rootView, titleText);
        }
        // getResourceName gives text of the form package:id/entry for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
