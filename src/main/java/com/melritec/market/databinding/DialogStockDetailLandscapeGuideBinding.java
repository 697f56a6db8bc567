/*
 * Holds a typed reference to the single TextView of the dialog_stock_detail_landscape_guide layout
 * and offers static factories to inflate that layout or attach to an already inflated copy. The
 * overloads without a component argument fetch DataBindingUtil's default component and delegate to
 * those that take one. Those pass the layout id to ViewDataBinding's bind or inflateInternal and
 * cast the result to this type. Callers reach the text through the content field, which is set
 * once at construction.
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

public abstract class DialogStockDetailLandscapeGuideBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  /**
   * A subclass passes the TextView found in the inflated tree and the observed-field count
   * ViewDataBinding should track.
   */
  protected DialogStockDetailLandscapeGuideBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView content) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
  }

  /**
   * Attaches to an existing view inflated from this layout, using the default component.
   */
  public static DialogStockDetailLandscapeGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogStockDetailLandscapeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, the root is added to parent during inflation; with false, the
    // parent only shapes its layout params.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogStockDetailLandscapeGuideBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogStockDetailLandscapeGuideBinding)bind(component, view, R.layout.dialog_stock_detail_landscape_guide);
  }

  @Deprecated
  @NonNull
  public static DialogStockDetailLandscapeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id passed to inflateInternal decides which layout is inflated, and the result is
    // cast to this type.
    return (DialogStockDetailLandscapeGuideBinding)inflateInternal(inflater, R.layout.dialog_stock_detail_landscape_guide, parent, attachToParent, component);
  }

  @NonNull
  public static DialogStockDetailLandscapeGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogStockDetailLandscapeGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attaching give a detached root for the caller to place.
    return (DialogStockDetailLandscapeGuideBinding)inflateInternal(inflater, R.layout.dialog_stock_detail_landscape_guide, null, false, component);
  }
}
