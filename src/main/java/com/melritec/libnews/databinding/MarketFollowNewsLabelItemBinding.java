/*
 * Binds one label item layout with view binding: a skin-aware checked text view inside a
 * LinearLayout root. inflate creates the view and bind requires the label view by id, throwing
 * with its resource name if it is absent. The holder is immutable and has no state beyond these
 * two views.
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.libnews.R;

import skin.support.widget.SkinCompatCheckedTextView;

public final class MarketFollowNewsLabelItemBinding implements ViewBinding {
    /**
     * Exposed through getRoot; bind casts the inflated root to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final SkinCompatCheckedTextView labelCheckedText;

    private MarketFollowNewsLabelItemBinding(@NonNull LinearLayout rootLayout,
        @NonNull SkinCompatCheckedTextView labelCheckedText) {
        this.rootLayout = rootLayout;
        this.labelCheckedText = labelCheckedText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static MarketFollowNewsLabelItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketFollowNewsLabelItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent only for layout params, then attaches manually if asked; a null
        // parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.market_follow_news_label_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarketFollowNewsLabelItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.market_tv_news_label_name;
            // The only required child; a null here jumps straight to the exception below.
            SkinCompatCheckedTextView labelCheckedText = ViewBindings.findChildViewById(rootView, id);
            if (labelCheckedText == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new MarketFollowNewsLabelItemBinding((LinearLayout) rootView, labelCheckedText);
        }
        // Builds the message from the resource name of market_tv_news_label_name, the only id that
        // can be missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
