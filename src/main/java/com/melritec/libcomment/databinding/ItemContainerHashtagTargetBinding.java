/*
 * Wraps the item_container_hashtag_target layout, which exposes no child views, so the binding
 * only holds and returns its ConstraintLayout root. inflate inflates the layout detached, adds the
 * root to the parent when asked, and passes it to bind.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.melritec.libcomment.R;

public final class ItemContainerHashtagTargetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ItemContainerHashtagTargetBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContainerHashtagTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContainerHashtagTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_container_hashtag_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContainerHashtagTargetBinding bind(@NonNull View rootView) {
    // There is no id lookup here, so the only check is on the root itself. A root that is not a
    // ConstraintLayout fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemContainerHashtagTargetBinding((ConstraintLayout) rootView);
  }
}
