package com.melritec.market.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.melritec.market.R;

/**
 * View binding of R.layout.market_item_hot_stock_thing (a merge layout): the hot stock event card
 * that HotStockItemViewThing inflates into itself and binds with bind(this).
 */
public final class MarketItemHotStockThingBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final View labelArea;

  @NonNull
  public final LinearLayout labelContainer;

  @NonNull
  public final TextView tvArticle;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvChangeLabel;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvMarket;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvTime;

  private MarketItemHotStockThingBinding(@NonNull View rootView, @NonNull View labelArea,
      @NonNull LinearLayout labelContainer, @NonNull TextView tvArticle, @NonNull TextView tvChange,
      @NonNull TextView tvChangeLabel, @NonNull TextView tvCode, @NonNull TextView tvMarket,
      @NonNull TextView tvName, @NonNull TextView tvReason, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.labelArea = labelArea;
    this.labelContainer = labelContainer;
    this.tvArticle = tvArticle;
    this.tvChange = tvChange;
    this.tvChangeLabel = tvChangeLabel;
    this.tvCode = tvCode;
    this.tvMarket = tvMarket;
    this.tvName = tvName;
    this.tvReason = tvReason;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** rootView is the parent the merge layout was inflated into. */
  @NonNull
  public static MarketItemHotStockThingBinding bind(@NonNull View rootView) {
    return new MarketItemHotStockThingBinding(rootView,
        rootView.findViewById(R.id.label_area),
        rootView.findViewById(R.id.label_container),
        rootView.findViewById(R.id.tv_article),
        rootView.findViewById(R.id.tv_change),
        rootView.findViewById(R.id.tv_change_label),
        rootView.findViewById(R.id.tv_code),
        rootView.findViewById(R.id.tv_market),
        rootView.findViewById(R.id.tv_name),
        rootView.findViewById(R.id.tv_reason),
        rootView.findViewById(R.id.tv_time));
  }
}
