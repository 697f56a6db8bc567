package com.melritec.android.mdmarket.export.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.android.mdmarket.export.R;

/** Binding for R.layout.market_popwindow_market_select_item: a market's icon, name and selected mark. */
public final class MarketPopwindowMarketSelectItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final ImageView ivMarketIcon;
  @NonNull
  public final TextView tvMarketName;
  @NonNull
  public final ImageView ivSelected;

  private MarketPopwindowMarketSelectItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMarketIcon,
      @NonNull TextView tvMarketName, @NonNull ImageView ivSelected) {
    this.rootView = rootView;
    this.ivMarketIcon = ivMarketIcon;
    this.tvMarketName = tvMarketName;
    this.ivSelected = ivSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketPopwindowMarketSelectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.market_popwindow_market_select_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketPopwindowMarketSelectItemBinding bind(@NonNull View rootView) {
    return new MarketPopwindowMarketSelectItemBinding((LinearLayout) rootView,
        rootView.findViewById(R.id.iv_market_icon), rootView.findViewById(R.id.tv_market_name),
        rootView.findViewById(R.id.iv_selected));
  }
}
