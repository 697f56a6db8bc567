/*
 * Binds the view_topic_activity_live layout, whose root is a TopicActivityLiveView, and exposes
 * its single LiveTopicView child as liveView. inflate builds the tree and calls bind. bind
 * requires the live_view child and the custom root type before it creates the binding through the
 * private constructor.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.libcomment.R;
import com.melritec.libcomment.ui.LiveTopicView;
import com.melritec.libcomment.ui.view.TopicActivityLiveView;

public final class ViewTopicActivityLiveBinding implements ViewBinding {
  @NonNull
  private final TopicActivityLiveView rootView;

  /**
   * Found below the root by the id live_view. It is non-null for every instance because bind
   * throws when the child is absent.
   */
  @NonNull
  public final LiveTopicView liveView;

  private ViewTopicActivityLiveBinding(@NonNull TopicActivityLiveView rootView,
      @NonNull LiveTopicView liveView) {
    this.rootView = rootView;
    this.liveView = liveView;
  }

  @Override
  @NonNull
  public TopicActivityLiveView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopicActivityLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopicActivityLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_topic_activity_live, parent, false);
    if (attachToParent) {
      // Runs after inflation with attach set to false, so the root is added exactly once.
      // attachToParent true requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopicActivityLiveBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then holds the missing view's id.
    int id;
    missingId: {
      id = R.id.live_view;
      LiveTopicView liveView = ViewBindings.findChildViewById(rootView, id);
      if (liveView == null) {
        break missingId;
      }

      // rootView must be a TopicActivityLiveView for this cast to succeed. Calling bind on another
      // root type throws ClassCastException even when live_view exists.
      return new ViewTopicActivityLiveBinding((TopicActivityLiveView) rootView, liveView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
