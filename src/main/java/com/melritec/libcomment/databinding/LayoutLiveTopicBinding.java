/*
 * Holds typed references to the views of the live-topic layout, whose root ConstraintLayout also
 * serves as the topic container. An instance comes either from inflate, which builds the layout
 * and passes its root to bind, or from calling bind on a view that is already inflated. bind finds
 * each required child by ID and throws if any is absent, so every field is set once an instance
 * exists.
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

public final class LayoutLiveTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout topicLayout;

  @NonNull
  public final CommonTopicLiveView commonTopicLiveView;

  @NonNull
  public final TextView tvLiveName;

  @NonNull
  public final TextView tvLiveTitle;

  private LayoutLiveTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout topicLayout, @NonNull CommonTopicLiveView commonTopicLiveView,
      @NonNull TextView tvLiveName, @NonNull TextView tvLiveTitle) {
    this.rootView = rootView;
    this.topicLayout = topicLayout;
    this.commonTopicLiveView = commonTopicLiveView;
    this.tvLiveName = tvLiveName;
    this.tvLiveTitle = tvLiveTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveTopicBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a ConstraintLayout fails with
    // ClassCastException instead of the missing-ID error. topicLayout is the root view itself.
    ConstraintLayout topicLayout = (ConstraintLayout) rootView;
    int id;
    // Each step writes its ID into id before searching, so a break leaves id naming the first
    // missing view, and that ID becomes the exception message.
    missingId: {
      id = R.id.commonTopicLiveView;
      CommonTopicLiveView commonTopicLiveView = ViewBindings.findChildViewById(rootView, id);
      if (commonTopicLiveView == null) {
        break missingId;
      }

      id = R.id.tv_live_name;
      TextView tvLiveName = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveName == null) {
        break missingId;
      }

      id = R.id.tv_live_title;
      TextView tvLiveTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTitle == null) {
        break missingId;
      }

      return new LayoutLiveTopicBinding((ConstraintLayout) rootView, topicLayout,
          commonTopicLiveView, tvLiveName, tvLiveTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutLiveTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Attaching is done by addView, which fails
    // if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.layout_live_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
