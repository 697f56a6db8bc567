/*
 * View binding for the share list header. inflate builds the layout and may add it to a parent,
 * and bind finds the single LinearLayout by id under a FrameLayout root.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melritec.wealth.R;

/**
 * The column header row above a list of the position list share page (stocks, funds or unit trusts).
 */
public final class WealthLayoutShareListHeaderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout headerLayout;

  private WealthLayoutShareListHeaderBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout headerLayout) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WealthLayoutShareListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WealthLayoutShareListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout parameters from parent without
    // attaching. The attach is then done by hand, and with attachToParent true a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.wealth_layout_share_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WealthLayoutShareListHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.share_list_header_layout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }
      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException here.
      return new WealthLayoutShareListHeaderBinding((FrameLayout) rootView, headerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown only when no view with share_list_header_layout is found among the children of
    // rootView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
