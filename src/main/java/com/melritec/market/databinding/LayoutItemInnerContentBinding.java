/*
 * Binds the layout_item_inner_content resource: a LinearLayout root, also exposed as container,
 * and one TextView, tvRightScroll, found by id. The inflate overloads create the view and pass it
 * to bind. bind builds the immutable binding or throws if the text view is missing.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class LayoutItemInnerContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Refers to the same view as root; bind sets it by casting rootView.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView tvRightScroll;

  private LayoutItemInnerContentBinding(@NonNull LinearLayout root,
      @NonNull LinearLayout container, @NonNull TextView tvRightScroll) {
    this.root = root;
    this.container = container;
    this.tvRightScroll = tvRightScroll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutItemInnerContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemInnerContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_item_inner_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemInnerContentBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id so it can be reported.
    int id;
    missingId: {
      // The cast comes first and sets no id, so a root of the wrong type throws ClassCastException
      // before any lookup, not the missing-view NullPointerException.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.tv_right_scroll;
      TextView tvRightScroll = ViewBindings.findChildViewById(rootView, id);
      if (tvRightScroll == null) {
        break missingId;
      }

      return new LayoutItemInnerContentBinding((LinearLayout) rootView, container, tvRightScroll);
    }
    // tv_right_scroll is the only id ever assigned, so it is the only name this message can carry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
