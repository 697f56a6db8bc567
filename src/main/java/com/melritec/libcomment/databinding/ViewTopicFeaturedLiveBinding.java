/*
 * Binds the featured-live layout: a plain ConstraintLayout root holding a CommonTopicLiveView and
 * a title TextView. inflate creates the tree and bind resolves both children, throwing a
 * NullPointerException that names the first one it cannot find.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.libcomment.R;
import com.melritec.libcomment.ui.view.CommonTopicLiveView;

public final class ViewTopicFeaturedLiveBinding implements ViewBinding {
  /**
   * Unlike the other featured layouts, the root is a standard ConstraintLayout, so getRoot exposes
   * no custom view type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonTopicLiveView commonTopicLiveView;

  @NonNull
  public final TextView tvLiveTitle;

  private ViewTopicFeaturedLiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonTopicLiveView commonTopicLiveView, @NonNull TextView tvLiveTitle) {
    this.rootView = rootView;
    this.commonTopicLiveView = commonTopicLiveView;
    this.tvLiveTitle = tvLiveTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopicFeaturedLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopicFeaturedLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_topic_featured_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopicFeaturedLiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If commonTopicLiveView is missing, the title lookup never runs and the message names
      // commonTopicLiveView even if the title is also absent.
      id = R.id.commonTopicLiveView;
      CommonTopicLiveView commonTopicLiveView = ViewBindings.findChildViewById(rootView, id);
      if (commonTopicLiveView == null) {
        break missingId;
      }

      id = R.id.tv_live_title;
      TextView tvLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTitle == null) {
        break missingId;
      }

      return new ViewTopicFeaturedLiveBinding((ConstraintLayout) rootView, commonTopicLiveView,
          tvLiveTitle);
    }
    // Converts the ID left in id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
