/*
 * Gives typed access to one page of the splash guide: a ConstraintLayout root and its image view.
 * bind casts the root, finds the image by id, and throws a NullPointerException naming the id if
 * the image is absent. The inflate calls build the layout and go through bind.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.account.R;

public final class AccountActivitySplashGuideItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same view as rootView, since bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView viewImage;

  private AccountActivitySplashGuideItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull ImageView viewImage) {
    this.rootView = rootView;
    this.layout = layout;
    this.viewImage = viewImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountActivitySplashGuideItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountActivitySplashGuideItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the returned view is the item's own root; with
    // attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.account_activity_splash_guide_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountActivitySplashGuideItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Throws ClassCastException if the given root is not a ConstraintLayout; the root needs no
      // lookup.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.view_image;
      ImageView viewImage = ViewBindings.findChildViewById(rootView, id);
      if (viewImage == null) {
        break missingId;
      }

      return new AccountActivitySplashGuideItemBinding((ConstraintLayout) rootView, layout,
          viewImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
