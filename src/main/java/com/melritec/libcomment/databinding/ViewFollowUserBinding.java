/*
 * Finds the progress bar and follow label by id under a given view, with no data binding or dirty
 * tracking. bind checks each required child in turn and returns the holder only when both exist.
 * inflate inflates the layout into the parent and then binds against that parent, so the parent
 * becomes the binding's root.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.libcomment.R;

public final class ViewFollowUserBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar followProgress;

  @NonNull
  public final TextView tvFollow;

  private ViewFollowUserBinding(@NonNull View rootView, @NonNull ProgressBar followProgress,
      @NonNull TextView tvFollow) {
    this.rootView = rootView;
    this.followProgress = followProgress;
    this.tvFollow = tvFollow;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFollowUserBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends any missing view to one shared error path; id holds the last id
    // tried, so the message names the first view not found.
    missingId: {
      id = R.id.follow_progress;
      ProgressBar followProgress = ViewBindings.findChildViewById(rootView, id);
      if (followProgress == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      return new ViewFollowUserBinding(rootView, followProgress, tvFollow);
    }
    // For example, a missing tv_follow gives a resource name ending in ":id/tv_follow".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewFollowUserBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation does not stop a null at runtime, so this check fails early and names the
    // parameter.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_follow_user, parent);
    // Binds against parent rather than the inflated view, so the ids are searched among parent's
    // children and getRoot returns parent.
    return bind(parent);
  }
}
