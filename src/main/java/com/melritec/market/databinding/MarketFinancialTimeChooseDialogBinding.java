/*
 * Abstract data binding for the time-choose dialog layout, exposing eight views as public final
 * fields that a subclass fills through the protected constructor. Every static inflate and bind
 * overload funnels into the ViewDataBinding helpers with
 * R.layout.market_financial_time_choose_dialog. Overloads that take no component use
 * DataBindingUtil.getDefaultComponent(), and those that take a component pass it through
 * unchanged. Callers obtain instances only through these factories.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.melritec.market.R;

public abstract class MarketFinancialTimeChooseDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView expandIcon;

  @NonNull
  public final ImageView simpleIcon;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final LinearLayout switcher;

  @NonNull
  public final EpoxyRecyclerView list;

  @NonNull
  public final TextView title;

  @NonNull
  public final View viewTop;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the
   * subclass in this package passes 0.
   */
  protected MarketFinancialTimeChooseDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, ImageView expandIcon, ImageView simpleIcon,
      LinearLayout rootLayout, LinearLayout switcher, EpoxyRecyclerView list, TextView title,
      View viewTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.expandIcon = expandIcon;
    this.simpleIcon = simpleIcon;
    this.rootLayout = rootLayout;
    this.switcher = switcher;
    this.list = list;
    this.title = title;
    this.viewTop = viewTop;
  }

  /**
   * The view must be the root of this dialog layout; the default component is whatever was
   * registered with DataBindingUtil.
   */
  public static MarketFinancialTimeChooseDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketFinancialTimeChooseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MarketFinancialTimeChooseDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the base helper returning the binding class registered for this layout
    // id.
    return (MarketFinancialTimeChooseDialogBinding)bind(component, view, R.layout.market_financial_time_choose_dialog);
  }

  @Deprecated
  @NonNull
  public static MarketFinancialTimeChooseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding in one step, adding the view to
    // root only when attachToRoot is true.
    return ViewDataBinding.<MarketFinancialTimeChooseDialogBinding>inflateInternal(inflater, R.layout.market_financial_time_choose_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static MarketFinancialTimeChooseDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's XML layout parameters are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MarketFinancialTimeChooseDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view is returned detached and must be added by
    // the caller.
    return ViewDataBinding.<MarketFinancialTimeChooseDialogBinding>inflateInternal(inflater, R.layout.market_financial_time_choose_dialog, null, false, component);
  }
}
