/*
 * Holds the close icon, the confirm control and the date wheel of the option expiry layout, and
 * creates or attaches a binding for it through the default binding component. The subclass finds
 * the three views by id and passes them in through the protected constructor.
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

/** Data binding of R.layout.dialog_option_expire_date: its readers' views. */
public abstract class DialogOptionExpireDateBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView closeIcon;

  /**
   * Typed as a plain View, so callers get only View methods such as click listeners and
   * visibility, whatever widget the layout uses.
   */
  @NonNull
  public final android.view.View confirmButton;

  /**
   * A WheelView from the com.contrarywind library; nothing in the binding fills it.
   */
  @NonNull
  public final com.contrarywind.view.WheelView wheelDate;

  /**
   * The subclass passes closeIcon, confirmButton and wheelDate from slots 1, 2 and 3, with no
   * observable fields.
   */
  protected DialogOptionExpireDateBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView closeIcon, android.view.View confirmButton, com.contrarywind.view.WheelView wheelDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.confirmButton = confirmButton;
    this.wheelDate = wheelDate;
  }

  @NonNull
  public static DialogOptionExpireDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogOptionExpireDateBinding>inflateInternal(inflater, R.layout.dialog_option_expire_date, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogOptionExpireDateBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogOptionExpireDateBinding>inflateInternal(inflater, R.layout.dialog_option_expire_date, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogOptionExpireDateBinding bind(@NonNull View view) {
    return (DialogOptionExpireDateBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_option_expire_date);
  }
}
