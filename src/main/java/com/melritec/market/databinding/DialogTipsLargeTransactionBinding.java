/*
 * Wraps the dialog_tips_large_transaction layout in a data binding that exposes a single text
 * view, sureText. The overloads without a component pass DataBindingUtil's default component to
 * those that take one. Those call the base class's bind or inflateInternal with this layout id and
 * cast the result.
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

public abstract class DialogTipsLargeTransactionBinding extends ViewDataBinding {
  @NonNull
  public final TextView sureText;

  /**
   * The subclass resolves the text view and passes it here. The component, root and field count go
   * to ViewDataBinding first.
   */
  protected DialogTipsLargeTransactionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView sureText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sureText = sureText;
  }

  /**
   * Binds an existing tree of this layout instead of inflating one.
   */
  public static DialogTipsLargeTransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null when attachToRoot is false. The tree is then returned detached.
   */
  @NonNull
  public static DialogTipsLargeTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTipsLargeTransactionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogTipsLargeTransactionBinding)bind(component, view, R.layout.dialog_tips_large_transaction);
  }

  @Deprecated
  @NonNull
  public static DialogTipsLargeTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogTipsLargeTransactionBinding)inflateInternal(inflater, R.layout.dialog_tips_large_transaction, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTipsLargeTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes an explicit component and inflates with no parent and no attaching.
   */
  @Deprecated
  @NonNull
  public static DialogTipsLargeTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogTipsLargeTransactionBinding)inflateInternal(inflater, R.layout.dialog_tips_large_transaction, null, false, component);
  }
}
