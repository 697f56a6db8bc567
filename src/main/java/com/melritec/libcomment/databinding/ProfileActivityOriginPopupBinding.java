/*
 * Holds typed references into an inflated popup layout whose root is a CircularRevealCardView
 * holding a RecyclerView and a SupportDrawableSizeTextView. The inflate overloads load the layout
 * and pass its root to bind. bind looks up the two children by ID and exposes the root twice,
 * through getRoot() and through cardView. A failed lookup throws with the resource name of the
 * missing ID instead of returning a partial binding.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.circularreveal.cardview.CircularRevealCardView;
import com.melritec.libcomment.R;

import global.longbridge.libpierui.widget.SupportDrawableSizeTextView;

public final class ProfileActivityOriginPopupBinding implements ViewBinding {
  @NonNull
  private final CircularRevealCardView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CircularRevealCardView cardView;

  @NonNull
  public final SupportDrawableSizeTextView originalFilter;

  private ProfileActivityOriginPopupBinding(@NonNull CircularRevealCardView rootView,
      @NonNull RecyclerView recyclerView, @NonNull CircularRevealCardView cardView,
      @NonNull SupportDrawableSizeTextView originalFilter) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.cardView = cardView;
    this.originalFilter = originalFilter;
  }

  @Override
  @NonNull
  public CircularRevealCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileActivityOriginPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileActivityOriginPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, is returned; it is added to
    // parent by hand only when attachToParent asks for it.
    View root = inflater.inflate(R.layout.profile_activity_origin_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileActivityOriginPopupBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID currently being searched, so breaking out of this block leaves the
    // failing ID for the error message.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // cardView is not looked up: it is the root itself, so cardView and getRoot() return the
      // same object, and this cast fails if the layout root has another type.
      CircularRevealCardView cardView = (CircularRevealCardView) rootView;

      id = R.id.tv_original_filter;
      SupportDrawableSizeTextView originalFilter = ViewBindings.findChildViewById(rootView, id);
      if (originalFilter == null) {
        break missingId;
      }

      return new ProfileActivityOriginPopupBinding((CircularRevealCardView) rootView, recyclerView,
          cardView, originalFilter);
    }
    // Only reached after a break; e.g. if recycler_view is found but tv_original_filter is absent,
    // the message names tv_original_filter.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
