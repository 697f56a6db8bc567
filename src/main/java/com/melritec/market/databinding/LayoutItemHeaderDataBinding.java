/*
 * Binds the layout_item_header_data resource, a LinearLayout whose one looked-up child is a
 * CompareHeaderView. inflate builds the view, may attach it and hands it to bind. bind finds
 * chvTitle, reuses the root as container and builds the fixed binding.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.CompareHeaderView;

public final class LayoutItemHeaderDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final CompareHeaderView chvTitle;

  /**
   * Same object as the root; bind fills it by casting rootView, not by an id lookup.
   */
  @NonNull
  public final LinearLayout container;

  private LayoutItemHeaderDataBinding(@NonNull LinearLayout root,
      @NonNull CompareHeaderView chvTitle, @NonNull LinearLayout container) {
    this.root = root;
    this.chvTitle = chvTitle;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutItemHeaderDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemHeaderDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and only added to parent when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_item_header_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemHeaderDataBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id so it can be reported.
    int id;
    // Only chv_title can trigger the break, so it is always the id named in the exception.
    missingId: {
      id = R.id.chv_title;
      CompareHeaderView chvTitle = ViewBindings.findChildViewById(rootView, id);
      if (chvTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after chvTitle was
      // already found.
      LinearLayout container = (LinearLayout) rootView;

      return new LayoutItemHeaderDataBinding((LinearLayout) rootView, chvTitle, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
