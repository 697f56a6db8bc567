/*
 * Exposes the confirm dialog layout's views as a data binding: an abstract base holding a button,
 * an icon, a message text, a title text and the root linear layout, which a concrete subclass
 * fills in. Overloads without a component pass the library's default component to the deprecated
 * overloads. Those hand this layout's id to the data binding library, which builds the binding for
 * an existing view or a newly inflated layout.
 */
package com.melritec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.common.R;

import global.longbridge.libpierui.button.RoundButton;

public abstract class DialogConfirmDialogBinding extends ViewDataBinding {
  @NonNull
  public final RoundButton button;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Only subclasses call this, with the views already looked up; the first three arguments go
   * straight to the library base class.
   */
  protected DialogConfirmDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundButton button, ImageView iconView, TextView messageView, TextView titleView,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.iconView = iconView;
    this.messageView = messageView;
    this.titleView = titleView;
    this.rootLayout = rootLayout;
  }

  public static DialogConfirmDialogBinding bind(@NonNull View view) {
    // Resolves to the static two-argument overload below, not to the library's own bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogConfirmDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build, and the cast assumes the view came
    // from this layout.
    return (DialogConfirmDialogBinding)bind(component, view, R.layout.dialog_confirm_dialog);
  }

  @Deprecated
  @NonNull
  public static DialogConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogConfirmDialogBinding)inflateInternal(inflater, R.layout.dialog_confirm_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static DialogConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false inflates with no parent, so the caller must attach the returned root
    // itself.
    return (DialogConfirmDialogBinding)inflateInternal(inflater, R.layout.dialog_confirm_dialog, null, false, component);
  }
}
