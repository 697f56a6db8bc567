/*
 * Holds typed references to the frame root, the two round buttons and the list of the
 * dialog_supply_filter layout, and offers static ways to get a binding for it. The overloads
 * without a component fetch DataBindingUtil's default component and forward to the overloads that
 * take one. Those overloads cast whatever the base class's bind or inflateInternal returns for
 * R.layout.dialog_supply_filter. A subclass sets the four final view fields once, through the
 * protected constructor, so adding a view means changing that constructor and its caller together.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.market.R;

import global.longbridge.libpierui.button.RoundButton;

public abstract class DialogSupplyFilterBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RoundButton totalResultButton;

  @NonNull
  public final RoundButton resetButton;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Receives views a subclass has already located. The first three arguments go to ViewDataBinding
   * unchanged, where _localFieldCount sizes the set of observed fields the base class tracks.
   */
  protected DialogSupplyFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout rootView, RoundButton totalResultButton, RoundButton resetButton,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.totalResultButton = totalResultButton;
    this.resetButton = resetButton;
    this.recyclerView = recyclerView;
  }

  /**
   * Attaches to a view tree that has already been inflated from this layout, instead of inflating
   * a new one.
   */
  public static DialogSupplyFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogSupplyFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSupplyFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogSupplyFilterBinding)bind(component, view, R.layout.dialog_supply_filter);
  }

  @Deprecated
  @NonNull
  public static DialogSupplyFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogSupplyFilterBinding)inflateInternal(inflater, R.layout.dialog_supply_filter, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSupplyFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogSupplyFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the tree is inflated detached, the same as the four-argument inflate with a
    // null root and attachToRoot false.
    return (DialogSupplyFilterBinding)inflateInternal(inflater, R.layout.dialog_supply_filter, null, false, component);
  }
}
