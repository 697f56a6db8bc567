/*
 * View binding for a check button layout whose root SkinCompatRelativeLayout contains a
 * ProgressBar under R.id.progress and an AppCompatTextView under R.id.tv_content. Both inflate
 * overloads inflate unattached and then call bind. bind looks up each child in turn and either
 * builds the binding or throws, naming the first id it could not find. The root is passed twice to
 * the constructor, so getRoot() and contentLayout refer to the same view.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

import skin.support.widget.SkinCompatRelativeLayout;

public final class MarketCommonCheckButtonBinding implements ViewBinding {

    @NonNull
    private final SkinCompatRelativeLayout rootView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final SkinCompatRelativeLayout contentLayout;
    @NonNull
    public final AppCompatTextView contentText;

    private MarketCommonCheckButtonBinding(@NonNull SkinCompatRelativeLayout rootView,
                                           @NonNull ProgressBar progressBar,
                                           @NonNull SkinCompatRelativeLayout contentLayout,
                                           @NonNull AppCompatTextView contentText) {
        this.rootView = rootView;
        this.progressBar = progressBar;
        this.contentLayout = contentLayout;
        this.contentText = contentText;
    }

    @Override
    @NonNull
    public SkinCompatRelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MarketCommonCheckButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketCommonCheckButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the returned view is the layout root itself, then
        // adds it by hand; parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.market_common_check_button, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarketCommonCheckButtonBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Each lookup stores its id before searching, so a break leaves the id of the missing
            // view for the error message; if R.id.tv_content is absent, id still holds it and the
            // message names that resource.
            id = R.id.progress;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }
            // A cast, not a lookup: the root itself must be a SkinCompatRelativeLayout, otherwise
            // ClassCastException is thrown instead of the missing-id error.
            SkinCompatRelativeLayout contentLayout = (SkinCompatRelativeLayout) rootView;

            id = R.id.tv_content;
            AppCompatTextView contentText = ViewBindings.findChildViewById(rootView, id);
            if (contentText == null) {
                break missingId;
            }
            return new MarketCommonCheckButtonBinding(contentLayout, progressBar, contentLayout, contentText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
