/*
 * Declares the typed holder for the market_view_recent_information_report layout: final view
 * fields, a nested binding for an included list header, and five bindable variables whose setters
 * a subclass must implement. The static bind and inflate methods resolve this layout's id through
 * the library and cast the result, so every instance is the subclass the library selects for it.
 * Getters return whatever the setters last stored, which is null until a setter runs. Which
 * variables actually trigger a view update is decided by the subclass.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.android.libui.textview.CollapsibleTextView;
import com.melritec.core.uitls.StringHelper2;
import com.melritec.market.R;
import com.melritec.market.mvp.model.entity.ManagerInfo;
import com.melritec.market.mvp.ui.widget.stockDetail.CommonStockTitleBarView;

public abstract class MarketViewRecentInformationReportBinding extends ViewDataBinding {
  @NonNull
  public final Group groupFinancial;

  @NonNull
  public final Group groupOperation;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ConstraintLayout llExpand;

  @NonNull
  public final ConstraintLayout llManagerInfo;

  @NonNull
  public final LinearLayout llTitle;

  /**
   * The included header is held as its own binding object rather than as a plain view. Its views
   * are reached through listHeader, and it keeps its own pending-binding state.
   */
  @NonNull
  public final ItemStockFinancialListHeaderBinding listHeader;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView reportTitle;

  @NonNull
  public final CommonStockTitleBarView titleBarOperation;

  @NonNull
  public final CommonStockTitleBarView titleBarReport;

  @NonNull
  public final TextView tvHeadName;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final CollapsibleTextView tvOperationContent;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * The variables are protected so subclass setters can assign them directly. Using Boolean
   * instead of boolean lets them start out as null.
   */
  @Bindable
  protected Boolean expand;

  @Bindable
  protected ManagerInfo managerInfo;

  @Bindable
  protected Boolean showAvatar;

  @Bindable
  protected Boolean showFinancialInfo;

  @Bindable
  protected StringHelper2 utils;

  /**
   * The argument order must match the subclass's cast order. The several TextView,
   * AppCompatTextView and ConstraintLayout parameters would accept each other's views without a
   * compile error.
   */
  protected MarketViewRecentInformationReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group groupFinancial,
      Group groupOperation, ImageView ivAvatar,
      ConstraintLayout llExpand, ConstraintLayout llManagerInfo, LinearLayout llTitle,
      ItemStockFinancialListHeaderBinding listHeader, RecyclerView recyclerView,
      TextView reportTitle, CommonStockTitleBarView titleBarOperation,
      CommonStockTitleBarView titleBarReport, TextView tvHeadName, AppCompatTextView tvName,
      CollapsibleTextView tvOperationContent, AppCompatTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupFinancial = groupFinancial;
    this.groupOperation = groupOperation;
    this.ivAvatar = ivAvatar;
    this.llExpand = llExpand;
    this.llManagerInfo = llManagerInfo;
    this.llTitle = llTitle;
    this.listHeader = listHeader;
    this.recyclerView = recyclerView;
    this.reportTitle = reportTitle;
    this.titleBarOperation = titleBarOperation;
    this.titleBarReport = titleBarReport;
    this.tvHeadName = tvHeadName;
    this.tvName = tvName;
    this.tvOperationContent = tvOperationContent;
    this.tvTitle = tvTitle;
  }

  /**
   * Shortcut that supplies the default component to the deprecated two-argument bind.
   */
  public static MarketViewRecentInformationReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketViewRecentInformationReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the overload below with the default component; attachToRoot true adds the
    // inflated root to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public Boolean getExpand() {
    return expand;
  }

  @Nullable
  public ManagerInfo getManagerInfo() {
    return managerInfo;
  }

  @Nullable
  public Boolean getShowAvatar() {
    return showAvatar;
  }

  @Nullable
  public Boolean getShowFinancialInfo() {
    return showFinancialInfo;
  }

  @Nullable
  public StringHelper2 getUtils() {
    return utils;
  }

  /**
   * Implemented by the subclass, which also records the change for the next binding pass.
   */
  public abstract void setExpand(@Nullable Boolean expand);

  @Deprecated
  public static MarketViewRecentInformationReportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the library build the matching binding subclass; the cast assumes the
    // result is this type.
    return (MarketViewRecentInformationReportBinding)bind(component, view, R.layout.market_view_recent_information_report);
  }

  public abstract void setManagerInfo(@Nullable ManagerInfo managerInfo);

  @Deprecated
  @NonNull
  public static MarketViewRecentInformationReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path that takes a root reaches inflateInternal here with this layout id.
    return (MarketViewRecentInformationReportBinding)inflateInternal(inflater, R.layout.market_view_recent_information_report, root, attachToRoot, component);
  }

  public abstract void setShowAvatar(@Nullable Boolean showAvatar);

  public abstract void setShowFinancialInfo(@Nullable Boolean showFinancialInfo);

  /**
   * Whether a new utils value reaches any view is left to the implementing subclass.
   */
  public abstract void setUtils(@Nullable StringHelper2 utils);

  @NonNull
  public static MarketViewRecentInformationReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketViewRecentInformationReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null root and attachToRoot false, so the caller must add getRoot()
    // to a parent itself.
    return (MarketViewRecentInformationReportBinding)inflateInternal(inflater, R.layout.market_view_recent_information_report, null, false, component);
  }
}
