/*
 * Declares the binding type for window_stock_guide_pop_1. It exposes tvText and stores two
 * bindable String variables, imgUrl and text. Their setters are abstract so the implementation can
 * mark a dirty bit and notify listeners on each write. The getters return the stored fields. The
 * static factories inflate or bind the layout through ViewDataBinding with the default component.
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

/** Data binding of R.layout.window_stock_guide_pop_1: its readers' views. */
public abstract class WindowStockGuidePop1Binding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvText;

  @Bindable
  protected java.lang.String mImgUrl;

  @Bindable
  protected java.lang.String mText;

  protected WindowStockGuidePop1Binding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvText = tvText;
  }

  /**
   * The implementation stores the value, sets its own dirty bit and notifies BR.imgUrl in the same
   * call.
   */
  public abstract void setImgUrl(@Nullable java.lang.String imgUrl);

  @Nullable
  public java.lang.String getImgUrl() {
    return mImgUrl;
  }

  /**
   * Follows the same pattern as setImgUrl, for BR.text.
   */
  public abstract void setText(@Nullable java.lang.String text);

  @Nullable
  public java.lang.String getText() {
    return mText;
  }

  @NonNull
  public static WindowStockGuidePop1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the caller adds the returned root to a parent itself.
    return ViewDataBinding.<WindowStockGuidePop1Binding>inflateInternal(inflater, R.layout.window_stock_guide_pop_1, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WindowStockGuidePop1Binding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<WindowStockGuidePop1Binding>inflateInternal(inflater, R.layout.window_stock_guide_pop_1, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static WindowStockGuidePop1Binding bind(@NonNull View view) {
    // view must be the root of a window_stock_guide_pop_1 layout for the cast to succeed.
    return (WindowStockGuidePop1Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.window_stock_guide_pop_1);
  }
}
