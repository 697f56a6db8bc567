/*
 * Declares the abstract binding for the market screen layout. It exposes the setting icon, tab
 * row, kick-off view, tab indicator and view pager as final fields, each set once in the
 * constructor. The concrete subclass casts the views and passes them in parameter order. The
 * inflate overloads build tree and binding together via inflateInternal with the default
 * component, and bind attaches to a view already inflated from frg_market_all_new.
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

/** Data binding of R.layout.frg_market_all_new: the market tab row (tabs and setting icon), the kick-off banner and the pager. */
public abstract class FrgMarketAllNewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivSetting;

  @NonNull
  public final android.widget.LinearLayout llTabs;

  @NonNull
  public final com.melritec.market.mvp.ui.widget.quotelevel.QuoteLevelKickOffView quoteLevelKickOffView;

  @NonNull
  public final com.melritec.market.mvp.ui.widget.tab.GroupTabIndicator tabIndicator;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  /**
   * This order matches the subclass's super call, which supplies slots 1 to 5.
   */
  protected FrgMarketAllNewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivSetting, android.widget.LinearLayout llTabs, com.melritec.market.mvp.ui.widget.quotelevel.QuoteLevelKickOffView quoteLevelKickOffView, com.melritec.market.mvp.ui.widget.tab.GroupTabIndicator tabIndicator, androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSetting = ivSetting;
    this.llTabs = llTabs;
    this.quoteLevelKickOffView = quoteLevelKickOffView;
    this.tabIndicator = tabIndicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FrgMarketAllNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params; when attachToRoot is true, the new tree is also added to it.
    return ViewDataBinding.<FrgMarketAllNewBinding>inflateInternal(inflater, R.layout.frg_market_all_new, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FrgMarketAllNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the tree without a parent and without parent layout params.
    return ViewDataBinding.<FrgMarketAllNewBinding>inflateInternal(inflater, R.layout.frg_market_all_new, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FrgMarketAllNewBinding bind(@NonNull View view) {
    // Resolves an existing view's binding by this layout id through the default component.
    return (FrgMarketAllNewBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frg_market_all_new);
  }
}
