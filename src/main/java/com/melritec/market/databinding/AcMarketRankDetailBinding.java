/*
 * Holds typed handles to the rank detail layout's views and provides the static entry points that
 * create a binding for that layout. A subclass constructor passes each view in, and it is kept in
 * a final public field. The inflate overloads go through ViewDataBinding.inflateInternal with the
 * ac_market_rank_detail layout, and bind attaches to a view that is already inflated. The
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent().
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.melritec.android.libui.tabindicator.LBTabSegment;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.RoundFrameLayout;

import skin.support.widget.SkinCompatView;

public abstract class AcMarketRankDetailBinding extends ViewDataBinding {
  @NonNull
  public final View bgIndicatorMenu;

  @NonNull
  public final SkinCompatView foregroundIndicator;

  @NonNull
  public final SkinCompatView foregroundIndicatorRight;

  @NonNull
  public final LinearLayout groupContainer;

  @NonNull
  public final RoundFrameLayout groupIndicator;

  @NonNull
  public final LBTabSegment groupSecTag;

  @NonNull
  public final ConstraintLayout groupTags;

  @NonNull
  public final ImageView ivMenuDown;

  @NonNull
  public final LinearLayout llQuoteTip;

  @NonNull
  public final CustomTitleBar nvTitle;

  @NonNull
  public final RecyclerView rvSecTag;

  @NonNull
  public final TextView tvQuoteTip;

  @NonNull
  public final ViewPager vpRankContainer;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks. The views
   * are stored in parameter order, so a subclass must pass them in exactly this order or fields
   * get the wrong view.
   */
  protected AcMarketRankDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgIndicatorMenu, SkinCompatView foregroundIndicator,
      SkinCompatView foregroundIndicatorRight, LinearLayout groupContainer,
      RoundFrameLayout groupIndicator, LBTabSegment groupSecTag, ConstraintLayout groupTags,
      ImageView ivMenuDown, LinearLayout llQuoteTip, CustomTitleBar nvTitle,
      RecyclerView rvSecTag, TextView tvQuoteTip, ViewPager vpRankContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgIndicatorMenu = bgIndicatorMenu;
    this.foregroundIndicator = foregroundIndicator;
    this.foregroundIndicatorRight = foregroundIndicatorRight;
    this.groupContainer = groupContainer;
    this.groupIndicator = groupIndicator;
    this.groupSecTag = groupSecTag;
    this.groupTags = groupTags;
    this.ivMenuDown = ivMenuDown;
    this.llQuoteTip = llQuoteTip;
    this.nvTitle = nvTitle;
    this.rvSecTag = rvSecTag;
    this.tvQuoteTip = tvQuoteTip;
    this.vpRankContainer = vpRankContainer;
  }

  @NonNull
  public static AcMarketRankDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component so callers need not supply one. Whether the root is attached to
    // the parent depends on attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects view to be the root of an inflated ac_market_rank_detail layout, because the component
   * overload casts the result to this type.
   */
  public static AcMarketRankDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcMarketRankDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is passed straight to inflateInternal together with the layout id, which fixes
    // the layout this binding inflates.
    return ViewDataBinding.<AcMarketRankDetailBinding>inflateInternal(inflater, R.layout.ac_market_rank_detail, root, attachToRoot, component);
  }

  @Deprecated
  public static AcMarketRankDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for view under this layout id, then casts it to this type.
    return (AcMarketRankDetailBinding)bind(component, view, R.layout.ac_market_rank_detail);
  }

  @NonNull
  public static AcMarketRankDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcMarketRankDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached to any view group.
    return ViewDataBinding.<AcMarketRankDetailBinding>inflateInternal(inflater, R.layout.ac_market_rank_detail, null, false, component);
  }
}
