/*
 * Binds the view_container_group_item layout, whose root is a ContainerGroupItemView and which
 * exposes no child views. Both inflate overloads build the view from the layout and pass it to
 * bind, which null-checks it and casts it. getRoot then returns that same view for the caller to
 * add to a hierarchy or configure.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.libcomment.R;
import com.melritec.libcomment.ui.view.container.ContainerGroupItemView;

public final class ViewContainerGroupItemBinding implements ViewBinding {
  @NonNull
  private final ContainerGroupItemView root;

  private ViewContainerGroupItemBinding(@NonNull ContainerGroupItemView root) {
    this.root = root;
  }

  @Override
  @NonNull
  public ContainerGroupItemView getRoot() {
    return root;
  }

  @NonNull
  public static ViewContainerGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewContainerGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false still lets the parent supply layout params. Attachment
    // goes through addView instead, so a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.view_container_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewContainerGroupItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    return new ViewContainerGroupItemBinding((ContainerGroupItemView) rootView);
  }
}
