/*
 * Wraps the navigation-source layout, whose root is itself a TopicNaviSourceView and which exposes
 * no child views. inflate builds the layout and passes its root to bind, which only checks it for
 * null and casts it.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.libcomment.R;
import com.melritec.libcomment.ui.view.TopicNaviSourceView;

public final class ViewTopicNaviSourceBinding implements ViewBinding {
  @NonNull
  private final TopicNaviSourceView rootView;

  private ViewTopicNaviSourceBinding(@NonNull TopicNaviSourceView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TopicNaviSourceView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopicNaviSourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopicNaviSourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_topic_navi_source, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopicNaviSourceBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, so a null root is rejected here with the parameter name
    // in the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException.
    return new ViewTopicNaviSourceBinding((TopicNaviSourceView) rootView);
  }
}
