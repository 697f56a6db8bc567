/*
 * View binding for the common_dialog_third_share_ipo_win layout, whose views are inflated directly
 * into a caller-supplied parent. inflateInto inflates with the parent attached, then binds against
 * that parent, so the binding's root is the caller's own ViewGroup and not a view from the layout.
 * bind resolves nine ids in a fixed order: the QR-code view, the paint image, the holding row and
 * six text views. It throws at the first id that is missing. No factory returns an unattached
 * tree, so the parent must exist before any of these views can be reached.
 */
package com.melritec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.R;
import com.melritec.common.uiLib.share.QrCodeForCardShareView;

public final class CommonDialogThirdShareIpoWinLayoutBinding implements ViewBinding {
    /**
     * Typed as View because bind stores whatever root it was given. Through inflateInto, that root
     * is the parent ViewGroup.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final QrCodeForCardShareView qrCodeShareView;

    @NonNull
    public final ImageView paintImage;

    @NonNull
    public final LinearLayout holdingLayout;

    /**
     * Resolved from the tv_amount id.
     */
    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView nowTimeText;

    /**
     * Resolved from the tv_share_win id.
     */
    @NonNull
    public final TextView shareWinText;

    @NonNull
    public final TextView userNameText;

    /**
     * Resolved from the tv_value id.
     */
    @NonNull
    public final TextView valueText;

    private CommonDialogThirdShareIpoWinLayoutBinding(@NonNull View rootView,
            @NonNull QrCodeForCardShareView qrCodeShareView, @NonNull ImageView paintImage,
            @NonNull LinearLayout holdingLayout, @NonNull TextView amountText,
            @NonNull TextView nameText, @NonNull TextView nowTimeText,
            @NonNull TextView shareWinText, @NonNull TextView userNameText,
            @NonNull TextView valueText) {
        this.rootView = rootView;
        this.qrCodeShareView = qrCodeShareView;
        this.paintImage = paintImage;
        this.holdingLayout = holdingLayout;
        this.amountText = amountText;
        this.nameText = nameText;
        this.nowTimeText = nowTimeText;
        this.shareWinText = shareWinText;
        this.userNameText = userNameText;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonDialogThirdShareIpoWinLayoutBinding inflateInto(
            @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The NonNull annotation is not enforced at run time, so this check throws a
        // NullPointerException with the message parent before inflation begins.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated views to parent and returns parent, so
        // there is no separate layout root to keep.
        inflater.inflate(R.layout.common_dialog_third_share_ipo_win_layout, parent);
        // Binds against the parent. Any other children the parent already had are searched too, so
        // a duplicate id among them could be found first.
        return bind(parent);
    }

    @NonNull
    public static CommonDialogThirdShareIpoWinLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The common_share_bottom_view id must hold a QrCodeForCardShareView. The generic
            // lookup casts on assignment, so a different class throws a ClassCastException.
            id = R.id.common_share_bottom_view;
            QrCodeForCardShareView qrCodeShareView = ViewBindings.findChildViewById(rootView, id);
            if (qrCodeShareView == null) {
                break missingId;
            }

            // Each lookup first sets id, so a break leaves id naming exactly the view that was not
            // found. For example, a missing tv_name stops the search before tv_now_time is tried.
            id = R.id.iv_paint;
            ImageView paintImage = ViewBindings.findChildViewById(rootView, id);
            if (paintImage == null) {
                break missingId;
            }

            id = R.id.ll_holding;
            LinearLayout holdingLayout = ViewBindings.findChildViewById(rootView, id);
            if (holdingLayout == null) {
                break missingId;
            }

            id = R.id.tv_amount;
            TextView amountText = ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.tv_now_time;
            TextView nowTimeText = ViewBindings.findChildViewById(rootView, id);
            if (nowTimeText == null) {
                break missingId;
            }

            id = R.id.tv_share_win;
            TextView shareWinText = ViewBindings.findChildViewById(rootView, id);
            if (shareWinText == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView userNameText = ViewBindings.findChildViewById(rootView, id);
            if (userNameText == null) {
                break missingId;
            }

            id = R.id.tv_value;
            TextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            // No cast is applied to rootView, since it is stored as a plain View. This works for
            // any parent that inflateInto was given.
            return new CommonDialogThirdShareIpoWinLayoutBinding(rootView, qrCodeShareView,
                    paintImage, holdingLayout, amountText, nameText, nowTimeText, shareWinText,
                    userNameText, valueText);
        }
        // getResourceName produces the full package:id/name form. The message names only the first
        // missing id, even if later ones are also absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
