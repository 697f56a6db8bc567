/*
 * Holds typed references to the views of the test layout so callers can reach them without
 * repeated lookups. Either inflate overload builds the view tree and passes it to bind, which
 * looks up each required child by id and throws if one is absent. A caller that already has an
 * inflated tree can call bind directly.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.wealth.R;

public final class TestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final AppCompatTextView mergeCount;

  @NonNull
  public final AppCompatTextView mergeName;

  private TestBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout,
      @NonNull AppCompatTextView mergeCount, @NonNull AppCompatTextView mergeName) {
    this.rootView = rootView;
    this.layout = layout;
    this.mergeCount = mergeCount;
    this.mergeName = mergeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params from the
    // parent without adding the view. Adding happens below only when asked, and a true flag with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TestBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      // The root itself fills this field, so layout and getRoot() return the same object. A root
      // that isn't a LinearLayout throws ClassCastException here.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.tv_merge_count;
      AppCompatTextView mergeCount = ViewBindings.findChildViewById(rootView, id);
      if (mergeCount == null) {
        break missingId;
      }

      id = R.id.tv_merge_name;
      AppCompatTextView mergeName = ViewBindings.findChildViewById(rootView, id);
      if (mergeName == null) {
        break missingId;
      }

      return new TestBinding((LinearLayout) rootView, layout, mergeCount, mergeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
