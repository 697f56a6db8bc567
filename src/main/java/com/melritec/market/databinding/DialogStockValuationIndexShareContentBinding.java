/*
 * Holds the share card's views plus one bindable value, mShowIndustryRank, which the subclass
 * reads when it binds. rankHeader is not a view but the nested binding of the included rank
 * header, so its views are reached through it and its root through getRoot. The value is set
 * through the abstract setter, which the subclass implements by storing it and scheduling a
 * binding pass; the getter only returns what was last stored. Instances come from the inflate
 * overloads or from bind, each through ViewDataBinding and the default binding component.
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

/** Data binding of R.layout.dialog_stock_valuation_index_share_content: the valuation share card: the stock's title, the tabs and capsule menu as shown, and the industry rank block (compare list, header (included), rank list) */
public abstract class DialogStockValuationIndexShareContentBinding extends ViewDataBinding {
  @NonNull
  public final com.melritec.common.uiLib.CapsuleMenuView capsuleMenu;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView compareList;

  @NonNull
  public final android.widget.LinearLayout industryRankLayout;

  @NonNull
  public final android.widget.TextView industryRankTitle;

  /**
   * Owned by this binding; the subclass forwards invalidation, pending checks and the lifecycle
   * owner to it.
   */
  @NonNull
  public final com.melritec.market.databinding.ItemStockDetailValuationRankHeaderBinding rankHeader;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rankList;

  @NonNull
  public final com.melritec.android.mdmarket.export.view.CommonStockShareTitleView shareTitle;

  @NonNull
  public final com.melritec.android.libui.tabindicator.LBTabSegment tabSegment;

  /**
   * Null until first set; the subclass shows the rank views only for Boolean.TRUE, so null acts
   * like false.
   */
  @Nullable
  protected java.lang.Boolean mShowIndustryRank;

  protected DialogStockValuationIndexShareContentBinding(Object _bindingComponent, View _root, int _localFieldCount, com.melritec.common.uiLib.CapsuleMenuView capsuleMenu, androidx.recyclerview.widget.RecyclerView compareList, android.widget.LinearLayout industryRankLayout, android.widget.TextView industryRankTitle, com.melritec.market.databinding.ItemStockDetailValuationRankHeaderBinding rankHeader, androidx.recyclerview.widget.RecyclerView rankList, com.melritec.android.mdmarket.export.view.CommonStockShareTitleView shareTitle, com.melritec.android.libui.tabindicator.LBTabSegment tabSegment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.capsuleMenu = capsuleMenu;
    this.compareList = compareList;
    this.industryRankLayout = industryRankLayout;
    this.industryRankTitle = industryRankTitle;
    this.rankHeader = rankHeader;
    this.rankList = rankList;
    this.shareTitle = shareTitle;
    this.tabSegment = tabSegment;
  }

  /**
   * In the shown subclass this stores the value and requests a rebind; views change only on the
   * next binding pass, not during the call.
   */
  public abstract void setShowIndustryRank(@Nullable java.lang.Boolean showIndustryRank);

  @Nullable
  public java.lang.Boolean getShowIndustryRank() {
    return mShowIndustryRank;
  }

  @NonNull
  public static DialogStockValuationIndexShareContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<DialogStockValuationIndexShareContentBinding>inflateInternal(inflater, R.layout.dialog_stock_valuation_index_share_content, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogStockValuationIndexShareContentBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogStockValuationIndexShareContentBinding>inflateInternal(inflater, R.layout.dialog_stock_valuation_index_share_content, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogStockValuationIndexShareContentBinding bind(@NonNull View view) {
    return (DialogStockValuationIndexShareContentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_stock_valuation_index_share_content);
  }
}
