/*
 * Gives typed access to the valuation time picker dialog's views. They are held as final fields
 * that the generated subclass fills once through the protected constructor. The static inflate and
 * bind methods go through the library's default binding component and cast the result to this
 * type.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.market.R;

/** Data binding of R.layout.market_dialog_valuatition_time_picker: the valuation period picker: title, start and end date tabs, the picker layout, cancel and confirm. */
public abstract class MarketDialogValuatitionTimePickerBinding extends ViewDataBinding {
  /**
   * Only the container is typed here, and what it holds is not exposed as a field.
   */
  @NonNull
  public final android.widget.LinearLayout layoutPicker;

  /**
   * Cancel and confirm are TextViews here, unlike the plain View cancel button of the stock pick
   * dialogs.
   */
  @NonNull
  public final android.widget.TextView tvCancel;

  @NonNull
  public final android.widget.TextView tvConfirm;

  /**
   * Start and end dates have separate TextViews, so code can update each one on its own.
   */
  @NonNull
  public final android.widget.TextView tvEndDate;

  @NonNull
  public final android.widget.TextView tvStartDate;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Parameters follow the field names in alphabetical order, and the subclass's casts must pass
   * the views in that same order.
   */
  protected MarketDialogValuatitionTimePickerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout layoutPicker, android.widget.TextView tvCancel, android.widget.TextView tvConfirm, android.widget.TextView tvEndDate, android.widget.TextView tvStartDate, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutPicker = layoutPicker;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvEndDate = tvEndDate;
    this.tvStartDate = tvStartDate;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static MarketDialogValuatitionTimePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MarketDialogValuatitionTimePickerBinding>inflateInternal(inflater, R.layout.market_dialog_valuatition_time_picker, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketDialogValuatitionTimePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<MarketDialogValuatitionTimePickerBinding>inflateInternal(inflater, R.layout.market_dialog_valuatition_time_picker, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever the default component's bind returns, so view should be a root of this layout.
   */
  public static MarketDialogValuatitionTimePickerBinding bind(@NonNull View view) {
    return (MarketDialogValuatitionTimePickerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.market_dialog_valuatition_time_picker);
  }
}
