/*
 * Binds the market_recommend_label_item_view layout, whose root is a TextView that is also its
 * only bound view, so getRoot and labelText return the same object.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.market.R;

public final class MarketRecommendLabelItemViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView labelText;

  private MarketRecommendLabelItemViewBinding(@NonNull TextView rootView,
      @NonNull TextView labelText) {
    this.rootView = rootView;
    this.labelText = labelText;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketRecommendLabelItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketRecommendLabelItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned root is the layout's TextView itself; it is attached to
    // parent only when attachToParent is set.
    View root = inflater.inflate(R.layout.market_recommend_label_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketRecommendLabelItemViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the label is the root view; a root that is not a TextView
    // fails with ClassCastException at this cast.
    TextView labelText = (TextView) rootView;

    return new MarketRecommendLabelItemViewBinding((TextView) rootView, labelText);
  }
}
