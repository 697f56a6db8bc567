/*
 * Holds typed references to the views of the frag_send_red_envelope_task layout, so callers reach
 * the amount and count inputs, the timing rows, the pay button and the keyboard container without
 * findViewById. Every bind and inflate overload ends in one of two ViewDataBinding calls:
 * bind(component, view, layoutId) for an existing view tree, or inflateInternal for a new one.
 * Both are keyed by R.layout.frag_send_red_envelope_task and cast to this type. Overloads without
 * a component argument supply DataBindingUtil.getDefaultComponent(). The class carries only view
 * fields, with no bindable variable or setter.
 */
package com.melritec.libnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.android.libui.item.CommonListItemView;
import com.melritec.common.uiLib.keyboard.KeyboardContainer;
import com.melritec.libnews.R;

import global.longbridge.libpierui.button.RoundButton;

public abstract class FragSendRedEnvelopeTaskBinding extends ViewDataBinding {
  @NonNull
  public final EditText etTotalAmount;

  @NonNull
  public final EditText etTotalNumber;

  @NonNull
  public final CommonListItemView itemCountdown;

  @NonNull
  public final CommonListItemView itemSendOntime;

  @NonNull
  public final LinearLayout llCountdownTip;

  @NonNull
  public final LinearLayout llSendOntime;

  @NonNull
  public final LinearLayout llTask;

  @NonNull
  public final LinearLayout llTotalAllocation;

  @NonNull
  public final LinearLayout llTotalAmount;

  @NonNull
  public final LinearLayout llTotalNumber;

  @NonNull
  public final RoundButton rbPay;

  @NonNull
  public final TextView tvAllocation;

  @NonNull
  public final TextView tvSendDesc;

  @NonNull
  public final TextView tvShowAmount;

  @NonNull
  public final TextView tvTask;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalAmount;

  @NonNull
  public final TextView tvTotalAmountUnit;

  @NonNull
  public final TextView tvTotalNumber;

  @NonNull
  public final TextView tvTotalNumberUnit;

  @NonNull
  public final View vSendOntime;

  @NonNull
  public final KeyboardContainer viewKeyboard;

  /**
   * Receives views already resolved by a subclass: FragSendRedEnvelopeTaskBindingImpl passes them
   * from its bindings array, each taken from the slot its id maps to. It passes 0 for
   * _localFieldCount because it watches no observable. The parameter order here must match the
   * argument order there, since views of the same type could be swapped silently.
   */
  protected FragSendRedEnvelopeTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etTotalAmount, EditText etTotalNumber, CommonListItemView itemCountdown,
      CommonListItemView itemSendOntime, LinearLayout llCountdownTip, LinearLayout llSendOntime,
      LinearLayout llTask, LinearLayout llTotalAllocation, LinearLayout llTotalAmount,
      LinearLayout llTotalNumber, RoundButton rbPay, TextView tvAllocation, TextView tvSendDesc,
      TextView tvShowAmount, TextView tvTask, TextView tvTime, TextView tvTotalAmount,
      TextView tvTotalAmountUnit, TextView tvTotalNumber, TextView tvTotalNumberUnit, View vSendOntime,
      KeyboardContainer viewKeyboard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etTotalAmount = etTotalAmount;
    this.etTotalNumber = etTotalNumber;
    this.itemCountdown = itemCountdown;
    this.itemSendOntime = itemSendOntime;
    this.llCountdownTip = llCountdownTip;
    this.llSendOntime = llSendOntime;
    this.llTask = llTask;
    this.llTotalAllocation = llTotalAllocation;
    this.llTotalAmount = llTotalAmount;
    this.llTotalNumber = llTotalNumber;
    this.rbPay = rbPay;
    this.tvAllocation = tvAllocation;
    this.tvSendDesc = tvSendDesc;
    this.tvShowAmount = tvShowAmount;
    this.tvTask = tvTask;
    this.tvTime = tvTime;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalAmountUnit = tvTotalAmountUnit;
    this.tvTotalNumber = tvTotalNumber;
    this.tvTotalNumberUnit = tvTotalNumberUnit;
    this.vSendOntime = vSendOntime;
    this.viewKeyboard = viewKeyboard;
  }

  /**
   * Supplies the default binding component and hands the view to the overload below, which does
   * the actual binding.
   */
  public static FragSendRedEnvelopeTaskBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragSendRedEnvelopeTaskBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a frag_send_red_envelope_task tree; the object returned for
    // that layout id is cast to this type.
    return (FragSendRedEnvelopeTaskBinding)bind(component, view, R.layout.frag_send_red_envelope_task);
  }

  @NonNull
  public static FragSendRedEnvelopeTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the component overload, which in turn inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragSendRedEnvelopeTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false returns a detached tree; the caller must add getRoot()
    // to a parent itself.
    return inflate(inflater, null, false, component);
  }

  @NonNull
  public static FragSendRedEnvelopeTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragSendRedEnvelopeTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here; inflateInternal inflates the layout id and returns its
    // binding, cast to this type.
    return (FragSendRedEnvelopeTaskBinding)inflateInternal(inflater, R.layout.frag_send_red_envelope_task, root, attachToRoot, component);
  }
}
