/*
 * Binds the view_topic_item_content_deleted layout, rooted at a TopicItemContentDeletedView, to
 * its single required child, a FrameLayout container. inflate builds the tree and calls bind,
 * which returns a binding only when that child is found.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.libcomment.R;
import com.melritec.libcomment.ui.view.topic.TopicItemContentDeletedView;

public final class ViewTopicItemContentDeletedBinding implements ViewBinding {
  @NonNull
  private final TopicItemContentDeletedView rootView;

  /**
   * Found under fl_content_deleted_container; final, so it always refers to the view bind located.
   */
  @NonNull
  public final FrameLayout flContentDeletedContainer;

  private ViewTopicItemContentDeletedBinding(@NonNull TopicItemContentDeletedView rootView,
      @NonNull FrameLayout flContentDeletedContainer) {
    this.rootView = rootView;
    this.flContentDeletedContainer = flContentDeletedContainer;
  }

  @Override
  @NonNull
  public TopicItemContentDeletedView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopicItemContentDeletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopicItemContentDeletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachRoot false lets parent supply layout params without adding the
    // root; the addView below attaches it only when asked.
    View root = inflater.inflate(R.layout.view_topic_item_content_deleted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopicItemContentDeletedBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing ID is reported below.
    int id;
    missingId: {
      // With a single lookup, any failure here reports fl_content_deleted_container.
      id = R.id.fl_content_deleted_container;
      FrameLayout flContentDeletedContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContentDeletedContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the tree's root is not a
      // TopicItemContentDeletedView.
      return new ViewTopicItemContentDeletedBinding((TopicItemContentDeletedView) rootView,
          flContentDeletedContainer);
    }
    // The message carries the full resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
