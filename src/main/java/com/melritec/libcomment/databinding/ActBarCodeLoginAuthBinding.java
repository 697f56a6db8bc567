/*
 * Gives typed, final references to the back button, confirm button and progress bar of
 * act_bar_code_login_auth. A caller either inflates the layout through an inflate overload or
 * wraps an already inflated root through bind. Both paths end in the data-binding library, which
 * creates the concrete subclass and passes the three looked-up views to the protected constructor.
 * The layout declares no variables, so the class exposes views only.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.libcomment.R;

/**
 * Binding for R.layout.act_bar_code_login_auth: the bar-code login confirmation page.
 */
public abstract class ActBarCodeLoginAuthBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View btnBack;

  @NonNull
  public final android.view.View btnConfirm;

  @NonNull
  public final android.widget.ProgressBar progressBar;

  /**
   * Called by the concrete subclass with views already found by id; the local field count goes to
   * the library unchanged.
   */
  protected ActBarCodeLoginAuthBinding(Object _bindingComponent, View _root, int _localFieldCount, android.view.View btnBack, android.view.View btnConfirm, android.widget.ProgressBar progressBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.progressBar = progressBar;
  }

  @NonNull
  public static ActBarCodeLoginAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component held by DataBindingUtil, which stays null unless the app
    // registers one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActBarCodeLoginAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActBarCodeLoginAuthBinding>inflateInternal(inflater, R.layout.act_bar_code_login_auth, root, attachToRoot, component);
  }

  @NonNull
  public static ActBarCodeLoginAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and attachToRoot false, the root comes back detached, and the caller must add
    // it to a hierarchy itself.
    return ViewDataBinding.<ActBarCodeLoginAuthBinding>inflateInternal(inflater, R.layout.act_bar_code_login_auth, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ActBarCodeLoginAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActBarCodeLoginAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build around this existing root view.
    return (ActBarCodeLoginAuthBinding)bind(component, view, R.layout.act_bar_code_login_auth);
  }
}
