/*
 * Binds the circle crop screen's layout to typed fields: a title bar, a gesture crop image view
 * and an overlay image view. inflate creates the tree, attaches it to the parent only on request,
 * and passes the root to bind. bind checks the three children in order and returns an instance
 * only if all exist; the first missing one ends binding with a NullPointerException naming its ID.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.account.R;
import com.melritec.common.uiLib.CustomTitleBar;
import com.yalantis.ucrop.view.GestureCropImageView;

public final class AccountActivityCircleCropImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTitleBar customTitleBar;

  @NonNull
  public final GestureCropImageView imageViewCrop;

  @NonNull
  public final ImageView viewOverlay;

  private AccountActivityCircleCropImageBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTitleBar customTitleBar, @NonNull GestureCropImageView imageViewCrop,
      @NonNull ImageView viewOverlay) {
    this.rootView = rootView;
    this.customTitleBar = customTitleBar;
    this.imageViewCrop = imageViewCrop;
    this.viewOverlay = viewOverlay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountActivityCircleCropImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is inflated standalone and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountActivityCircleCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; it is done by addView below, which requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.account_activity_circle_crop_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountActivityCircleCropImageBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a failure can name the missing one.
    int id;
    // A failed lookup breaks out here with id still set to that view's ID, which the message below
    // resolves.
    missingId: {
      id = R.id.custom_title_bar;
      CustomTitleBar customTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (customTitleBar == null) {
        break missingId;
      }

      id = R.id.image_view_crop;
      GestureCropImageView imageViewCrop = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCrop == null) {
        break missingId;
      }

      id = R.id.view_overlay;
      // The overlay is looked up as a plain ImageView, so any ImageView subclass under this ID
      // satisfies it.
      ImageView viewOverlay = ViewBindings.findChildViewById(rootView, id);
      if (viewOverlay == null) {
        break missingId;
      }

      // The root is cast rather than checked, so the layout's top view must be a LinearLayout or
      // this throws ClassCastException.
      return new AccountActivityCircleCropImageBinding((LinearLayout) rootView, customTitleBar,
          imageViewCrop, viewOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
