/*
 * Binds the view_topic_item_content_post layout, rooted at a TopicItemContentPostView, to a title
 * TextView and a CollapsibleTextView for the body. inflate builds the tree and calls bind, which
 * checks tv_long_content before tv_long_title and fails on the first one absent.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.textview.CollapsibleTextView;
import com.melritec.libcomment.R;
import com.melritec.libcomment.ui.view.topic.TopicItemContentPostView;

public final class ViewTopicItemContentPostBinding implements ViewBinding {
  @NonNull
  private final TopicItemContentPostView rootView;

  /**
   * Typed CollapsibleTextView, so the view under tv_long_content must be that class or a subclass,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final CollapsibleTextView tvLongContent;

  @NonNull
  public final TextView tvLongTitle;

  private ViewTopicItemContentPostBinding(@NonNull TopicItemContentPostView rootView,
      @NonNull CollapsibleTextView tvLongContent, @NonNull TextView tvLongTitle) {
    this.rootView = rootView;
    this.tvLongContent = tvLongContent;
    this.tvLongTitle = tvLongTitle;
  }

  @Override
  @NonNull
  public TopicItemContentPostView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopicItemContentPostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopicItemContentPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachRoot is false so the returned view is the layout root; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.view_topic_item_content_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopicItemContentPostBinding bind(@NonNull View rootView) {
    // Looks up every required child; the first missing ID is reported below.
    int id;
    missingId: {
      // If both IDs are missing, the error names tv_long_content because it is looked up first.
      id = R.id.tv_long_content;
      CollapsibleTextView tvLongContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLongContent == null) {
        break missingId;
      }

      id = R.id.tv_long_title;
      TextView tvLongTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLongTitle == null) {
        break missingId;
      }

      // Content comes before title here to match the constructor's parameter list.
      return new ViewTopicItemContentPostBinding((TopicItemContentPostView) rootView, tvLongContent,
          tvLongTitle);
    }
    // Reached only through a break, with id holding the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
