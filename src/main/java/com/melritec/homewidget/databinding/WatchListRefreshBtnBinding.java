/*
 * Gives typed access to the refresh button layout, a FrameLayout root holding a single required
 * ImageView. inflate builds the layout detached and attaches it on request, and bind either
 * returns the binding or throws when iv_refresh is absent.
 */
package com.melritec.homewidget.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.homewidget.R;

public final class WatchListRefreshBtnBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivRefresh;

  /**
   * Private; bind creates instances only after ivRefresh has been found.
   */
  private WatchListRefreshBtnBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivRefresh) {
    this.rootView = rootView;
    this.ivRefresh = ivRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WatchListRefreshBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatchListRefreshBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as the layout root; a requested attach is done below
    // instead.
    View root = inflater.inflate(R.layout.watch_list_refresh_btn, parent, false);
    // A null parent with attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatchListRefreshBtnBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the view that is missing.
    int id;
    missingId: {
      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a FrameLayout. The check comes after the
      // lookup, so a missing iv_refresh is reported first.
      return new WatchListRefreshBtnBinding((FrameLayout) rootView, ivRefresh);
    }
    // Reached only when iv_refresh is missing; the message names it by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
