/*
 * Declares the data-binding type for the dialog_choose_bankcard layout, which exposes its root
 * layout, an included footer binding, a RecyclerView and buttons as final fields. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with this layout id, and every bind overload
 * ends in the static ViewDataBinding.bind, whose result is cast to this type. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(), so callers normally never supply
 * one.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.wealth.R;

import global.longbridge.libpierui.button.RoundButton;

public abstract class DialogChooseBankcardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayoutCompat rootLayout;

  @NonNull
  public final ImageView ivClose;

  /**
   * A nested binding for the included footer layout, not a plain view; its own fields give access
   * to the footer's children.
   */
  @NonNull
  public final WealthActivityCardListFooterViewBinding layoutTip;

  @NonNull
  public final RecyclerView rvBankcard;

  @NonNull
  public final RoundButton tvAddNewBankcard;

  @NonNull
  public final TextView tvTitle;

  /**
   * Protected and abstract-class only: subclasses pass the data-binding component, the root and
   * their count of observed fields to ViewDataBinding, then fill the view fields.
   */
  protected DialogChooseBankcardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat rootLayout, ImageView ivClose,
      WealthActivityCardListFooterViewBinding layoutTip, RecyclerView rvBankcard,
      RoundButton tvAddNewBankcard, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.ivClose = ivClose;
    this.layoutTip = layoutTip;
    this.rvBankcard = rvBankcard;
    this.tvAddNewBankcard = tvAddNewBankcard;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogChooseBankcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form with the default component, so both paths
    // share one inflation route.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogChooseBankcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogChooseBankcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns a binding of this type for it, honouring
    // root and attachToRoot.
    return ViewDataBinding.<DialogChooseBankcardBinding>inflateInternal(inflater, R.layout.dialog_choose_bankcard, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogChooseBankcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as above but with no parent and no attachment.
    return ViewDataBinding.<DialogChooseBankcardBinding>inflateInternal(inflater, R.layout.dialog_choose_bankcard, null, false, component);
  }

  public static DialogChooseBankcardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogChooseBankcardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to produce for the view; the cast
    // assumes the view came from dialog_choose_bankcard.
    return (DialogChooseBankcardBinding)bind(component, view, R.layout.dialog_choose_bankcard);
  }
}
