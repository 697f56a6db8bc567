/*
 * Binds the channel text layout, whose entire content is a single TextView root. inflate() creates
 * that view detached and adds it to a parent only when asked. bind() checks for null and casts,
 * because there are no children to resolve.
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

public final class MarketViewChannelTextBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    /**
     * Private construction keeps bind() as the only way to obtain an instance.
     */
    private MarketViewChannelTextBinding(@NonNull TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static MarketViewChannelTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketViewChannelTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout parameters during inflation, and the view is added to
        // it afterwards if attachToParent is true.
        View root = inflater.inflate(R.layout.market_view_channel_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarketViewChannelTextBinding bind(@NonNull View rootView) {
        // This check rejects a null argument up front with the message "rootView", since nothing
        // else here would dereference it.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root itself must be a TextView, because the binding wraps that view directly.
        return new MarketViewChannelTextBinding((TextView) rootView);
    }
}
