/*
 * Holds typed, non-null references to nine views of the ac_option_chain layout, from the root
 * ConstraintLayout and title row down to the tab segment, view pager and teach expand view. Static
 * factories inflate that layout or bind an existing view. All factories end in ViewDataBinding,
 * which builds the concrete subclass, and the overloads without a component pass DataBindingUtil's
 * default. The root is exposed as the public rootLayout field, which the subclass also uses.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.melritec.android.libui.tabindicator.LBTabSegment;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.option.OptionListInvestTeachViewExpandView;
import com.melritec.market.mvp.ui.widget.stockDetail.StockDetailBaseInfoInDerivative;

public abstract class AcOptionChainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRightIcon;

  @NonNull
  public final LBTabSegment segmentTab;

  @NonNull
  public final OptionListInvestTeachViewExpandView teachExpandView;

  @NonNull
  public final RelativeLayout llTitle;

  /**
   * The layout root. It is set by this constructor, and the subclass relies on that when it clears
   * the root's tag after the super call.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final StockDetailBaseInfoInDerivative viewBaseInfo;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View viewTop;

  /**
   * The parameters follow a different order from the field declarations, so a subclass must pass
   * the views in this order: root, back icon, right icon, title row, segment, teach view, top
   * view, base info, pager.
   */
  protected AcOptionChainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView ivBack, ImageView ivRightIcon,
      RelativeLayout llTitle, LBTabSegment segmentTab,
      OptionListInvestTeachViewExpandView teachExpandView, View viewTop,
      StockDetailBaseInfoInDerivative viewBaseInfo, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.ivBack = ivBack;
    this.ivRightIcon = ivRightIcon;
    this.llTitle = llTitle;
    this.segmentTab = segmentTab;
    this.teachExpandView = teachExpandView;
    this.viewTop = viewTop;
    this.viewBaseInfo = viewBaseInfo;
    this.viewPager = viewPager;
  }

  @NonNull
  public static AcOptionChainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcOptionChainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the root unattached, since the parent is null and attachToRoot is false.
    return ViewDataBinding.<AcOptionChainBinding>inflateInternal(inflater, R.layout.ac_option_chain, null, false, component);
  }

  @NonNull
  public static AcOptionChainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcOptionChainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root. With false, root only supplies layout
    // params.
    return ViewDataBinding.<AcOptionChainBinding>inflateInternal(inflater, R.layout.ac_option_chain, root, attachToRoot, component);
  }

  public static AcOptionChainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcOptionChainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from ac_option_chain, or the cast cannot hold.
    return (AcOptionChainBinding)bind(component, view, R.layout.ac_option_chain);
  }
}
