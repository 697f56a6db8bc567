/*
 * Declares the data-binding holder for module_tip_max_withdraw_amount, with typed final fields for
 * six child views. These are a Group, an icon, a recycler list, a LinearLayout container and two
 * text views. It declares no variables, so it serves only as typed view access. Every static
 * inflate and bind overload routes into ViewDataBinding with this layout id, using
 * DataBindingUtil's default component unless a component is passed, and the result is cast to this
 * type.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.wealth.R;

public abstract class ModuleTipMaxWithdrawAmountBinding extends ViewDataBinding {
  /**
   * Setting visibility on this Group applies it to every view the Group references.
   */
  @NonNull
  public final Group groupTip;

  @NonNull
  public final ImageView ivTipIcon;

  /**
   * The caller must attach an adapter and layout manager before any tip rows appear.
   */
  @NonNull
  public final RecyclerView rvTipContent;

  @NonNull
  public final LinearLayout llTipContainer;

  @NonNull
  public final AppCompatTextView tvTipTitle;

  @NonNull
  public final TextView tvTipValue;

  /**
   * Parameters follow the same order as the fields, so each view is assigned to the field of
   * matching position.
   */
  protected ModuleTipMaxWithdrawAmountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group groupTip, ImageView ivTipIcon, RecyclerView rvTipContent,
      LinearLayout llTipContainer, AppCompatTextView tvTipTitle, TextView tvTipValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupTip = groupTip;
    this.ivTipIcon = ivTipIcon;
    this.rvTipContent = rvTipContent;
    this.llTipContainer = llTipContainer;
    this.tvTipTitle = tvTipTitle;
    this.tvTipValue = tvTipValue;
  }

  @NonNull
  public static ModuleTipMaxWithdrawAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleTipMaxWithdrawAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModuleTipMaxWithdrawAmountBinding>inflateInternal(inflater, R.layout.module_tip_max_withdraw_amount, root, attachToRoot, component);
  }

  @NonNull
  public static ModuleTipMaxWithdrawAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ModuleTipMaxWithdrawAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach flag, so the caller adds the root to a container.
    return ViewDataBinding.<ModuleTipMaxWithdrawAmountBinding>inflateInternal(inflater, R.layout.module_tip_max_withdraw_amount, null, false, component);
  }

  public static ModuleTipMaxWithdrawAmountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModuleTipMaxWithdrawAmountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for view through this layout id and narrows it to this type.
    return (ModuleTipMaxWithdrawAmountBinding)bind(component, view, R.layout.module_tip_max_withdraw_amount);
  }
}
