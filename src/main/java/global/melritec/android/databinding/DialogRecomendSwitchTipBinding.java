/*
 * Abstract data-binding holder for the dialog_recomend_switch_tip layout, exposing its title,
 * description, close and acknowledge text views as final fields. Every inflate and bind overload
 * reaches ViewDataBinding with this layout id, which the framework uses to pick the concrete
 * subclass. The overloads without a component fill in DataBindingUtil's default.
 */
package global.melritec.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import global.melritec.android.R;

public abstract class DialogRecomendSwitchTipBinding extends ViewDataBinding {

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvDec;

  @NonNull
  public final TextView tvKnow;

  @NonNull
  public final TextView tvTitle;

  /**
   * The views arrive already typed from the subclass's mapped array, and the constructor only
   * stores them.
   */
  protected DialogRecomendSwitchTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvClose, TextView tvDec, TextView tvKnow, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvClose = tvClose;
    this.tvDec = tvDec;
    this.tvKnow = tvKnow;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogRecomendSwitchTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRecomendSwitchTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the framework adds the new tree to root, so root must then be
    // non-null.
    return ViewDataBinding.<DialogRecomendSwitchTipBinding>inflateInternal(inflater, R.layout.dialog_recomend_switch_tip, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRecomendSwitchTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRecomendSwitchTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached tree without layout params taken from a parent.
    return ViewDataBinding.<DialogRecomendSwitchTipBinding>inflateInternal(inflater, R.layout.dialog_recomend_switch_tip, null, false, component);
  }

  public static DialogRecomendSwitchTipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRecomendSwitchTipBinding bind(@NonNull View view, @Nullable Object component) {
    // The framework builds the binding from the layout id, so the view should be the root of this
    // dialog layout for the cast to hold.
    return (DialogRecomendSwitchTipBinding)bind(component, view, R.layout.dialog_recomend_switch_tip);
  }
}
