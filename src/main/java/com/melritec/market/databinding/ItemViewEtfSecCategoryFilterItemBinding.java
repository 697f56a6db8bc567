/*
 * Gives typed access to the root FrameLayout and its text view in the
 * item_view_etf_sec_category_filter_item layout, with no bindable variables. The static bind and
 * inflate factories hand that layout id and a binding component to ViewDataBinding and cast the
 * result back, so the library chooses the concrete subclass. Callers then work with the two views
 * directly.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

public abstract class ItemViewEtfSecCategoryFilterItemBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final AppCompatTextView fieldText;

  /**
   * The subclass supplies the root first as rootLayout and the text view second.
   */
  protected ItemViewEtfSecCategoryFilterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout rootLayout, AppCompatTextView fieldText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.fieldText = fieldText;
  }

  public static ItemViewEtfSecCategoryFilterItemBinding bind(@NonNull View view) {
    // Delegates with the default component, which is null unless one was registered.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemViewEtfSecCategoryFilterItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemViewEtfSecCategoryFilterItemBinding)bind(component, view, R.layout.item_view_etf_sec_category_filter_item);
  }

  @NonNull
  public static ItemViewEtfSecCategoryFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewEtfSecCategoryFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is left detached.
    return (ItemViewEtfSecCategoryFilterItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_view_etf_sec_category_filter_item, null, false, component);
  }

  @NonNull
  public static ItemViewEtfSecCategoryFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemViewEtfSecCategoryFilterItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The cast holds because the library maps this layout id to this binding type.
    return (ItemViewEtfSecCategoryFilterItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_view_etf_sec_category_filter_item, root, attachToRoot, component);
  }
}
