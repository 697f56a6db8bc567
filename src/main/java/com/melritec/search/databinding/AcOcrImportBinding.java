/*
 * Provides inflate and bind entry points for the ac_ocr_import layout. That layout exposes no
 * named views and no binding variables, so the binding carries only its root. Overloads without a
 * component fetch the default binding component and forward it. Every path ends in inflateInternal
 * or the inherited bind, with this layout's resource id.
 */
package com.melritec.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AcOcrImportBinding extends ViewDataBinding {
  /**
   * No view fields are passed up; only the component, the root and the local field count are
   * forwarded.
   */
  protected AcOcrImportBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static AcOcrImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards attachToRoot unchanged, so the inflated tree joins root only when it is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AcOcrImportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcOcrImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AcOcrImportBinding)(AcOcrImportBinding)ViewDataBinding.inflateInternal(inflater, com.melritec.search.R.layout.ac_ocr_import, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AcOcrImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AcOcrImportBinding)(AcOcrImportBinding)ViewDataBinding.inflateInternal(inflater, com.melritec.search.R.layout.ac_ocr_import, null, false, component);
  }

  public static AcOcrImportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcOcrImportBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of ac_ocr_import, since the result is cast to this
    // class.
    return (AcOcrImportBinding)bind(component, view, com.melritec.search.R.layout.ac_ocr_import);
  }
}
