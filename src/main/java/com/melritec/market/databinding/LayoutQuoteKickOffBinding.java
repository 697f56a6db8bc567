/*
 * Binds a layout whose views are inflated directly into a caller-supplied parent, exposing a close
 * icon and three alert text views. inflate adds the layout's children to the parent and passes the
 * parent to bind, so the parent becomes the binding root. bind looks up each required view by id
 * in a fixed order and stops at the first one that is absent.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class LayoutQuoteKickOffBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final AppCompatTextView tvAlertGuide;

    @NonNull
    public final AppCompatTextView tvAlertInfo;

    @NonNull
    public final AppCompatTextView tvAlertRestart;

    /**
     * Private so that instances come only from bind, after every required view has been found.
     */
    private LayoutQuoteKickOffBinding(@NonNull View rootView, @NonNull ImageView ivClose,
                                      @NonNull AppCompatTextView tvAlertGuide,
                                      @NonNull AppCompatTextView tvAlertInfo,
                                      @NonNull AppCompatTextView tvAlertRestart) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.tvAlertGuide = tvAlertGuide;
        this.tvAlertInfo = tvAlertInfo;
        this.tvAlertRestart = tvAlertRestart;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutQuoteKickOffBinding inflate(@NonNull LayoutInflater inflater,
                                                    @NonNull ViewGroup parent) {
        // A parent is required because the inflated views are attached to it, and it is the
        // parent, not an inflated view, that gets bound.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the result to parent, so bind can find the ids below
        // among parent's children.
        inflater.inflate(R.layout.layout_quote_kick_off_, parent);
        return bind(parent);
    }

    @NonNull
    public static LayoutQuoteKickOffBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id of the lookup in progress, so breaking out reports the first
        // missing view; for example, if tv_alert_info is absent, the block exits there and the
        // message names that id.
        missingId:
        {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tv_alert_guide;
            AppCompatTextView tvAlertGuide = ViewBindings.findChildViewById(rootView, id);
            if (tvAlertGuide == null) {
                break missingId;
            }

            id = R.id.tv_alert_info;
            AppCompatTextView tvAlertInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvAlertInfo == null) {
                break missingId;
            }

            id = R.id.tv_alert_restart;
            AppCompatTextView tvAlertRestart = ViewBindings.findChildViewById(rootView, id);
            if (tvAlertRestart == null) {
                break missingId;
            }

            return new LayoutQuoteKickOffBinding(rootView, ivClose, tvAlertGuide, tvAlertInfo,
                    tvAlertRestart);
        }
        // getResourceName gives the full name in the form package:id/entry, so the message names
        // the layout id rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
