/*
 * Declares the typed views of item_ocr_recognized_result, a check image and three text views, plus
 * a bindable RecognizeStockItem field named data. The implementation sets the views through the
 * protected constructor and overrides setData to store the item and schedule a rebind. getData
 * returns whatever was last stored. The static bind and inflate overloads route to the library
 * with this layout id and cast the result, passing the default component when none is given.
 */
package com.melritec.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.search.R;

/**
 * Data binding for R.layout.item_ocr_recognized_result: the views its callers use. Its variable data is shown by the implementation.
 */
public abstract class ItemOcrRecognizedResultBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivCheck;

  @NonNull
  public final android.widget.TextView tvCode;

  @NonNull
  public final android.widget.TextView tvMarket;

  @NonNull
  public final android.widget.TextView tvName;

  /**
   * Null until setData is called, and it can be set back to null; the implementation's
   * executeBindings skips the texts while it is null.
   */
  @Bindable
  protected com.melritec.search.entity.RecognizeStockItem mData;

  protected ItemOcrRecognizedResultBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivCheck, android.widget.TextView tvCode, android.widget.TextView tvMarket, android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCheck = ivCheck;
    this.tvCode = tvCode;
    this.tvMarket = tvMarket;
    this.tvName = tvName;
  }

  /**
   * In ItemOcrRecognizedResultBindingImpl this stores the item, sets dirty bit 0x1, fires BR.data
   * and requests a rebind.
   */
  public abstract void setData(@Nullable com.melritec.search.entity.RecognizeStockItem data);

  @Nullable
  public com.melritec.search.entity.RecognizeStockItem getData() {
    return mData;
  }

  /**
   * root gives layout params; attachToRoot true also adds the inflated tree to root.
   */
  @NonNull
  public static ItemOcrRecognizedResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOcrRecognizedResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemOcrRecognizedResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_ocr_recognized_result, root, attachToRoot, component);
  }

  /**
   * Detached inflation with no parent.
   */
  @NonNull
  public static ItemOcrRecognizedResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOcrRecognizedResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemOcrRecognizedResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_ocr_recognized_result, null, false, component);
  }

  /**
   * For a view already inflated from item_ocr_recognized_result.
   */
  public static ItemOcrRecognizedResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOcrRecognizedResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOcrRecognizedResultBinding) bind(component, view, R.layout.item_ocr_recognized_result);
  }
}
