/*
 * Wraps the news_common_empty_view layout: a LinearLayout root holding a SkinCompatImageView
 * emptyIcon and a SkinCompatTextView emptyText. inflate builds the tree and passes its own root to
 * bind, which requires both children and throws with the name of whichever id is missing first.
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.libnews.R;

import skin.support.widget.SkinCompatImageView;
import skin.support.widget.SkinCompatTextView;

public final class NewsCommonEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SkinCompatImageView emptyIcon;

  @NonNull
  public final SkinCompatTextView emptyText;

  private NewsCommonEmptyViewBinding(@NonNull LinearLayout rootView,
      @NonNull SkinCompatImageView emptyIcon, @NonNull SkinCompatTextView emptyText) {
    this.rootView = rootView;
    this.emptyIcon = emptyIcon;
    this.emptyText = emptyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsCommonEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent, so nothing is attached and the root
    // gets no container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsCommonEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root stays the layout's LinearLayout, which bind casts; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.news_common_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsCommonEmptyViewBinding bind(@NonNull View rootView) {
    int id;
    // The icon is looked up before the text, so with both missing the exception names empty_icon.
    missingId: {
      id = R.id.empty_icon;
      SkinCompatImageView emptyIcon = ViewBindings.findChildViewById(rootView, id);
      if (emptyIcon == null) {
        break missingId;
      }

      id = R.id.empty_text;
      SkinCompatTextView emptyText = ViewBindings.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      // Throws ClassCastException if the view handed to bind is not a LinearLayout.
      return new NewsCommonEmptyViewBinding((LinearLayout) rootView, emptyIcon, emptyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
