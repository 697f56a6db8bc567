/*
 * Binds the view_container_header_item layout, whose root is a ContainerHeaderItemView, with no
 * references to child views. Each inflate overload builds the view and hands it to bind, which
 * rejects null and casts the root. getRoot returns that view unchanged.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.libcomment.R;
import com.melritec.libcomment.ui.view.container.ContainerHeaderItemView;

public final class ViewContainerHeaderItemBinding implements ViewBinding {
  @NonNull
  private final ContainerHeaderItemView root;

  private ViewContainerHeaderItemBinding(@NonNull ContainerHeaderItemView root) {
    this.root = root;
  }

  @Override
  @NonNull
  public ContainerHeaderItemView getRoot() {
    return root;
  }

  @NonNull
  public static ViewContainerHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewContainerHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation. Attaching is a separate addView
    // call, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.view_container_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewContainerHeaderItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a ContainerHeaderItemView.
    return new ViewContainerHeaderItemBinding((ContainerHeaderItemView) rootView);
  }
}
