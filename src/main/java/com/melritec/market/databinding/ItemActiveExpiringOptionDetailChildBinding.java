/*
 * Holds fixed references to the five child views of the expiring option child row, and offers
 * three static factories that either inflate that layout or take over a root that is already
 * inflated. The class declares no bindable variables, so callers get an instance from a factory
 * and then write text or countdown state straight into the public view fields. Each factory goes
 * through the default binding component, and the data binding library builds the concrete subclass
 * that is returned.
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

/** Data binding of R.layout.item_active_expiring_option_detail_child: one side of an expiring option row: its name, change, countdown to expiry, last price and turnover. */
public abstract class ItemActiveExpiringOptionDetailChildBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvOptionName;

  @NonNull
  public final android.widget.TextView tvLabelFieldOne;

  /**
   * Unlike the other four slots, this one is a TimeCountdownView. The subclass casts mapped slot 3
   * to that type, so a layout that puts a plain TextView here fails with a ClassCastException when
   * the binding is built.
   */
  @NonNull
  public final com.melritec.market.mvp.ui.widget.TimeCountdownView tvLabelFieldTwo;

  @NonNull
  public final android.widget.TextView tvLabelFieldThree;

  @NonNull
  public final android.widget.TextView tvLabelFieldFour;

  /**
   * The view references are assigned once here and are final, so they stay fixed for the life of
   * the binding.
   */
  protected ItemActiveExpiringOptionDetailChildBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvOptionName, android.widget.TextView tvLabelFieldOne, com.melritec.market.mvp.ui.widget.TimeCountdownView tvLabelFieldTwo, android.widget.TextView tvLabelFieldThree, android.widget.TextView tvLabelFieldFour) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvOptionName = tvOptionName;
    this.tvLabelFieldOne = tvLabelFieldOne;
    this.tvLabelFieldTwo = tvLabelFieldTwo;
    this.tvLabelFieldThree = tvLabelFieldThree;
    this.tvLabelFieldFour = tvLabelFieldFour;
  }

  @NonNull
  public static ItemActiveExpiringOptionDetailChildBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // supplies layout parameters and the caller adds the view.
    return ViewDataBinding.<ItemActiveExpiringOptionDetailChildBinding>inflateInternal(inflater, R.layout.item_active_expiring_option_detail_child, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemActiveExpiringOptionDetailChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes get no parent LayoutParams, so the caller
    // must add the returned root to a container.
    return ViewDataBinding.<ItemActiveExpiringOptionDetailChildBinding>inflateInternal(inflater, R.layout.item_active_expiring_option_detail_child, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root inflated from item_active_expiring_option_detail_child, because the
   * result is cast to this type.
   */
  public static ItemActiveExpiringOptionDetailChildBinding bind(@NonNull View view) {
    return (ItemActiveExpiringOptionDetailChildBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_active_expiring_option_detail_child);
  }
}
