/*
 * View binding for R.layout.common_layout_user_agreement, whose views are inflated straight into a
 * caller's parent: a check box, two frames and a text. inflate requires a parent, adds the
 * layout's views to it, and then binds parent itself. So getRoot() returns that parent, not a view
 * belonging to the layout. bind looks up the four children in order and throws a
 * NullPointerException naming the first one missing.
 */
package com.melritec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.R;

public final class CommonLayoutUserAgreementBinding implements ViewBinding {
    /**
     * Typed as View because the root is whatever container the views were placed into.
     */
    @NonNull
    private final View rootView;
    @NonNull
    public final CheckBox agreeCheckbox;
    @NonNull
    public final FrameLayout flCb;
    @NonNull
    public final FrameLayout flRead;
    @NonNull
    public final TextView tvReadAgreed;

    private CommonLayoutUserAgreementBinding(@NonNull View rootView, @NonNull CheckBox agreeCheckbox, @NonNull FrameLayout flCb, @NonNull FrameLayout flRead, @NonNull TextView tvReadAgreed) {
        this.rootView = rootView;
        this.agreeCheckbox = agreeCheckbox;
        this.flCb = flCb;
        this.flRead = flRead;
        this.tvReadAgreed = tvReadAgreed;
    }

    @NonNull
    public static CommonLayoutUserAgreementBinding bind(@NonNull View view) {
        // id tracks the lookup in progress, so a missing fl_read with the check box and fl_cb
        // present reports fl_read.
        int id = R.id.agree_checkbox;
        CheckBox agreeCheckbox = (CheckBox) ViewBindings.findChildViewById(view, id);
        if (null != agreeCheckbox) {
            id = R.id.fl_cb;
            FrameLayout flCb = (FrameLayout) ViewBindings.findChildViewById(view, id);
            if (null != flCb) {
                id = R.id.fl_read;
                FrameLayout flRead = (FrameLayout) ViewBindings.findChildViewById(view, id);
                if (null != flRead) {
                    id = R.id.tv_read_agreed;
                    TextView tvReadAgreed = (TextView) ViewBindings.findChildViewById(view, id);
                    if (null != tvReadAgreed) {
                        // No cast on view here, so any container holding the four ids can be
                        // bound.
                        return new CommonLayoutUserAgreementBinding(view, agreeCheckbox, flCb, flRead, tvReadAgreed);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static CommonLayoutUserAgreementBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // A null parent fails with the message "parent" before any inflation starts.
        if (null == parent) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the views to parent. If parent already holds children
        // with these ids, bind returns the first match among its children in order.
        inflater.inflate(R.layout.common_layout_user_agreement, parent);
        return bind(parent);
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
