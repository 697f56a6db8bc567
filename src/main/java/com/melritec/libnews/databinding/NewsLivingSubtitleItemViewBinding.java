/*
 * Binds a layout whose root is itself a TextView, so no child lookup happens: text and getRoot
 * return the same view. inflate creates the view, attaches it to the parent only if asked, and
 * passes it to bind, which checks for null and casts.
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.libnews.R;

public final class NewsLivingSubtitleItemViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private NewsLivingSubtitleItemViewBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsLivingSubtitleItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsLivingSubtitleItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the TextView itself rather than the parent.
    View root = inflater.inflate(R.layout.news_living_subtitle_item_view, parent, false);
    // If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsLivingSubtitleItemViewBinding bind(@NonNull View rootView) {
    // A null root fails with the message rootView before the cast can run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView text = (TextView) rootView;

    // The same object is passed twice, once as the root and once as text.
    return new NewsLivingSubtitleItemViewBinding((TextView) rootView, text);
  }
}
