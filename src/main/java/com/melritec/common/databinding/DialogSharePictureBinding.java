/*
 * View binding for the share picture dialog: inflate loads the layout, and bind finds the one
 * required share platform view under the root FrameLayout, throwing with that id's name if it is
 * absent.
 */
package com.melritec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.R;
import com.melritec.common.uiLib.share.CommonSharePlatformView;

public final class DialogSharePictureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CommonSharePlatformView sharePlatformView;

  private DialogSharePictureBinding(@NonNull FrameLayout rootView,
      @NonNull CommonSharePlatformView sharePlatformView) {
    this.rootView = rootView;
    this.sharePlatformView = sharePlatformView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSharePictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSharePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the FrameLayout root is returned; it is added to the parent only when
    // asked, and a null parent then throws.
    View root = inflater.inflate(R.layout.dialog_share_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSharePictureBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported
    int id;
    // With a single lookup, any failure reports R.id.common_share_platform_view.
    missingId: {
      id = R.id.common_share_platform_view;
      CommonSharePlatformView sharePlatformView = ViewBindings.findChildViewById(rootView, id);
      if (sharePlatformView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new DialogSharePictureBinding((FrameLayout) rootView, sharePlatformView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
