/*
 * Binds the view_common_split_line layout: a CommonSplitLineView root with one child View under
 * the id view_common_split_line. inflate expands the layout and passes the root to bind. bind
 * requires that child and throws a NullPointerException naming the id when it is absent.
 */
package com.melritec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.R;
import com.melritec.common.uiLib.epoxy.CommonSplitLineView;

public final class ViewCommonSplitLineBinding implements ViewBinding {
  @NonNull
  private final CommonSplitLineView rootView;

  @NonNull
  public final View splitLine;

  private ViewCommonSplitLineBinding(@NonNull CommonSplitLineView rootView,
      @NonNull View splitLine) {
    this.rootView = rootView;
    this.splitLine = splitLine;
  }

  @Override
  @NonNull
  public CommonSplitLineView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommonSplitLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCommonSplitLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. attachToParent is honoured by addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_common_split_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCommonSplitLineBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_common_split_line;
      View splitLine = ViewBindings.findChildViewById(rootView, id);
      if (splitLine == null) {
        break missingId;
      }

      // The root is cast only after the child is found, so a root of another type throws a
      // ClassCastException here.
      return new ViewCommonSplitLineBinding((CommonSplitLineView) rootView, splitLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
