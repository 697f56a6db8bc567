/*
 * Declares the public face of a data binding for the stock name and code layout: four view
 * references plus two bindable string variables, name and counterId. Setters are abstract, so a
 * concrete subclass stores each value and schedules the UI update, while the getters here only
 * read back the protected fields. Callers can inflate or bind through the default data binding
 * component, or pass a component explicitly through the deprecated overloads, all of which resolve
 * against the same layout resource.
 */
package com.melritec.android.mdmarket.export.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.melritec.android.mdmarket.export.R;

public abstract class CommonStockNameCodeViewBinding extends ViewDataBinding {
  @NonNull
  public final Space spacer;

  @NonNull
  public final TextView textCode;

  @NonNull
  public final TextView textCounter;

  @NonNull
  public final AppCompatTextView textName;

  /**
   * Backing fields for the getters; only the subclass setters write them, so they hold null until
   * a setter runs.
   */
  @Bindable
  protected String mName;

  @Bindable
  protected String mCounterId;

  /**
   * _localFieldCount is the number of observable fields the binding watches, which the concrete
   * subclass passes as zero.
   */
  protected CommonStockNameCodeViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Space spacer, TextView textCode, TextView textCounter, AppCompatTextView textName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spacer = spacer;
    this.textCode = textCode;
    this.textCounter = textCounter;
    this.textName = textName;
  }

  /**
   * An implementation must store the value and mark it changed; after that the view updates only
   * on the next pending rebind, not right away.
   */
  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return this.mName;
  }

  public abstract void setCounterId(@Nullable String counterId);

  @Nullable
  public String getCounterId() {
    return this.mCounterId;
  }

  /**
   * With attachToRoot true, root must be non-null so the inflated view can be added to it; with
   * false, root only provides layout parameters.
   */
  @NonNull
  public static CommonStockNameCodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent and no layout parameters from a container.
   */
  @NonNull
  public static CommonStockNameCodeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CommonStockNameCodeViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonStockNameCodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommonStockNameCodeViewBinding>inflateInternal(inflater, R.layout.common_stock_name_code_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CommonStockNameCodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommonStockNameCodeViewBinding>inflateInternal(inflater, R.layout.common_stock_name_code_view, null, false, component);
  }

  /**
   * The cast relies on the layout resource mapping to this binding type; a view from another
   * layout would not give this class.
   */
  @Deprecated
  public static CommonStockNameCodeViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (CommonStockNameCodeViewBinding)bind(component, view, R.layout.common_stock_name_code_view);
  }
}
