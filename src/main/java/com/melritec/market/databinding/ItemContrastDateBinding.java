/*
 * Declares the binding for the date cell of the index comparison window: one public view reference
 * plus two bindable variables, data and showIndustry, kept in protected fields. The setters are
 * abstract, so the subclass decides how a change marks the binding dirty, while the getters read
 * the fields back directly. The static factories either inflate item_contrast_date or wrap an
 * existing root through the default binding component.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.market.R;

/** Data binding of R.layout.item_contrast_date: a row of the index comparison window: its date cell. */
public abstract class ItemContrastDateBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View dateView;

  /**
   * Stays null until setData is called; getData returns whatever was last stored, including null.
   */
  @Bindable
  protected com.melritec.market.mvp.ui.widget.indexComparison.StockIndexPriceWindow.ContrastData mData;

  /**
   * This is a boxed Boolean, so null is a third state separate from true and false, and unboxing
   * it would throw.
   */
  @Bindable
  protected java.lang.Boolean mShowIndustry;

  protected ItemContrastDateBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View dateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateView = dateView;
  }

  /**
   * The subclass must store the value in mData and flag a rebind; getData only reads the field.
   */
  public abstract void setData(@Nullable com.melritec.market.mvp.ui.widget.indexComparison.StockIndexPriceWindow.ContrastData data);

  @Nullable
  public com.melritec.market.mvp.ui.widget.indexComparison.StockIndexPriceWindow.ContrastData getData() {
    return mData;
  }

  public abstract void setShowIndustry(@Nullable java.lang.Boolean showIndustry);

  @Nullable
  public java.lang.Boolean getShowIndustry() {
    return mShowIndustry;
  }

  @NonNull
  public static ItemContrastDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters.
    return ViewDataBinding.<ItemContrastDateBinding>inflateInternal(inflater, R.layout.item_contrast_date, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemContrastDateBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached here; the caller adds the returned root to a container.
    return ViewDataBinding.<ItemContrastDateBinding>inflateInternal(inflater, R.layout.item_contrast_date, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemContrastDateBinding bind(@NonNull View view) {
    // The view must be the root of an inflated item_contrast_date layout.
    return (ItemContrastDateBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_contrast_date);
  }
}
