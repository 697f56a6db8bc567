/*
 * Binds the channel header layout, whose root is itself a single TextView with no children to look
 * up. The inflate overloads create the view detached, add it to a parent on request, and pass it
 * to bind(). bind() then only checks for null and casts.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.market.R;

public final class MarketViewChannelHeaderTextBinding implements ViewBinding {
    /**
     * The root is the only view this binding exposes, and it is available through getRoot().
     */
    @NonNull
    private final TextView rootView;

    private MarketViewChannelHeaderTextBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static MarketViewChannelHeaderTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketViewChannelHeaderTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false, so the returned view is the TextView itself rather than the parent. The
        // addView below attaches it when asked.
        View root = inflater.inflate(R.layout.market_view_channel_header_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarketViewChannelHeaderTextBinding bind(@NonNull View rootView) {
        // No child lookup would touch rootView here, so this explicit check is what turns a null
        // argument into a NullPointerException with the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The passed view must itself be a TextView; otherwise the cast throws.
        return new MarketViewChannelHeaderTextBinding((TextView) rootView);
    }
}
