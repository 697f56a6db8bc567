/*
 * Declares the data-binding holder for module_advance_fund_withdraw_amount, exposing seven child
 * views as final fields. Among them are a segmented tab control, a recycler list and a Group. No
 * variables are declared, so the holder only gives typed access to views. The static inflate and
 * bind overloads route through ViewDataBinding with this layout id, supplying DataBindingUtil's
 * default component when the caller passes none.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.wealth.R;

import global.longbridge.libpierui.segment.SegmentedControlView;

public abstract class ModuleAdvanceFundWithdrawAmountBinding extends ViewDataBinding {
  @NonNull
  public final View cutLine1;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so those views
   * are shown or hidden together through this one field.
   */
  @NonNull
  public final Group groupAdvancePreInfo;

  /**
   * The caller must set an adapter and layout manager before this list shows anything.
   */
  @NonNull
  public final RecyclerView rvWithdrawMaxTipsContent;

  @NonNull
  public final SegmentedControlView segmentTab;

  @NonNull
  public final AppCompatTextView tvAccountingDataTip;

  @NonNull
  public final AppCompatTextView tvMaxWithdrawAmount;

  @NonNull
  public final AppCompatTextView tvMaxWithdrawAmountTip;

  /**
   * Parameters arrive in the same order as the fields. The subclass casts each from its mapped
   * slot before passing it in.
   */
  protected ModuleAdvanceFundWithdrawAmountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View cutLine1, Group groupAdvancePreInfo,
      RecyclerView rvWithdrawMaxTipsContent, SegmentedControlView segmentTab,
      AppCompatTextView tvAccountingDataTip, AppCompatTextView tvMaxWithdrawAmount,
      AppCompatTextView tvMaxWithdrawAmountTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cutLine1 = cutLine1;
    this.groupAdvancePreInfo = groupAdvancePreInfo;
    this.rvWithdrawMaxTipsContent = rvWithdrawMaxTipsContent;
    this.segmentTab = segmentTab;
    this.tvAccountingDataTip = tvAccountingDataTip;
    this.tvMaxWithdrawAmount = tvMaxWithdrawAmount;
    this.tvMaxWithdrawAmountTip = tvMaxWithdrawAmountTip;
  }

  @NonNull
  public static ModuleAdvanceFundWithdrawAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload, which does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleAdvanceFundWithdrawAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleAdvanceFundWithdrawAmountBinding>inflateInternal(inflater, R.layout.module_advance_fund_withdraw_amount, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleAdvanceFundWithdrawAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleAdvanceFundWithdrawAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and no attach flag, so the returned root is left detached for the caller to
    // place.
    return ViewDataBinding.<ModuleAdvanceFundWithdrawAmountBinding>inflateInternal(inflater, R.layout.module_advance_fund_withdraw_amount, null, false, component);
  }

  public static ModuleAdvanceFundWithdrawAmountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleAdvanceFundWithdrawAmountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for view through this layout id and narrows it to this type.
    return (ModuleAdvanceFundWithdrawAmountBinding)bind(component, view, R.layout.module_advance_fund_withdraw_amount);
  }
}
