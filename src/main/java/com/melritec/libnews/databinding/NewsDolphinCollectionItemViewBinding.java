/*
 * Inflates news_dolphin_collection_item_view and wraps its root LinearLayout together with the
 * count and name text views. bind looks up both views and throws if either is absent, so a binding
 * never holds a null view.
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.libnews.R;

/**
 * View binding of news_dolphin_collection_item_view: one collection chip, its name and its topic
 * count.
 */
public final class NewsDolphinCollectionItemViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  /**
   * Private: only bind creates instances, after both views are found.
   */
  private NewsDolphinCollectionItemViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvCount, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvCount = tvCount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsDolphinCollectionItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added by hand, so the parent still supplies layout params.
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.news_dolphin_collection_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsDolphinCollectionItemViewBinding bind(@NonNull View rootView) {
    // findViewById searches the root and all of its descendants, so either view may sit at any
    // depth.
    TextView tvCount = rootView.findViewById(R.id.tv_count);
    TextView tvName = rootView.findViewById(R.id.tv_name);
    // One message covers both views, so it does not say which of the two was missing.
    if (tvCount == null || tvName == null) {
      throw new NullPointerException("Missing required view in news_dolphin_collection_item_view");
    }
    // Throws ClassCastException if the root is not a LinearLayout.
    return new NewsDolphinCollectionItemViewBinding((LinearLayout) rootView, tvCount, tvName);
  }
}
