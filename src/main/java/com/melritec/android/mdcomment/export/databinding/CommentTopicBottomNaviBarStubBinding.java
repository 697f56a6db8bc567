/*
 * Wraps a layout whose top view is itself a TopicBottomNaviBar and gives callers typed access to
 * it. Both inflate overloads lead into bind, which casts the root and stores the same object
 * twice: once as the root and once as naviBar.
 */
package com.melritec.android.mdcomment.export.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.android.mdcomment.export.R;
import com.melritec.android.mdcomment.export.uilib.widget.TopicBottomNaviBar;

public final class CommentTopicBottomNaviBarStubBinding implements ViewBinding {
  @NonNull
  private final TopicBottomNaviBar rootNaviBar;

  @NonNull
  public final TopicBottomNaviBar naviBar;

  private CommentTopicBottomNaviBarStubBinding(@NonNull TopicBottomNaviBar rootNaviBar,
      @NonNull TopicBottomNaviBar naviBar) {
    this.rootNaviBar = rootNaviBar;
    this.naviBar = naviBar;
  }

  @Override
  @NonNull
  public TopicBottomNaviBar getRoot() {
    return rootNaviBar;
  }

  @NonNull
  public static CommentTopicBottomNaviBarStubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentTopicBottomNaviBarStubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that its layout params shape the root, and attaching is done
    // separately below. When attachToParent is true, parent must therefore be non-null.
    View root = inflater.inflate(R.layout.comment_topic_bottom_navi_bar_stub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentTopicBottomNaviBarStubBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class fails here with ClassCastException.
    TopicBottomNaviBar naviBar = (TopicBottomNaviBar) rootView;

    return new CommentTopicBottomNaviBarStubBinding((TopicBottomNaviBar) rootView, naviBar);
  }
}
