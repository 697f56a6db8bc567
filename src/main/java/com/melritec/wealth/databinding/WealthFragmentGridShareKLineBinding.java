/*
 * Declares the data-binding holder for the wealth_fragment_grid_share_k_line layout, exposing its
 * share picker view and its tab row as final fields. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout id, and the library uses
 * that id to pick the concrete class. The overloads without a component fill in DataBindingUtil's
 * default one. WealthFragmentGridShareKLineBindingImpl supplies the dirty tracking and the field
 * values.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.melritec.wealth.R;
import com.melritec.wealth.share.GridTradeSharePickerKLineView;

public abstract class WealthFragmentGridShareKLineBinding extends ViewDataBinding {
  @NonNull
  public final GridTradeSharePickerKLineView pickerKLineView;

  @NonNull
  public final TabLayout tabs;

  /**
   * Subclasses pass the two views already taken from the mapped bindings array. _localFieldCount
   * tells the superclass how many observable fields to track.
   */
  protected WealthFragmentGridShareKLineBinding(Object _bindingComponent, View _root,
      int _localFieldCount, GridTradeSharePickerKLineView pickerKLineView, TabLayout tabs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pickerKLineView = pickerKLineView;
    this.tabs = tabs;
  }

  @NonNull
  public static WealthFragmentGridShareKLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as an Object.
   *
   * @Deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static WealthFragmentGridShareKLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the result's root is not part of any container.
    return ViewDataBinding.<WealthFragmentGridShareKLineBinding>inflateInternal(inflater, R.layout.wealth_fragment_grid_share_k_line, null, false, component);
  }

  @NonNull
  public static WealthFragmentGridShareKLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as an Object.
   *
   * @Deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static WealthFragmentGridShareKLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WealthFragmentGridShareKLineBinding>inflateInternal(inflater, R.layout.wealth_fragment_grid_share_k_line, root, attachToRoot, component);
  }

  public static WealthFragmentGridShareKLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as an Object.
   *
   * @Deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static WealthFragmentGridShareKLineBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, whose id lets the library choose
    // the matching binding class.
    return (WealthFragmentGridShareKLineBinding)bind(component, view, R.layout.wealth_fragment_grid_share_k_line);
  }
}
