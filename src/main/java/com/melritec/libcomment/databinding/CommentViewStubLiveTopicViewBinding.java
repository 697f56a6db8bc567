/*
 * Binds a layout made of one LiveTopicView, so getRoot and the liveTopicView field return the same
 * instance. Inflation goes through the three-argument inflate, which builds the view unattached,
 * adds it to the parent when attachToParent is true, and then binds it.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.libcomment.R;
import com.melritec.libcomment.ui.LiveTopicView;

public final class CommentViewStubLiveTopicViewBinding implements ViewBinding {
  @NonNull
  private final LiveTopicView root;

  @NonNull
  public final LiveTopicView liveTopicView;

  private CommentViewStubLiveTopicViewBinding(@NonNull LiveTopicView rootView,
      @NonNull LiveTopicView liveTopicView) {
    this.root = rootView;
    this.liveTopicView = liveTopicView;
  }

  @Override
  @NonNull
  public LiveTopicView getRoot() {
    return root;
  }

  @NonNull
  public static CommentViewStubLiveTopicViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentViewStubLiveTopicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout parameters while the view stays
    // unattached until addView below.
    View root = inflater.inflate(R.layout.comment_view_stub_live_topic_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentViewStubLiveTopicViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view passed in is not a LiveTopicView.
    LiveTopicView view = (LiveTopicView) rootView ;

    return new CommentViewStubLiveTopicViewBinding((LiveTopicView) rootView, view);
  }
}
