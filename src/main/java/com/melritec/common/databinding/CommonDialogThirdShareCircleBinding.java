/*
 * View binding for the common_dialog_third_share_circle layout. It holds a RelativeLayout root and
 * a BottomSharePlatformView. inflate inflates without attaching, optionally adds the root to the
 * parent, and then calls bind. bind looks up the one required child and exposes the root twice:
 * once through getRoot and once through the public shareLayout field.
 */
package com.melritec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.R;
import com.melritec.common.uiLib.share.BottomSharePlatformView;

public final class CommonDialogThirdShareCircleBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final BottomSharePlatformView sharePlatformView;

    /**
     * Refers to the same object as rootView, because bind assigns it from the root instead of
     * looking up a child.
     */
    @NonNull
    public final RelativeLayout shareLayout;

    private CommonDialogThirdShareCircleBinding(@NonNull RelativeLayout rootView,
            @NonNull BottomSharePlatformView sharePlatformView,
            @NonNull RelativeLayout shareLayout) {
        this.rootView = rootView;
        this.sharePlatformView = sharePlatformView;
        this.shareLayout = shareLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonDialogThirdShareCircleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonDialogThirdShareCircleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, root is the layout's own root view. When attachToParent is
        // true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.common_dialog_third_share_circle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonDialogThirdShareCircleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The view under ll_share_platform must be a BottomSharePlatformView. The generic
            // lookup casts on assignment, so a view of another class throws a ClassCastException.
            id = R.id.ll_share_platform;
            BottomSharePlatformView sharePlatformView = ViewBindings.findChildViewById(rootView, id);
            if (sharePlatformView == null) {
                break missingId;
            }

            // The root view is not looked up by id, so its absence can never cause the
            // missing-view exception. It only has to be a RelativeLayout for this cast to succeed.
            RelativeLayout shareLayout = (RelativeLayout) rootView;

            // Passes the same root reference twice, so the rootView and shareLayout fields point
            // at one view.
            return new CommonDialogThirdShareCircleBinding((RelativeLayout) rootView,
                    sharePlatformView, shareLayout);
        }
        // Only ll_share_platform can reach this point, and its resource name becomes part of the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
