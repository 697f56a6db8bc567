/*
 * Declares the binding for the item_stock_concept_tag layout, holding the name and rate text views
 * and one bindable ConceptTagItem. Callers hand an item to setData, which
 * ItemStockConceptTagBindingImpl implements by storing it in mData and scheduling a rebind;
 * getData reads the same field back. The static inflate and bind factories forward through
 * DataBindingUtil.getDefaultComponent() to the deprecated component overloads. Those overloads
 * call the ViewDataBinding runtime for R.layout.item_stock_concept_tag.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;
import com.melritec.market.mvvm.entity.ConceptTagItem;

public abstract class ItemStockConceptTagBinding extends ViewDataBinding {
  /**
   * Null until setData runs; the subclass reads it on each rebind.
   */
  @Bindable
  protected ConceptTagItem mData;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRate;

  protected ItemStockConceptTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvName, TextView tvRate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvName = tvName;
    this.tvRate = tvRate;
  }

  /**
   * Implementations must store the item and request a rebind so that the text views refresh.
   */
  public abstract void setData(@Nullable ConceptTagItem Data);

  @Nullable
  public ConceptTagItem getData() {
    return mData;
  }

  @NonNull
  public static ItemStockConceptTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStockConceptTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemStockConceptTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the inflated root stays detached.
    return ViewDataBinding.<ItemStockConceptTagBinding>inflateInternal(inflater, R.layout.item_stock_concept_tag, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemStockConceptTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemStockConceptTagBinding>inflateInternal(inflater, R.layout.item_stock_concept_tag, root, attachToRoot, component);
  }

  public static ItemStockConceptTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStockConceptTagBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ItemStockConceptTagBinding)bind(component, view, R.layout.item_stock_concept_tag);
  }
}
