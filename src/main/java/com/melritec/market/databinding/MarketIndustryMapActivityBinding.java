/*
 * Gives callers typed, final references to the seven views of the industry map screen, so they
 * need no findViewById calls. The concrete subclass fills the fields once. Callers reach an
 * instance by inflating the layout, with or without a parent, or by binding onto an inflated tree.
 * Each path goes through the layout id and the default binding component, which is null unless the
 * app has set one.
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

/** Data binding of R.layout.market_industry_map_activity: the industry map page: title bar (back, market icon, title, drop-down), industry tabs and pager. */
public abstract class MarketIndustryMapActivityBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clTitleBar;

  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivTitleMarketIcon;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.ImageView ivTitleDownIcon;

  @NonNull
  public final com.melritec.android.libui.tabindicator.LBTabSegment segmentTab;

  @NonNull
  public final com.melritec.android.libui.viewpager.CustomViewPager viewPager;

  /**
   * Argument order must match the cast order in the subclass constructor. The parameters are
   * positional, so swapping two of the three ImageViews would compile and silently bind the wrong
   * views.
   */
  protected MarketIndustryMapActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clTitleBar, android.widget.ImageView ivBack, android.widget.ImageView ivTitleMarketIcon, android.widget.TextView tvTitle, android.widget.ImageView ivTitleDownIcon, com.melritec.android.libui.tabindicator.LBTabSegment segmentTab, com.melritec.android.libui.viewpager.CustomViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitleBar = clTitleBar;
    this.ivBack = ivBack;
    this.ivTitleMarketIcon = ivTitleMarketIcon;
    this.tvTitle = tvTitle;
    this.ivTitleDownIcon = ivTitleDownIcon;
    this.segmentTab = segmentTab;
    this.viewPager = viewPager;
  }

  @NonNull
  public static MarketIndustryMapActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated view to root; false only borrows root's layout params
    // and leaves adding the view to the caller.
    return ViewDataBinding.<MarketIndustryMapActivityBinding>inflateInternal(inflater, R.layout.market_industry_map_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketIndustryMapActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root element's layout_ attributes are ignored at inflation.
    return ViewDataBinding.<MarketIndustryMapActivityBinding>inflateInternal(inflater, R.layout.market_industry_map_activity, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static MarketIndustryMapActivityBinding bind(@NonNull View view) {
    // Binds an already inflated tree of this layout through the mapper, keyed by the layout id,
    // and casts the result.
    return (MarketIndustryMapActivityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.market_industry_map_activity);
  }
}
