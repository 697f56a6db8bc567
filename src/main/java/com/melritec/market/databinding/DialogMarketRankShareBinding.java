/*
 * Holds the six views of the market rank share layout, three ImageViews and three TextViews, and
 * offers the standard ways to inflate the layout or attach to it. The subclass finds the views and
 * passes them to the protected constructor. Callers then fill the views directly, because the
 * subclass accepts no variables and its rebind pass writes nothing. Inflation and bind use the
 * default binding component.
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

/** Data binding of R.layout.dialog_market_rank_share: the views its callers read. */
public abstract class DialogMarketRankShareBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView bgRankShareColor;

  @NonNull
  public final android.widget.ImageView ivHeaderRankIcon;

  @NonNull
  public final android.widget.ImageView ivShareMarketRank;

  @NonNull
  public final android.widget.TextView tvRankDesc;

  @NonNull
  public final android.widget.TextView tvRankRefreshTime;

  @NonNull
  public final android.widget.TextView tvRankTitle;

  /**
   * Parameters arrive in slot order 1 to 6 from the subclass, with bgRankShareColor first and
   * tvRankTitle last.
   */
  protected DialogMarketRankShareBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView bgRankShareColor, android.widget.ImageView ivHeaderRankIcon, android.widget.ImageView ivShareMarketRank, android.widget.TextView tvRankDesc, android.widget.TextView tvRankRefreshTime, android.widget.TextView tvRankTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgRankShareColor = bgRankShareColor;
    this.ivHeaderRankIcon = ivHeaderRankIcon;
    this.ivShareMarketRank = ivShareMarketRank;
    this.tvRankDesc = tvRankDesc;
    this.tvRankRefreshTime = tvRankRefreshTime;
    this.tvRankTitle = tvRankTitle;
  }

  @NonNull
  public static DialogMarketRankShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the layout to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<DialogMarketRankShareBinding>inflateInternal(inflater, R.layout.dialog_market_rank_share, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogMarketRankShareBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root view gets no layout parameters from a container and is not
    // attached anywhere.
    return ViewDataBinding.<DialogMarketRankShareBinding>inflateInternal(inflater, R.layout.dialog_market_rank_share, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogMarketRankShareBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from dialog_market_rank_share rather than inflating a
    // new one.
    return (DialogMarketRankShareBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_market_rank_share);
  }
}
