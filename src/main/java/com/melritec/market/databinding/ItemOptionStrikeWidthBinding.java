/*
 * Declares the typed handle for the strike width layout, whose only exposed view is one TextView,
 * and offers static ways to create it. The inflate overloads without a component fill in
 * DataBindingUtil's default component and pass into the two deprecated overloads. Those inflate
 * R.layout.item_option_strike_width through inflateInternal. bind wraps a view that already came
 * from that layout.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

public abstract class ItemOptionStrikeWidthBinding extends ViewDataBinding {
  @NonNull
  public final TextView strikeWidthText;

  /**
   * ItemOptionStrikeWidthBindingImpl calls this with 0 observed fields and the root TextView.
   */
  protected ItemOptionStrikeWidthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView strikeWidthText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.strikeWidthText = strikeWidthText;
  }

  @NonNull
  public static ItemOptionStrikeWidthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemOptionStrikeWidthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOptionStrikeWidthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached view whose layout params are not
    // taken from any parent.
    return ViewDataBinding.<ItemOptionStrikeWidthBinding>inflateInternal(inflater, R.layout.item_option_strike_width, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemOptionStrikeWidthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOptionStrikeWidthBinding>inflateInternal(inflater, R.layout.item_option_strike_width, root, attachToRoot, component);
  }

  public static ItemOptionStrikeWidthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOptionStrikeWidthBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflation of this layout; the generic result is cast to this
    // type.
    return (ItemOptionStrikeWidthBinding)bind(component, view, R.layout.item_option_strike_width);
  }
}
