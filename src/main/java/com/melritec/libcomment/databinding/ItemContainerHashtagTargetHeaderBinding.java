/*
 * Binds the item_container_hashtag_target_header layout, whose ConstraintLayout root must contain
 * a TabPageIndicator with id container_tab_page_indicator. Callers either go through inflate,
 * which inflates detached and optionally attaches, or call bind on an existing root. bind throws a
 * NullPointerException naming the id when the indicator is missing.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.tab.TabPageIndicator;
import com.melritec.libcomment.R;

public final class ItemContainerHashtagTargetHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabPageIndicator tabIndicator;

  private ItemContainerHashtagTargetHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabPageIndicator tabIndicator) {
    this.rootView = rootView;
    this.tabIndicator = tabIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContainerHashtagTargetHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContainerHashtagTargetHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false gives the root layout params for that parent while
    // keeping the returned view as the layout root. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_container_hashtag_target_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContainerHashtagTargetHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.container_tab_page_indicator;
      TabPageIndicator tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of another type throws ClassCastException.
      return new ItemContainerHashtagTargetHeaderBinding((ConstraintLayout) rootView, tabIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
