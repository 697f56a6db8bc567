/*
 * Binds the topic box layout, whose root is a TopicBoxView holding one LBRecyclerView. inflate
 * loads the layout and may attach it, then bind looks up the recycler view by id and throws a
 * NullPointerException naming the id if the lookup fails.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.recyclerview.LBRecyclerView;
import com.melritec.libcomment.R;
import com.melritec.libcomment.ui.view.TopicBoxView;

public final class ViewTopicBoxBinding implements ViewBinding {
  @NonNull
  private final TopicBoxView rootView;

  @NonNull
  public final LBRecyclerView recyclerView;

  private ViewTopicBoxBinding(@NonNull TopicBoxView rootView,
      @NonNull LBRecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public TopicBoxView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopicBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopicBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params, and addView runs only when
    // attachToParent is true, so a null parent is allowed only with false.
    View root = inflater.inflate(R.layout.view_topic_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopicBoxBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported below.
    int id;
    missingId: {
      id = R.id.recycler_view;
      LBRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // There is only one lookup, so reaching this return means the recycler view was found; a
      // root of any type other than TopicBoxView makes the cast throw.
      return new ViewTopicBoxBinding((TopicBoxView) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
