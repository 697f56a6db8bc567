/*
 * Declares the typed handle for R.layout.item_rank_cn_hk_textview, exposing one TextView, with
 * static factories. Overloads without a component fill in DataBindingUtil's default component and
 * call the deprecated forms, which inflate the layout via inflateInternal. bind wraps a view
 * already inflated from it.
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

public abstract class ItemRankCnHkTextviewBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  /**
   * The Impl subclass passes 0 observed fields and the root TextView.
   */
  protected ItemRankCnHkTextviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
  }

  @NonNull
  public static ItemRankCnHkTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRankCnHkTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRankCnHkTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRankCnHkTextviewBinding>inflateInternal(inflater, R.layout.item_rank_cn_hk_textview, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemRankCnHkTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout params; the view is returned
    // unattached.
    return ViewDataBinding.<ItemRankCnHkTextviewBinding>inflateInternal(inflater, R.layout.item_rank_cn_hk_textview, root, attachToRoot, component);
  }

  public static ItemRankCnHkTextviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRankCnHkTextviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout's inflation; the generic result is cast to this
    // type.
    return (ItemRankCnHkTextviewBinding)bind(component, view, R.layout.item_rank_cn_hk_textview);
  }
}
