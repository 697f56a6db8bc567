/*
 * Exposes btnReselect and tvCancel from ocr_recognize_picture_failed as typed text view fields,
 * and supplies the static inflate and bind entry points. Each overload passes this layout id to
 * ViewDataBinding.inflateInternal or bind and casts the result to this type. The overloads without
 * a component argument use DataBindingUtil's default component. The implementation supplies both
 * views through the protected constructor.
 */
package com.melritec.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.search.R;

/**
 * Data binding for R.layout.ocr_recognize_picture_failed: the views its callers use.
 */
public abstract class OcrRecognizePictureFailedBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnReselect;

  @NonNull
  public final android.widget.TextView tvCancel;

  /**
   * _localFieldCount is 0 from the implementation, since no observable fields are tracked.
   */
  protected OcrRecognizePictureFailedBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnReselect, android.widget.TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReselect = btnReselect;
    this.tvCancel = tvCancel;
  }

  /**
   * root gives layout params; attachToRoot decides whether the tree is also added to root.
   */
  @NonNull
  public static OcrRecognizePictureFailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OcrRecognizePictureFailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (OcrRecognizePictureFailedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ocr_recognize_picture_failed, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent or attachment.
   */
  @NonNull
  public static OcrRecognizePictureFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OcrRecognizePictureFailedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (OcrRecognizePictureFailedBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ocr_recognize_picture_failed, null, false, component);
  }

  /**
   * Binds to a view already inflated from ocr_recognize_picture_failed.
   */
  public static OcrRecognizePictureFailedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OcrRecognizePictureFailedBinding bind(@NonNull View view, @Nullable Object component) {
    return (OcrRecognizePictureFailedBinding) bind(component, view, R.layout.ocr_recognize_picture_failed);
  }
}
