/*
 * Inflates or wraps the live topic item layout, whose root is a TopicItemLiveView, and exposes its
 * single LiveTopicView child. inflate creates the view tree and hands it to bind, which throws a
 * NullPointerException naming view_live if that child is absent.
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
import com.melritec.libcomment.ui.view.topic.TopicItemLiveView;

public final class ViewTopicItemLiveBinding implements ViewBinding {
  @NonNull
  private final TopicItemLiveView rootView;

  @NonNull
  public final LiveTopicView liveView;

  private ViewTopicItemLiveBinding(@NonNull TopicItemLiveView rootView,
      @NonNull LiveTopicView liveView) {
    this.rootView = rootView;
    this.liveView = liveView;
  }

  @Override
  @NonNull
  public TopicItemLiveView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopicItemLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopicItemLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout params here; attaching is done separately, so
    // attachToParent true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.view_topic_item_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopicItemLiveBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.view_live;
      LiveTopicView liveView = ViewBindings.findChildViewById(rootView, id);
      if (liveView == null) {
        break missingId;
      }

      // The cast requires the bound root to be a TopicItemLiveView; the child itself is looked up
      // under view_live, not under its field name.
      return new ViewTopicItemLiveBinding((TopicItemLiveView) rootView, liveView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
