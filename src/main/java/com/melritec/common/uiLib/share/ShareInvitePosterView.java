/*
 * Shows a share poster image with a QR code view over it. The constructor inflates the poster
 * layout into this view through a cloned inflater that carries its own factory, then binds the two
 * child views. showPoster puts the bitmap in place at once and builds the QR bitmap on an io
 * thread. It hands the result to the QR view on the main thread, so the code appears after the
 * poster.
 */
package com.melritec.common.uiLib.share;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melritec.common.R;
import com.melritec.common.uiLib.moduleview.ViewInflaterFactory;
import com.melritec.common.utils.QrCodeUtils;
import com.melritec.common.utils.ShareUtils;
import com.melritec.core.uitls.DensityUtils;

import app.share.ShareData;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

@SuppressLint("NonConstantResourceId")
public class ShareInvitePosterView extends ConstraintLayout {
    @BindView(8190)
    QrCodeForCardShareView ivQrCode;
    @BindView(7297)
    View ivPoster;
    /**
     * 52dp converted to pixels once, at construction, and used for both width and height, so the
     * QR bitmap is square.
     */
    int qrCodeSize = DensityUtils.dp2px(52f);

    public ShareInvitePosterView(Context context) {
        this(context, null);
    }

    public ShareInvitePosterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShareInvitePosterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Cloning gives a separate inflater, so setFactory2 does not change the shared one and
        // does not hit the exception LayoutInflater throws when a factory is already set.
        LayoutInflater inflater = LayoutInflater.from(context).cloneInContext(context);
        inflater.setFactory2(new ViewInflaterFactory());
        // Passing this as the root attaches the inflated children to this view and returns this,
        // so bind searches this view's own hierarchy.
        View view = inflater.inflate(R.layout.common_dialog_layout_poster_share, this);
        ButterKnife.bind(this, view);
    }

    /**
     * The MATRIX scale type draws the bitmap through the view's image matrix instead of fitting it
     * to the view's bounds; the cast assumes iv_poster is an ImageView.
     */
    public void showPoster(Bitmap poster, String qrCodeContent, String shareKind, ShareData shareData) {
        ((ImageView) ivPoster).setScaleType(ImageView.ScaleType.MATRIX);
        ((ImageView) ivPoster).setImageBitmap(poster);
        ivPoster.requestLayout();
        ivQrCode.setCardShareKind(6);
        ivQrCode.setShowQrCode(true);
        // A null shareData counts as having no custom QR code, so false is passed.
        String qrCodeUrl = ShareUtils.getQrDownloadUrlOrDefault(shareKind,
                shareData != null && shareData.customQrCode);
        // build the QR code off the main thread, then show it on the main thread
        QrCodeUtils.createQrCodeObservable(qrCodeUrl, qrCodeSize, qrCodeSize, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setQrCodeBitmap);
    }

    /**
     * Declared to throw Exception so it fits the RxJava Consumer used by subscribe above; it runs
     * on the main thread through observeOn.
     */
    private void setQrCodeBitmap(Bitmap bitmap) throws Exception {
        ivQrCode.setRadiusZcode(bitmap);
    }
}
