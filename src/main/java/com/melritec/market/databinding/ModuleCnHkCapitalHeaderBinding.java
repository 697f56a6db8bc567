/*
 * Keeps typed references to the eleven views of the capital header layout. A subclass sets them
 * once through the protected constructor into public final fields. Their types are written fully
 * qualified instead of imported. No variables are declared, so callers drive each view directly.
 * The static inflate and bind factories go through ViewDataBinding with the default binding
 * component and cast the result to this type.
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
 * Binding for module_cn_hk_capital_header: the views with ids; it declares no variables.
 * Written from ModuleCnHkCapitalHeaderBindingImpl, which fills it.
 */
public abstract class ModuleCnHkCapitalHeaderBinding extends ViewDataBinding {
  /**
   * cmvSecTag is a CapsuleMenuView, the same menu type used by other bindings in this package.
   */
  @NonNull
  public final com.melritec.common.uiLib.CapsuleMenuView cmvSecTag;

  @NonNull
  public final com.melritec.market.mvp.ui.fragment.market.cnhk.CNHKCapitalChartView cnHkCapitalChartView;

  @NonNull
  public final com.melritec.market.mvp.ui.fragment.market.cnhk.CNHKCapitalDetailView cnHkCapitalDetailView;

  /**
   * cnhkCapitalRankIndicator is a TabPageIndicator, kept apart from the groupIndicator row below.
   */
  @NonNull
  public final com.melritec.android.libui.tab.TabPageIndicator cnhkCapitalRankIndicator;

  /**
   * groupIndicator is a DividerLinearLayout and groupIndicatorScroll is a
   * SyncHorizontalScrollView; they are two separate views, each with its own field.
   */
  @NonNull
  public final com.melritec.android.libui.linearlayout.DividerLinearLayout groupIndicator;

  @NonNull
  public final com.melritec.android.libui.scroll.SyncHorizontalScrollView groupIndicatorScroll;

  /**
   * llRankIndexInfo is a SkinCompatLinearLayout from the skin support library, not a plain
   * LinearLayout.
   */
  @NonNull
  public final skin.support.widget.SkinCompatLinearLayout llRankIndexInfo;

  /**
   * Despite its ll prefix, llTopRoot is a ConstraintLayout.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout llTopRoot;

  /**
   * A ConstraintLayout Barrier is a helper that draws nothing; it only marks a line for
   * constraints, taken from the views it references.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Barrier scrollBarrie;

  /**
   * The androidx.legacy Space is an empty view that only takes up room in the layout.
   */
  @NonNull
  public final androidx.legacy.widget.Space scrollSpace1;

  /**
   * tvLableSelecterDate is the only TextView this binding exposes.
   */
  @NonNull
  public final android.widget.TextView tvLableSelecterDate;

  /**
   * Each argument is stored in the field of the same name, in declaration order, and never
   * reassigned.
   */
  protected ModuleCnHkCapitalHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, com.melritec.common.uiLib.CapsuleMenuView cmvSecTag, com.melritec.market.mvp.ui.fragment.market.cnhk.CNHKCapitalChartView cnHkCapitalChartView, com.melritec.market.mvp.ui.fragment.market.cnhk.CNHKCapitalDetailView cnHkCapitalDetailView, com.melritec.android.libui.tab.TabPageIndicator cnhkCapitalRankIndicator, com.melritec.android.libui.linearlayout.DividerLinearLayout groupIndicator, com.melritec.android.libui.scroll.SyncHorizontalScrollView groupIndicatorScroll, skin.support.widget.SkinCompatLinearLayout llRankIndexInfo, androidx.constraintlayout.widget.ConstraintLayout llTopRoot, androidx.constraintlayout.widget.Barrier scrollBarrie, androidx.legacy.widget.Space scrollSpace1, android.widget.TextView tvLableSelecterDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cmvSecTag = cmvSecTag;
    this.cnHkCapitalChartView = cnHkCapitalChartView;
    this.cnHkCapitalDetailView = cnHkCapitalDetailView;
    this.cnhkCapitalRankIndicator = cnhkCapitalRankIndicator;
    this.groupIndicator = groupIndicator;
    this.groupIndicatorScroll = groupIndicatorScroll;
    this.llRankIndexInfo = llRankIndexInfo;
    this.llTopRoot = llTopRoot;
    this.scrollBarrie = scrollBarrie;
    this.scrollSpace1 = scrollSpace1;
    this.tvLableSelecterDate = tvLableSelecterDate;
  }

  @NonNull
  public static ModuleCnHkCapitalHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ModuleCnHkCapitalHeaderBinding>inflateInternal(inflater, R.layout.module_cn_hk_capital_header, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModuleCnHkCapitalHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout params are not resolved against a
    // parent.
    return ViewDataBinding.<ModuleCnHkCapitalHeaderBinding>inflateInternal(inflater, R.layout.module_cn_hk_capital_header, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ModuleCnHkCapitalHeaderBinding bind(@NonNull View view) {
    // Meant for a view already inflated from module_cn_hk_capital_header; the binding returned is
    // cast to this type.
    return (ModuleCnHkCapitalHeaderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.module_cn_hk_capital_header);
  }
}
