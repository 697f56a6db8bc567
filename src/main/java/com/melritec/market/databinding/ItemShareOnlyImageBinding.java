/*
 * View binding for item_share_only_image, whose root is a CardView holding a screen-capture image,
 * a share title view, a QR code view and a content LinearLayout. inflate builds the view tree and
 * passes it to bind. bind looks up each child by id and returns a binding holding all of them, or
 * throws naming the first id it could not find. Instances are made only through bind, since the
 * constructor is private.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.mdmarket.export.view.CommonStockShareTitleView;
import com.melritec.common.uiLib.share.QrCodeForCardShareView;
import com.melritec.market.R;

public final class ItemShareOnlyImageBinding implements ViewBinding {
    /**
     * Same object as cardView; getRoot returns it.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final AppCompatImageView screenCapImage;

    @NonNull
    public final CommonStockShareTitleView shareTitleView;

    @NonNull
    public final QrCodeForCardShareView qrCodeView;

    @NonNull
    public final LinearLayout contentLayout;

    private ItemShareOnlyImageBinding(@NonNull CardView rootView, @NonNull CardView cardView,
            @NonNull AppCompatImageView screenCapImage,
            @NonNull CommonStockShareTitleView shareTitleView,
            @NonNull QrCodeForCardShareView qrCodeView, @NonNull LinearLayout contentLayout) {
        this.rootView = rootView;
        this.cardView = cardView;
        this.screenCapImage = screenCapImage;
        this.shareTitleView = shareTitleView;
        this.qrCodeView = qrCodeView;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemShareOnlyImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShareOnlyImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still resolves layout params from parent but defers
        // the attach to the step below.
        View root = inflater.inflate(R.layout.item_share_only_image, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShareOnlyImageBinding bind(@NonNull View rootView) {
        // id holds the view that was not found when the block is left early
        int id;
        // The labeled block lets any failed lookup jump straight to the throw with id naming that
        // view. For example, if riv_screen_cap is found but share_title is not, id is
        // R.id.share_title when the block exits.
        missingId: {
            // Throws ClassCastException if the root is not a CardView.
            CardView cardView = (CardView) rootView;
            id = R.id.riv_screen_cap;
            // findChildViewById searches inside rootView, and the lookup order decides which
            // missing id is reported when several are absent.
            AppCompatImageView screenCapImage = ViewBindings.findChildViewById(rootView, id);
            if (screenCapImage == null) {
                break missingId;
            }
            id = R.id.share_title;
            CommonStockShareTitleView shareTitleView = ViewBindings.findChildViewById(rootView, id);
            if (shareTitleView == null) {
                break missingId;
            }
            id = R.id.view_qrcode_for_card_share;
            QrCodeForCardShareView qrCodeView = ViewBindings.findChildViewById(rootView, id);
            if (qrCodeView == null) {
                break missingId;
            }
            id = R.id.your_linear_layout_id;
            LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }
            // The root is passed twice, once as the binding's root and once as the cardView field.
            return new ItemShareOnlyImageBinding((CardView) rootView, cardView, screenCapImage,
                    shareTitleView, qrCodeView, contentLayout);
        }
        // getResourceName turns the int id into its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
