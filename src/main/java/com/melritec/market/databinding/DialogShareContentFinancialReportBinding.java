/*
 * Holds a typed reference to the single ImageView of the dialog_share_content_financial_report
 * layout and offers static factories to inflate that layout or attach to an already inflated copy.
 * The overloads without a component argument fetch DataBindingUtil's default component and
 * delegate to those that take one. Those pass the layout id to ViewDataBinding's bind or
 * inflateInternal and cast the result to this type. Callers reach the view through the image
 * field, which is set once in the constructor.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

public abstract class DialogShareContentFinancialReportBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  /**
   * A subclass passes the ImageView it found in the inflated tree and the number of observed
   * fields ViewDataBinding must track.
   */
  protected DialogShareContentFinancialReportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  /**
   * Binds to a view previously inflated from this layout, using the default component.
   */
  public static DialogShareContentFinancialReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogShareContentFinancialReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareContentFinancialReportBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogShareContentFinancialReportBinding)bind(component, view, R.layout.dialog_share_content_financial_report);
  }

  @Deprecated
  @NonNull
  public static DialogShareContentFinancialReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Delegates to ViewDataBinding with the layout id, and the result is cast to this type.
    return (DialogShareContentFinancialReportBinding)inflateInternal(inflater, R.layout.dialog_share_content_financial_report, parent, attachToParent, component);
  }

  @NonNull
  public static DialogShareContentFinancialReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShareContentFinancialReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false returns a detached root that the caller must add
    // somewhere.
    return (DialogShareContentFinancialReportBinding)inflateInternal(inflater, R.layout.dialog_share_content_financial_report, null, false, component);
  }
}
