/*
 * Wraps the one-view placeholder layout, whose root is itself a TextView, so the root and
 * tvPlaceholder refer to the same view. inflate builds the view and bind casts it, and callers
 * then read tvPlaceholder to set its text.
 */
package com.melritec.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.search.R;

public final class ItemRecommendSearchPlaceholderBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvPlaceholder;

    private ItemRecommendSearchPlaceholderBinding(@NonNull TextView rootView, @NonNull TextView tvPlaceholder) {
        this.rootView = rootView;
        this.tvPlaceholder = tvPlaceholder;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemRecommendSearchPlaceholderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    @NonNull
    public static ItemRecommendSearchPlaceholderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false and adding the view afterwards still gives the view
        // layout params from parent. With attachToParent true, a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_recommend_search_placeholder, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @NonNull
    public static ItemRecommendSearchPlaceholderBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        } else {
            // The root must be a TextView, or this cast throws ClassCastException.
            TextView tvPlaceholder = (TextView) rootView;
            return new ItemRecommendSearchPlaceholderBinding((TextView) rootView,tvPlaceholder);
        }
    }
}
