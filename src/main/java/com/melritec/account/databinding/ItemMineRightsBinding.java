/*
 * Wraps the item_mine_rights layout, whose root is a FrameLayout, for view binding. inflate builds
 * the layout without attaching it, optionally adds it to the parent, and hands the root to bind.
 * bind only checks for null and casts the root, so rootLayout and root end up as the same view.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.account.R;

/**
 * A view Binding object class for the layout item_mine_rights.
 */
public final class ItemMineRightsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final FrameLayout root;

  private ItemMineRightsBinding(@NonNull FrameLayout rootLayout, @NonNull FrameLayout root) {
    this.rootLayout = rootLayout;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemMineRightsBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is what keeps null out of the @NonNull fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root of any other class throws ClassCastException here.
    FrameLayout layout = (FrameLayout) rootView;
    return new ItemMineRightsBinding((FrameLayout) rootView, layout);
  }

  @NonNull
  public static ItemMineRightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineRightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching; attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_mine_rights, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
