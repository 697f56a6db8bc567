/*
 * Gives typed access to the four id views of the industry chain share content layout: an
 * ImageView, a LinearLayout, a TabPageIndicator and a TextView. The static inflate and bind
 * methods hand this layout id and the default binding component to ViewDataBinding.
 * ViewDataBinding builds the concrete subclass, which passes the views it finds to the protected
 * constructor.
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

/**
 * Binding for stock_industry_chain_detail_share_content: the views with ids; it declares no variables.
 * Written from StockIndustryChainDetailShareContentBindingImpl, which fills it.
 */
public abstract class StockIndustryChainDetailShareContentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView img;

  @NonNull
  public final android.widget.LinearLayout rootLayout;

  @NonNull
  public final com.melritec.android.libui.tab.TabPageIndicator tab;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * _localFieldCount sizes ViewDataBinding's table of observed fields. The view arguments are
   * stored as given and are fixed for the binding's life, because the fields are final.
   */
  protected StockIndustryChainDetailShareContentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView img, android.widget.LinearLayout rootLayout, com.melritec.android.libui.tab.TabPageIndicator tab, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.rootLayout = rootLayout;
    this.tab = tab;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout params for the new view.
   */
  @NonNull
  public static StockIndustryChainDetailShareContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<StockIndustryChainDetailShareContentBinding>inflateInternal(inflater, R.layout.stock_industry_chain_detail_share_content, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent, so the new root view is left detached and gets no layout params from a
   * parent.
   */
  @NonNull
  public static StockIndustryChainDetailShareContentBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<StockIndustryChainDetailShareContentBinding>inflateInternal(inflater, R.layout.stock_industry_chain_detail_share_content, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one; the layout id
   * is what selects the binding class.
   */
  public static StockIndustryChainDetailShareContentBinding bind(@NonNull View view) {
    return (StockIndustryChainDetailShareContentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.stock_industry_chain_detail_share_content);
  }
}
