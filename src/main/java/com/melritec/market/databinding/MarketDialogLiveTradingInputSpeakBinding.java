/*
 * View binding for the market_dialog_live_trading_input_speak layout: a root RelativeLayout with a
 * message EditText and a limit TextView. inflate always finishes in bind, which finds each
 * required child by id and throws a NullPointerException naming the first one missing. The
 * container field needs no lookup because it is the root view itself, so root and container refer
 * to one RelativeLayout.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

/**
 * layout R.layout.market_dialog_live_trading_input_speak.
 */
@SuppressWarnings("unused")
public final class MarketDialogLiveTradingInputSpeakBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final EditText etInputMessage;

    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final TextView tvLimit;

    private MarketDialogLiveTradingInputSpeakBinding(@NonNull RelativeLayout root,
            @NonNull EditText etInputMessage,
            @NonNull RelativeLayout container,
            @NonNull TextView tvLimit) {
        this.root = root;
        this.etInputMessage = etInputMessage;
        this.container = container;
        this.tvLimit = tvLimit;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static MarketDialogLiveTradingInputSpeakBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MarketDialogLiveTradingInputSpeakBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the layout's own root is returned; parent, if given,
        // supplies only layout params until it is attached below.
        View root = inflater.inflate(R.layout.market_dialog_live_trading_input_speak, parent, false);
        if (attachToParent) {
            // Passing attachToParent true with a null parent throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MarketDialogLiveTradingInputSpeakBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each lookup, so a break leaves it naming the missing view.
        missingId: {
            id = R.id.et_input_message;
            EditText etInputMessage = ViewBindings.findChildViewById(rootView, id);
            if (etInputMessage == null) {
                break missingId;
            }

            // container is rootView cast to RelativeLayout, not a child lookup, so it cannot be
            // missing; a root of any other type throws ClassCastException.
            RelativeLayout container = (RelativeLayout) rootView;

            id = R.id.tv_limit;
            TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
            if (tvLimit == null) {
                break missingId;
            }

            // Passes the same RelativeLayout twice, as root and as container.
            return new MarketDialogLiveTradingInputSpeakBinding((RelativeLayout) rootView,
                    etInputMessage, container, tvLimit);
        }
        // Turns the id into a resource name for the message: if tv_limit is absent, the exception
        // names R.id.tv_limit.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
