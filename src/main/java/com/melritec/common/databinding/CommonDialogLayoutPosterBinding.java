/*
 * View binding for the common_dialog_layout_poster layout. It holds a ConstraintLayout root plus
 * six descendants: a share-platform row, a PositionHolderView, a poster LinearLayout, a
 * BannerViewPager, a ScrollView and a QR-code view. inflate inflates without attaching, optionally
 * adds the root to the parent, and delegates to bind. bind resolves the six ids in a fixed order
 * and stops at the first one that is absent. The exception therefore names only that id, even when
 * later ids are missing too.
 */
package com.melritec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.R;
import com.melritec.common.uiLib.moduleview.PositionHolderView;
import com.melritec.common.uiLib.share.BottomSharePlatformView;
import com.melritec.common.uiLib.share.QrCodeForCardShareView;
import com.zhpan.bannerview.BannerViewPager;

public final class CommonDialogLayoutPosterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BottomSharePlatformView sharePlatformView;

    /**
     * Resolved from the iv_poster_share id.
     */
    @NonNull
    public final PositionHolderView positionHolderView;

    /**
     * Resolved from the ll_poster id.
     */
    @NonNull
    public final LinearLayout posterLayout;

    /**
     * Resolved from the share_generate_poster_banner_view id.
     */
    @NonNull
    public final BannerViewPager bannerPager;

    /**
     * Resolved from the share_view id.
     */
    @NonNull
    public final ScrollView shareScrollView;

    /**
     * Resolved from the view_qrcode_for_card_share id.
     */
    @NonNull
    public final QrCodeForCardShareView qrCodeShareView;

    private CommonDialogLayoutPosterBinding(@NonNull ConstraintLayout rootView,
            @NonNull BottomSharePlatformView sharePlatformView,
            @NonNull PositionHolderView positionHolderView, @NonNull LinearLayout posterLayout,
            @NonNull BannerViewPager bannerPager, @NonNull ScrollView shareScrollView,
            @NonNull QrCodeForCardShareView qrCodeShareView) {
        this.rootView = rootView;
        this.sharePlatformView = sharePlatformView;
        this.positionHolderView = positionHolderView;
        this.posterLayout = posterLayout;
        this.bannerPager = bannerPager;
        this.shareScrollView = shareScrollView;
        this.qrCodeShareView = qrCodeShareView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonDialogLayoutPosterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonDialogLayoutPosterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the layout root itself. A true attachToParent
        // with a null parent fails at addView with a NullPointerException.
        View root = inflater.inflate(R.layout.common_dialog_layout_poster, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonDialogLayoutPosterBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so after a break it identifies exactly the view
        // that failed. For example, if ll_poster is missing, the loop breaks before share_view is
        // tried and the message names ll_poster.
        missingId: {
            id = R.id.common_share_platform_view;
            // The generic lookup casts to the declared type on assignment. A view of another class
            // under this id throws a ClassCastException rather than a missing-view error.
            BottomSharePlatformView sharePlatformView = ViewBindings.findChildViewById(rootView, id);
            if (sharePlatformView == null) {
                break missingId;
            }

            id = R.id.iv_poster_share;
            PositionHolderView positionHolderView = ViewBindings.findChildViewById(rootView, id);
            if (positionHolderView == null) {
                break missingId;
            }

            id = R.id.ll_poster;
            LinearLayout posterLayout = ViewBindings.findChildViewById(rootView, id);
            if (posterLayout == null) {
                break missingId;
            }

            id = R.id.share_generate_poster_banner_view;
            BannerViewPager bannerPager = ViewBindings.findChildViewById(rootView, id);
            if (bannerPager == null) {
                break missingId;
            }

            id = R.id.share_view;
            ScrollView shareScrollView = ViewBindings.findChildViewById(rootView, id);
            if (shareScrollView == null) {
                break missingId;
            }

            id = R.id.view_qrcode_for_card_share;
            QrCodeForCardShareView qrCodeShareView = ViewBindings.findChildViewById(rootView, id);
            if (qrCodeShareView == null) {
                break missingId;
            }

            // Reached only when all six lookups returned non-null views. The root must be a
            // ConstraintLayout or the cast fails.
            return new CommonDialogLayoutPosterBinding((ConstraintLayout) rootView,
                    sharePlatformView, positionHolderView, posterLayout, bannerPager,
                    shareScrollView, qrCodeShareView);
        }
        // The message carries the full resource name of the id, for example package:id/share_view,
        // rather than the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
