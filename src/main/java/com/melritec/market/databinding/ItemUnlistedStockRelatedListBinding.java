/*
 * Gives typed access to six views of the item_unlisted_stock_related_list layout: a follow view, a
 * divider view, the root ConstraintLayout, a price text, a stock name-and-code view and a change
 * text. No variables are declared, so the class offers direct view access only and binds no data
 * into the views. Instances come from the static bind and inflate factories, which pass the layout
 * id and a binding component to ViewDataBinding and cast the result.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.android.mdmarket.export.view.CommonStockNameCodeView;
import com.melritec.common.uiLib.CommonChgTextView;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.StockFollowView;

public abstract class ItemUnlistedStockRelatedListBinding extends ViewDataBinding {
  @NonNull
  public final View lineIndexView;

  /**
   * The layout's root view itself, not a child of it.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final CommonStockNameCodeView stockNameCodeView;

  @NonNull
  public final CommonChgTextView upDownText;

  @NonNull
  public final StockFollowView stockFollowView;

  /**
   * Arguments are positional, and the subclass passes them in exactly this order.
   */
  protected ItemUnlistedStockRelatedListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, StockFollowView stockFollowView, View lineIndexView,
      ConstraintLayout rootLayout, AppCompatTextView priceText,
      CommonStockNameCodeView stockNameCodeView, CommonChgTextView upDownText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stockFollowView = stockFollowView;
    this.lineIndexView = lineIndexView;
    this.rootLayout = rootLayout;
    this.priceText = priceText;
    this.stockNameCodeView = stockNameCodeView;
    this.upDownText = upDownText;
  }

  public static ItemUnlistedStockRelatedListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUnlistedStockRelatedListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library mapping this layout id to this binding class.
    return (ItemUnlistedStockRelatedListBinding)bind(component, view, R.layout.item_unlisted_stock_related_list);
  }

  @NonNull
  public static ItemUnlistedStockRelatedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUnlistedStockRelatedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is attached to nothing.
    return (ItemUnlistedStockRelatedListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_unlisted_stock_related_list, null, false, component);
  }

  @NonNull
  public static ItemUnlistedStockRelatedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUnlistedStockRelatedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a root, the inflater builds layout parameters from it even if attachToRoot is false.
    return (ItemUnlistedStockRelatedListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_unlisted_stock_related_list, root, attachToRoot, component);
  }
}
