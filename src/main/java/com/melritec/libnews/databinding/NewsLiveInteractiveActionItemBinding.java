/*
 * Wraps the news_live_interactive_action_item layout, whose root must be a LiveInteractiveView, so
 * rootView and actionView are the same object. inflate always inflates detached, adds the root to
 * the parent only when asked, and then calls bind, which only checks for null and casts.
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.libnews.R;
import com.melritec.libnews.uiLib.LiveInteractiveView;

public final class NewsLiveInteractiveActionItemBinding implements ViewBinding {
  @NonNull
  private final LiveInteractiveView rootView;

  @NonNull
  public final LiveInteractiveView actionView;

  private NewsLiveInteractiveActionItemBinding(@NonNull LiveInteractiveView rootView,
      @NonNull LiveInteractiveView actionView) {
    this.rootView = rootView;
    this.actionView = actionView;
  }

  @Override
  @NonNull
  public LiveInteractiveView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsLiveInteractiveActionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsLiveInteractiveActionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout root itself. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.news_live_interactive_action_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsLiveInteractiveActionItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no id lookup: a root of any other class throws ClassCastException here.
    LiveInteractiveView actionView = (LiveInteractiveView) rootView;

    return new NewsLiveInteractiveActionItemBinding((LiveInteractiveView) rootView, actionView);
  }
}
