/*
 * Holds the source-tail item layout, a TopicSourceTailItemView root, along with its one required
 * child, a TopicSourceTailView. Both inflate overloads and any direct caller reach bind. bind
 * finds that child by id, casts the root and returns the pair, or throws if the child is absent.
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
import com.melritec.libcomment.ui.view.TopicSourceTailItemView;
import com.melritec.libcomment.ui.widget.TopicSourceTailView;

public final class ViewTopicSourceTailBinding implements ViewBinding {
  @NonNull
  private final TopicSourceTailItemView rootView;

  @NonNull
  public final TopicSourceTailView tail;

  private ViewTopicSourceTailBinding(@NonNull TopicSourceTailItemView rootView,
      @NonNull TopicSourceTailView tail) {
    this.rootView = rootView;
    this.tail = tail;
  }

  @Override
  @NonNull
  public TopicSourceTailItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopicSourceTailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopicSourceTailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root; addView then attaches it only when
    // attachToParent is true, and bind works on that same root either way.
    View root = inflater.inflate(R.layout.view_topic_source_tail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopicSourceTailBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id reported in the exception.
    int id;
    // A single lookup: breaking out means view_topic_source_tail was not found under the root.
    missingId: {
      id = R.id.view_topic_source_tail;
      TopicSourceTailView tail = ViewBindings.findChildViewById(rootView, id);
      if (tail == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a TopicSourceTailItemView.
      return new ViewTopicSourceTailBinding((TopicSourceTailItemView) rootView, tail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
