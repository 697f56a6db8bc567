/*
 * Holds typed references to one news notice row: a RelativeLayout root with text views for name,
 * number, original text and translated text. bind looks up the four children by id in order and
 * builds the binding only if all are present, otherwise it throws naming the first missing id. The
 * inflate overloads inflate the layout, attach it if asked, and delegate to bind.
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.libnews.R;

/**
 * A view binding class for the layout <code>R.layout.item_news_notice</code>.
 */
public final class ItemNewsNoticeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView numText;
    @NonNull
    public final TextView originText;
    @NonNull
    public final TextView translateText;

    /**
     * Private, so every instance comes from bind with all four text views already found.
     */
    private ItemNewsNoticeBinding(@NonNull RelativeLayout rootView, @NonNull TextView nameText,
            @NonNull TextView numText, @NonNull TextView originText,
            @NonNull TextView translateText) {
        this.rootView = rootView;
        this.nameText = nameText;
        this.numText = numText;
        this.originText = originText;
        this.translateText = translateText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNewsNoticeBinding bind(@NonNull View rootView) {
        int id;
        // Lookups go tv_name, tv_num, tv_origin, tv_translate; id always holds the one being
        // tried, so a break reports exactly that view.
        missingId: {
            id = com.melritec.libnews.R.id.tv_name;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = com.melritec.libnews.R.id.tv_num;
            TextView numText = ViewBindings.findChildViewById(rootView, id);
            if (numText == null) {
                break missingId;
            }

            id = com.melritec.libnews.R.id.tv_origin;
            TextView originText = ViewBindings.findChildViewById(rootView, id);
            if (originText == null) {
                break missingId;
            }

            id = com.melritec.libnews.R.id.tv_translate;
            TextView translateText = ViewBindings.findChildViewById(rootView, id);
            if (translateText == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout; a layout with another root type throws
            // ClassCastException.
            return new ItemNewsNoticeBinding((RelativeLayout) rootView, nameText, numText,
                    originText, translateText);
        }
        // Converts the failed id into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemNewsNoticeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout parameters from a parent and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNewsNoticeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so parent only shapes the layout parameters.
        View root = inflater.inflate(R.layout.item_news_notice, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
