/*
 * Exposes nine views of the item_supply_rank layout: seven text views, a RecyclerView and an
 * LBHorizontalScrollView, each assigned once by the subclass constructor. There are no bindable
 * variables, so callers fill the views directly after getting the binding from inflate or bind.
 * The two inflate overloads differ only in the parent and attach flag they pass to
 * inflateInternal.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.market.R;

/** Data binding of R.layout.item_supply_rank: a supplier row: name, code, market, rank, counts, its customers and the scrolling columns. */
public abstract class ItemSupplyRankBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView bigMarketValueCountText;

  @NonNull
  public final android.widget.TextView bigRevenueCountText;

  @NonNull
  public final android.widget.TextView codeText;

  @NonNull
  public final android.widget.TextView customerCountText;

  /**
   * The binding gives this RecyclerView no adapter; whoever holds the binding must supply one for
   * items to show.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView customerRecyclerView;

  /**
   * The LBHorizontalScrollView comes from a separate UI library, and this class only exposes it.
   */
  @NonNull
  public final global.longbridge.libpierui.widget.LBHorizontalScrollView marketSvContent;

  @NonNull
  public final android.widget.TextView marketText;

  @NonNull
  public final android.widget.TextView nameText;

  @NonNull
  public final android.widget.TextView rankText;

  /**
   * Arguments arrive in the same order as the fields; eight of the nine share the TextView type,
   * so swapping two of those would still compile.
   */
  protected ItemSupplyRankBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView bigMarketValueCountText, android.widget.TextView bigRevenueCountText, android.widget.TextView codeText, android.widget.TextView customerCountText, androidx.recyclerview.widget.RecyclerView customerRecyclerView, global.longbridge.libpierui.widget.LBHorizontalScrollView marketSvContent, android.widget.TextView marketText, android.widget.TextView nameText, android.widget.TextView rankText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigMarketValueCountText = bigMarketValueCountText;
    this.bigRevenueCountText = bigRevenueCountText;
    this.codeText = codeText;
    this.customerCountText = customerCountText;
    this.customerRecyclerView = customerRecyclerView;
    this.marketSvContent = marketSvContent;
    this.marketText = marketText;
    this.nameText = nameText;
    this.rankText = rankText;
  }

  @NonNull
  public static ItemSupplyRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root lends layout params to the row; with attachToRoot true, LayoutInflater also adds the
    // row to root.
    return ViewDataBinding.<ItemSupplyRankBinding>inflateInternal(inflater, R.layout.item_supply_rank, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSupplyRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false returns the row unattached.
    return ViewDataBinding.<ItemSupplyRankBinding>inflateInternal(inflater, R.layout.item_supply_rank, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSupplyRankBinding bind(@NonNull View view) {
    // Requires a view inflated from item_supply_rank for the cast to this type to hold.
    return (ItemSupplyRankBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_supply_rank);
  }
}
