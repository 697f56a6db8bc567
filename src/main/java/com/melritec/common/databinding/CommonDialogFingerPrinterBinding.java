/*
 * View binding for a dialog layout with a LinearLayout root and five children: a divider, two
 * RoundButtons and two text views. inflate either returns the root detached or adds it to the
 * given parent, and in both cases passes it to bind. bind resolves the children by id in a fixed
 * order and throws with the resource name of the first one absent, so a binding exists only when
 * all five were found.
 */
package com.melritec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.R;

import global.longbridge.libpierui.button.RoundButton;

public final class CommonDialogFingerPrinterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Kept as a plain View, so any view type under btn_divider satisfies the lookup.
     */
    @NonNull
    public final View btnDivider;

    @NonNull
    public final RoundButton rbInputPwd;

    /**
     * Despite the tv prefix, this is looked up and stored as a RoundButton, so a plain TextView
     * under tv_cancel would throw ClassCastException in bind.
     */
    @NonNull
    public final RoundButton tvCancel;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvFingerDetail;

    private CommonDialogFingerPrinterBinding(@NonNull LinearLayout rootView
            , @NonNull View btnDivider
            , @NonNull RoundButton rbInputPwd
            , @NonNull RoundButton tvCancel
            , @NonNull TextView tvContent
            , @NonNull TextView tvFingerDetail
    ) {
        this.rootView = rootView;
        this.btnDivider = btnDivider;
        this.rbInputPwd = rbInputPwd;
        this.tvCancel = tvCancel;
        this.tvContent = tvContent;
        this.tvFingerDetail = tvFingerDetail;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonDialogFingerPrinterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment; the dialog code places the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonDialogFingerPrinterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        // Never attaches during inflation; addView runs only on request and then needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.common_dialog_finger_printer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonDialogFingerPrinterBinding bind(@NonNull View rootView) {
        // Each branch sets id before its lookup, so a break leaves id naming the missing view for
        // the message below.
        int id;
        missingId:
        {
            id = R.id.btn_divider;
            View btnDivider = ViewBindings.findChildViewById(rootView, id);
            if (btnDivider == null) {
                break missingId;
            }

            id = R.id.rb_input_pwd;
            RoundButton rbInputPwd = ViewBindings.findChildViewById(rootView, id);
            if (rbInputPwd == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            // The generic lookup result is cast to RoundButton on assignment, so a view of another
            // type fails here rather than later.
            RoundButton tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_finger_detail;
            TextView tvFingerDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvFingerDetail == null) {
                break missingId;
            }

            // Reached only when all five lookups succeed; the arguments follow the constructor's
            // parameter order.
            return new CommonDialogFingerPrinterBinding((LinearLayout) rootView, btnDivider, rbInputPwd
                    , tvCancel, tvContent, tvFingerDetail);
        }
        // Example: if every view but tv_finger_detail exists, id is R.id.tv_finger_detail when the
        // block ends and that name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
