/*
 * Gives typed access to the follow_group_manager_popup layout: a FrameLayout root holding a
 * FollowGroupManagerView. Callers either inflate the layout or pass an already inflated view to
 * bind. Both paths find the manager view by id and throw, naming the id, if it is missing.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.follow.FollowGroupManagerView;

public final class FollowGroupManagerPopupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FollowGroupManagerView followGroupManager;

  private FollowGroupManagerPopupBinding(@NonNull FrameLayout rootView,
      @NonNull FollowGroupManagerView followGroupManager) {
    this.rootView = rootView;
    this.followGroupManager = followGroupManager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FollowGroupManagerPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FollowGroupManagerPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the layout root is returned and bound. With attachToParent true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.follow_group_manager_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FollowGroupManagerPopupBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set for the message below.
    missingId: {
      id = R.id.follow_group_manager;
      // The result is cast to FollowGroupManagerView on assignment, so a view with this id but of
      // another class throws ClassCastException instead of producing null.
      FollowGroupManagerView followGroupManager = ViewBindings.findChildViewById(rootView, id);
      if (followGroupManager == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws.
      return new FollowGroupManagerPopupBinding((FrameLayout) rootView, followGroupManager);
    }
    // The numeric id is turned into its resource name so the exception shows which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
