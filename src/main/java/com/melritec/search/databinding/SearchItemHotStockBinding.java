/*
 * Binds the views of the search_item_hot_stock layout to typed fields so callers can reach them
 * without repeated lookups. inflate builds the view tree from that layout and hands its root to
 * bind. bind looks up each required child by id, fails on the first one not found, and only then
 * builds the binding through the private constructor. The root itself must be a ConstraintLayout,
 * since bind casts it to that type and also stores it as idContainS. Each field is set once at
 * construction and refers to a view inside the same tree that getRoot returns.
 */
package com.melritec.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.search.R;

public final class SearchItemHotStockBinding implements ViewBinding {
  /**
   * Top view of the inflated tree, returned by getRoot; bind stores the same object in idContainS.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPretradeRate;

  @NonNull
  public final LinearLayout groupStockInfo;

  /**
   * Not looked up by id: bind fills it with the root view itself, so it is the same object as
   * rootView.
   */
  @NonNull
  public final ConstraintLayout idContainS;

  @NonNull
  public final TextView marketTvCounterId;

  @NonNull
  public final TextView marketTvMarketType;

  @NonNull
  public final AppCompatTextView marketTvPrice;

  @NonNull
  public final TextView marketTvRankNum;

  @NonNull
  public final TextView marketTvRate;

  @NonNull
  public final AppCompatTextView marketTvStockName;

  @NonNull
  public final AppCompatTextView tvPretradePrice;

  @NonNull
  public final TextView tvPretradeRate;

  @NonNull
  public final TextView tvPretradeStatus;

  /**
   * Private, so instances come only from bind after every child has been found; it only stores the
   * references.
   */
  private SearchItemHotStockBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPretradeRate, @NonNull LinearLayout groupStockInfo,
      @NonNull ConstraintLayout idContainS, @NonNull TextView marketTvCounterId,
      @NonNull TextView marketTvMarketType, @NonNull AppCompatTextView marketTvPrice,
      @NonNull TextView marketTvRankNum, @NonNull TextView marketTvRate,
      @NonNull AppCompatTextView marketTvStockName, @NonNull AppCompatTextView tvPretradePrice,
      @NonNull TextView tvPretradeRate, @NonNull TextView tvPretradeStatus) {
    this.rootView = rootView;
    this.clPretradeRate = clPretradeRate;
    this.groupStockInfo = groupStockInfo;
    this.idContainS = idContainS;
    this.marketTvCounterId = marketTvCounterId;
    this.marketTvMarketType = marketTvMarketType;
    this.marketTvPrice = marketTvPrice;
    this.marketTvRankNum = marketTvRankNum;
    this.marketTvRate = marketTvRate;
    this.marketTvStockName = marketTvStockName;
    this.tvPretradePrice = tvPretradePrice;
    this.tvPretradeRate = tvPretradeRate;
    this.tvPretradeStatus = tvPretradeStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * parent.
   */
  @NonNull
  public static SearchItemHotStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchItemHotStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false so that root is the layout's own top view; parent
    // only supplies layout params here and is attached to by addView below only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.search_item_hot_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchItemHotStockBinding bind(@NonNull View rootView) {
    // Holds the resource id of the lookup in progress, so after a break it names the view that was
    // not found.
    int id;
    // Labeled block: each failed lookup breaks out to the error path below, and reaching the
    // return means every child was found. Lookups run in field order, so the first missing id in
    // that order is the one reported.
    missingId: {
      id = R.id.cl_pretrade_rate;
      ConstraintLayout clPretradeRate = ViewBindings.findChildViewById(rootView, id);
      if (clPretradeRate == null) {
        break missingId;
      }

      id = R.id.group_stock_info;
      LinearLayout groupStockInfo = ViewBindings.findChildViewById(rootView, id);
      if (groupStockInfo == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a ConstraintLayout throws ClassCastException
      // before the remaining lookups run.
      ConstraintLayout idContainS = (ConstraintLayout) rootView;

      id = R.id.market_tv_counter_id;
      TextView marketTvCounterId = ViewBindings.findChildViewById(rootView, id);
      if (marketTvCounterId == null) {
        break missingId;
      }

      id = R.id.market_tv_market_type;
      TextView marketTvMarketType = ViewBindings.findChildViewById(rootView, id);
      if (marketTvMarketType == null) {
        break missingId;
      }

      id = R.id.market_tv_price;
      AppCompatTextView marketTvPrice = ViewBindings.findChildViewById(rootView, id);
      if (marketTvPrice == null) {
        break missingId;
      }

      id = R.id.market_tv_rank_num;
      TextView marketTvRankNum = ViewBindings.findChildViewById(rootView, id);
      if (marketTvRankNum == null) {
        break missingId;
      }

      id = R.id.market_tv_rate;
      TextView marketTvRate = ViewBindings.findChildViewById(rootView, id);
      if (marketTvRate == null) {
        break missingId;
      }

      id = R.id.market_tv_stock_name;
      AppCompatTextView marketTvStockName = ViewBindings.findChildViewById(rootView, id);
      if (marketTvStockName == null) {
        break missingId;
      }

      id = R.id.tv_pretrade_price;
      AppCompatTextView tvPretradePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPretradePrice == null) {
        break missingId;
      }

      id = R.id.tv_pretrade_rate;
      TextView tvPretradeRate = ViewBindings.findChildViewById(rootView, id);
      if (tvPretradeRate == null) {
        break missingId;
      }

      id = R.id.tv_pretrade_status;
      TextView tvPretradeStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPretradeStatus == null) {
        break missingId;
      }

      return new SearchItemHotStockBinding((ConstraintLayout) rootView, clPretradeRate,
          groupStockInfo, idContainS, marketTvCounterId, marketTvMarketType, marketTvPrice,
          marketTvRankNum, marketTvRate, marketTvStockName, tvPretradePrice, tvPretradeRate,
          tvPretradeStatus);
    }
    // getResourceName turns the numeric id into its full resource name for the message, for
    // example com.melritec.search:id/market_tv_price when that view was the one not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
