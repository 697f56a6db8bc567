/*
 * Binds the QR code view and the poster view of a ShareInvitePosterView by id and nulls both on
 * unbind; neither view gets a click listener.
 */
package com.melritec.common.uiLib.share;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melritec.common.R;

public class ShareInvitePosterView_ViewBinding implements Unbinder {
    private ShareInvitePosterView target;

    @UiThread
    public ShareInvitePosterView_ViewBinding(ShareInvitePosterView target) {
        this(target, target);
    }

    @UiThread
    public ShareInvitePosterView_ViewBinding(ShareInvitePosterView target, View source) {
        this.target = target;

        target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.view_qrcode_for_card_share, "field 'ivQrCode'", QrCodeForCardShareView.class);
        // Bound as a plain View with no cast, so any view type passes here; showPoster casts it to
        // ImageView.
        target.ivPoster = Utils.findRequiredView(source, R.id.iv_poster, "field 'ivPoster'");
    }

    @Override
    @CallSuper
    public void unbind() {
        ShareInvitePosterView target = this.target;
        // A second unbind throws, because the first one set the stored target to null.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivQrCode = null;
        target.ivPoster = null;
    }
}
