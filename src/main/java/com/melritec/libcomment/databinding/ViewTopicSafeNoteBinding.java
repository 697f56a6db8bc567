/*
 * Wraps the safe-note layout, whose root is itself a TopicSafeNoteView and which exposes no child
 * views. Both inflate overloads pass the new root to bind, which checks it for null and casts it.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.libcomment.R;
import com.melritec.libcomment.ui.view.TopicSafeNoteView;

public final class ViewTopicSafeNoteBinding implements ViewBinding {
  @NonNull
  private final TopicSafeNoteView rootView;

  private ViewTopicSafeNoteBinding(@NonNull TopicSafeNoteView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TopicSafeNoteView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopicSafeNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopicSafeNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout root, not parent, and that root is what
    // bind receives.
    View root = inflater.inflate(R.layout.view_topic_safe_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopicSafeNoteBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a TopicSafeNoteView.
    return new ViewTopicSafeNoteBinding((TopicSafeNoteView) rootView);
  }
}
