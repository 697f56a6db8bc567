/*
 * Binds account_layout_badge, whose root is itself a ShapeableImageView with no child views to
 * look up. The inflate overloads inflate detached, attach with addView only on request, and pass
 * the root to bind. bind only checks for null and casts, so the binding just exposes that root
 * through getRoot.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.melritec.account.R;

public final class AccountLayoutBadgeBinding implements ViewBinding {
  @NonNull
  private final ShapeableImageView root;

  private AccountLayoutBadgeBinding(@NonNull ShapeableImageView root) {
    this.root = root;
  }

  @Override
  @NonNull
  public ShapeableImageView getRoot() {
    return root;
  }

  @NonNull
  public static AccountLayoutBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountLayoutBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. A true attachToParent needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.account_layout_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountLayoutBadgeBinding bind(@NonNull View rootView) {
    // Explicit check, since the @NonNull annotation does not block a null at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException unless the layout's root is a ShapeableImageView.
    return new AccountLayoutBadgeBinding((ShapeableImageView) rootView);
  }
}
