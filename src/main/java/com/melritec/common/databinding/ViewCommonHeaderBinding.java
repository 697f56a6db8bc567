/*
 * Binds the view_common_header layout, whose CommonHeaderView root holds a title TextView plus a
 * trailing ImageView and TextView. inflate expands the layout without attaching it and passes the
 * root to bind. bind looks up iv_header_tail, tv_header_tail and tv_header_title in that order,
 * then builds the holder. The first id not found is named in a NullPointerException.
 */
package com.melritec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.R;
import com.melritec.common.uiLib.epoxy.CommonHeaderView;

public final class ViewCommonHeaderBinding implements ViewBinding {
  @NonNull
  private final CommonHeaderView rootView;

  @NonNull
  public final ImageView ivHeaderTail;

  @NonNull
  public final TextView tvHeaderTail;

  @NonNull
  public final TextView tvHeaderTitle;

  /**
   * This is the same object as the private root; bind fills both from rootView.
   */
  @NonNull
  public final CommonHeaderView headerView;

  private ViewCommonHeaderBinding(@NonNull CommonHeaderView rootView,
      @NonNull ImageView ivHeaderTail, @NonNull TextView tvHeaderTail,
      @NonNull TextView tvHeaderTitle, @NonNull CommonHeaderView headerView) {
    this.rootView = rootView;
    this.ivHeaderTail = ivHeaderTail;
    this.tvHeaderTail = tvHeaderTail;
    this.tvHeaderTitle = tvHeaderTitle;
    this.headerView = headerView;
  }

  @Override
  @NonNull
  public CommonHeaderView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommonHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommonHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_common_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommonHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so breaking out leaves it on the failed one. For
    // example, if only tv_header_title is absent, the message names tv_header_title.
    missingId: {
      id = R.id.iv_header_tail;
      ImageView ivHeaderTail = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderTail == null) {
        break missingId;
      }

      id = R.id.tv_header_tail;
      TextView tvHeaderTail = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTail == null) {
        break missingId;
      }

      id = R.id.tv_header_title;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      // This line is reached only after all three children are found. A root of another type
      // throws a ClassCastException here.
      CommonHeaderView headerView = (CommonHeaderView) rootView;

      return new ViewCommonHeaderBinding((CommonHeaderView) rootView, ivHeaderTail, tvHeaderTail,
          tvHeaderTitle, headerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
