/*
 * Binds an ETF category group row whose whole layout is a single TextView. The root and the text
 * field are the same object, so no child lookup is needed and bind cannot report a missing id.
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

public final class MarketItemEtfCategoryGroupBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private MarketItemEtfCategoryGroupBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketItemEtfCategoryGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketItemEtfCategoryGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.market_item_etf_category_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketItemEtfCategoryGroupBinding bind(@NonNull View rootView) {
    // This explicit check replaces the missing-id path of other bindings and fails fast on a null
    // view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text and rootView are one object; setting text on either one changes the same view.
    TextView text = (TextView) rootView;

    return new MarketItemEtfCategoryGroupBinding((TextView) rootView, text);
  }
}
