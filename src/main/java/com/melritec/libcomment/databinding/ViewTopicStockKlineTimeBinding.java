/*
 * Binds the K-line time layout, whose root is itself the only view of interest: a CheckedTextView
 * exposed both as the root and as checkedText. inflate inflates detached, attaches to the parent
 * only on request, then calls bind, which casts the root without any child lookup.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.libcomment.R;

public final class ViewTopicStockKlineTimeBinding implements ViewBinding {
  @NonNull
  private final CheckedTextView rootView;

  @NonNull
  public final CheckedTextView checkedText;

  private ViewTopicStockKlineTimeBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView checkedText) {
    this.rootView = rootView;
    this.checkedText = checkedText;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopicStockKlineTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopicStockKlineTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_topic_stock_kline_time, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopicStockKlineTimeBinding bind(@NonNull View rootView) {
    // Throws a NullPointerException naming the argument instead of failing later in the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // checkedText and the root are the same object; the cast throws ClassCastException if the
    // layout root is not a CheckedTextView.
    CheckedTextView checkedText = (CheckedTextView) rootView;

    return new ViewTopicStockKlineTimeBinding((CheckedTextView) rootView, checkedText);
  }
}
