/*
 * View binding for news_item_sub_tab, whose root is itself the CheckedTextView, so rootView and
 * ctvSubTab hold the same object. inflate always inflates detached and adds the root to the parent
 * itself when asked; bind then casts the root.
 */
package com.melritec.android.mdnews.export.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.android.mdnews.export.R;

public final class NewsItemSubTabBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView ctvSubTab;

  private NewsItemSubTabBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView ctvSubTab) {
    this.rootView = rootView;
    this.ctvSubTab = ctvSubTab;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsItemSubTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsItemSubTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true with a null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.news_item_sub_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsItemSubTabBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type fails this cast with a ClassCastException.
    CheckedTextView ctvSubTab = (CheckedTextView) rootView;

    return new NewsItemSubTabBinding((CheckedTextView) rootView, ctvSubTab);
  }
}
