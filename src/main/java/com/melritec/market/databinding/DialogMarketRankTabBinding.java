/*
 * Gives callers the close icon and the RecyclerView of the rank tab layout, and creates or
 * attaches a binding for that layout through the default binding component. The subclass finds
 * both views and passes them to the protected constructor.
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

/** Data binding of R.layout.dialog_market_rank_tab: the rank tab picker: its close button and the tabs' grid, as MarketRankTabDialog reads them. */
public abstract class DialogMarketRankTabBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivClose;

  /**
   * Only the RecyclerView itself is exposed; nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvDatas;

  /**
   * The subclass passes ivClose from slot 1 and rvDatas from slot 2, with no observable fields.
   */
  protected DialogMarketRankTabBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivClose, androidx.recyclerview.widget.RecyclerView rvDatas) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.rvDatas = rvDatas;
  }

  @NonNull
  public static DialogMarketRankTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogMarketRankTabBinding>inflateInternal(inflater, R.layout.dialog_market_rank_tab, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogMarketRankTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with a null parent and attachToRoot false.
    return ViewDataBinding.<DialogMarketRankTabBinding>inflateInternal(inflater, R.layout.dialog_market_rank_tab, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogMarketRankTabBinding bind(@NonNull View view) {
    return (DialogMarketRankTabBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_market_rank_tab);
  }
}
