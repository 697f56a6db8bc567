/*
 * Exposes the one view of the recognizing-picture layout that callers use: a Lottie animation
 * view, in lottieView. The static inflate and bind methods pass R.layout.ocr_recognizing_picture
 * to the data binding library, which creates the concrete subclass. The overloads without a
 * component use DataBindingUtil's default component and forward to the deprecated ones that take
 * it.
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
 * Data binding for R.layout.ocr_recognizing_picture: the views its callers use.
 */
public abstract class OcrRecognizingPictureBinding extends ViewDataBinding {
  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lottieView;

  /**
   * Only the concrete subclass calls this. It passes 0 observed fields.
   */
  protected OcrRecognizingPictureBinding(Object _bindingComponent, View _root, int _localFieldCount, com.airbnb.lottie.LottieAnimationView lottieView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lottieView = lottieView;
  }

  @NonNull
  public static OcrRecognizingPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OcrRecognizingPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the library builds this layout's own subclass for the id.
    return (OcrRecognizingPictureBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ocr_recognizing_picture, root, attachToRoot, component);
  }

  @NonNull
  public static OcrRecognizingPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OcrRecognizingPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and unattached, so the caller adds the root view itself.
    return (OcrRecognizingPictureBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ocr_recognizing_picture, null, false, component);
  }

  public static OcrRecognizingPictureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OcrRecognizingPictureBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout rather than inflating a new one.
    return (OcrRecognizingPictureBinding) bind(component, view, R.layout.ocr_recognizing_picture);
  }
}
