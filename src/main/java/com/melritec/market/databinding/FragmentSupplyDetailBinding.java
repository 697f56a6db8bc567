/*
 * Declares the abstract binding for the supply detail page. Its final fields hold the revenue and
 * atlas views, the top and bottom background layouts, the supply chain container, the policy tip
 * with its hide icon, and the change title. The concrete subclass finds and casts these views and
 * passes them in the constructor's parameter order. Instances come from the inflate overloads,
 * which build tree and binding in one step through inflateInternal, or from bind for an existing
 * view of this layout.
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

/** Data binding of R.layout.fragment_supply_detail: the supply detail page the atlas card, the disclaimer tip, the change note and the revenue card. */
public abstract class FragmentSupplyDetailBinding extends ViewDataBinding {
  /**
   * Although named chainView, this field is typed as the revenue view; the subclass fills it from
   * the chain_view id.
   */
  @NonNull
  public final com.melritec.market.mvvm.ui.widget.SupplyRevenueView chainView;

  /**
   * Typed as the atlas view; the subclass fills it from the detail_view id.
   */
  @NonNull
  public final com.melritec.market.mvvm.ui.widget.SupplyAtlasView detailView;

  @NonNull
  public final android.widget.LinearLayout topBackground;

  @NonNull
  public final android.widget.LinearLayout bottomBackground;

  @NonNull
  public final android.widget.LinearLayout supplyChainContainer;

  @NonNull
  public final com.melritec.market.mvp.ui.widget.stockDetail.StockDetailPolicyView tipView;

  @NonNull
  public final android.widget.ImageView hideTipView;

  @NonNull
  public final android.widget.TextView tvShowQuoteChangeTitle;

  /**
   * Parameters arrive in the order the subclass reads slots 1 to 8. Reordering one side without
   * the other mismatches the types.
   */
  protected FragmentSupplyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, com.melritec.market.mvvm.ui.widget.SupplyRevenueView chainView, com.melritec.market.mvvm.ui.widget.SupplyAtlasView detailView, android.widget.LinearLayout topBackground, android.widget.LinearLayout bottomBackground, android.widget.LinearLayout supplyChainContainer, com.melritec.market.mvp.ui.widget.stockDetail.StockDetailPolicyView tipView, android.widget.ImageView hideTipView, android.widget.TextView tvShowQuoteChangeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chainView = chainView;
    this.detailView = detailView;
    this.topBackground = topBackground;
    this.bottomBackground = bottomBackground;
    this.supplyChainContainer = supplyChainContainer;
    this.tipView = tipView;
    this.hideTipView = hideTipView;
    this.tvShowQuoteChangeTitle = tvShowQuoteChangeTitle;
  }

  @NonNull
  public static FragmentSupplyDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<FragmentSupplyDetailBinding>inflateInternal(inflater, R.layout.fragment_supply_detail, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSupplyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragmentSupplyDetailBinding>inflateInternal(inflater, R.layout.fragment_supply_detail, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentSupplyDetailBinding bind(@NonNull View view) {
    // Resolves the binding for a view already inflated from fragment_supply_detail, using the
    // default component.
    return (FragmentSupplyDetailBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_supply_detail);
  }
}
