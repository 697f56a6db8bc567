/*
 * Holds four final view references that the concrete subclass hands to the protected constructor.
 * The current counter's row is kept as its own ItemIntradayCounterNameBinding rather than as a
 * plain view, so its child views are reached through that nested binding.
 */
package com.melritec.trade.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding for R.layout.fragment_intrady_counter_setting: the current counter's row under its title, and the
 * other counters with a setting under theirs.
 */
public abstract class FragmentIntradyCounterSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCurrentTitle;

  /**
   * Set only by the subclass, from the root view of the included row.
   */
  @NonNull
  public final ItemIntradayCounterNameBinding includeCurrentCounter;

  @NonNull
  public final TextView tvOtherTitle;

  @NonNull
  public final RecyclerView rvOther;

  protected FragmentIntradyCounterSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCurrentTitle, ItemIntradayCounterNameBinding includeCurrentCounter, TextView tvOtherTitle,
      RecyclerView rvOther) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCurrentTitle = tvCurrentTitle;
    this.includeCurrentCounter = includeCurrentCounter;
    this.tvOtherTitle = tvOtherTitle;
    this.rvOther = rvOther;
  }
}
