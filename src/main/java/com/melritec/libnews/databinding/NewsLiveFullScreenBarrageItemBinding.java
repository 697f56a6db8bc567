/*
 * Wraps the news_live_full_screen_barrage_item layout, whose root view must itself be a
 * LiveFullScreenBarrageMessageView, so rootView and messageView hold the same object. The inflate
 * overloads always inflate detached and optionally add the root to the parent afterwards. bind
 * does no id lookup and only casts the root.
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.libnews.R;
import com.melritec.libnews.uiLib.LiveFullScreenBarrageMessageView;

public final class NewsLiveFullScreenBarrageItemBinding implements ViewBinding {
  @NonNull
  private final LiveFullScreenBarrageMessageView rootView;

  @NonNull
  public final LiveFullScreenBarrageMessageView messageView;

  private NewsLiveFullScreenBarrageItemBinding(@NonNull LiveFullScreenBarrageMessageView rootView,
      @NonNull LiveFullScreenBarrageMessageView messageView) {
    this.rootView = rootView;
    this.messageView = messageView;
  }

  @Override
  @NonNull
  public LiveFullScreenBarrageMessageView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsLiveFullScreenBarrageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsLiveFullScreenBarrageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root, which bind needs,
    // rather than the parent. When attachToParent is true, parent must be non-null for the addView
    // call.
    View root = inflater.inflate(R.layout.news_live_full_screen_barrage_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsLiveFullScreenBarrageItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the root is not a LiveFullScreenBarrageMessageView, this cast throws ClassCastException.
    LiveFullScreenBarrageMessageView messageView = (LiveFullScreenBarrageMessageView) rootView;

    return new NewsLiveFullScreenBarrageItemBinding((LiveFullScreenBarrageMessageView) rootView,
        messageView);
  }
}
