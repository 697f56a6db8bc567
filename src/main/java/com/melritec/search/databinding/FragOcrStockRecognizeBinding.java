/*
 * Describes the OCR recognition page: a navigation view and three included layouts, each held as
 * its own binding in a final field. The constructor registers the three included bindings as
 * contained in this one. The static inflate and bind overloads fill in DataBindingUtil's default
 * component and forward to the deprecated forms. Those forms call the ViewDataBinding helpers with
 * R.layout.frag_ocr_stock_recognize and cast the result.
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
 * Data binding for R.layout.frag_ocr_stock_recognize: the views its callers use.
 */
public abstract class FragOcrStockRecognizeBinding extends ViewDataBinding {
  @NonNull
  public final global.longbridge.libpierui.widget.NavigationView navigationView;

  @NonNull
  public final OcrRecognizePictureFailedBinding recognizePictureFailed;

  @NonNull
  public final OcrRecognizedResultBinding recognizedResult;

  @NonNull
  public final OcrRecognizingPictureBinding recognizingPicture;

  protected FragOcrStockRecognizeBinding(Object _bindingComponent, View _root, int _localFieldCount, global.longbridge.libpierui.widget.NavigationView navigationView, OcrRecognizePictureFailedBinding recognizePictureFailed, OcrRecognizedResultBinding recognizedResult, OcrRecognizingPictureBinding recognizingPicture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigationView = navigationView;
    this.recognizePictureFailed = recognizePictureFailed;
    this.recognizedResult = recognizedResult;
    this.recognizingPicture = recognizingPicture;
    // Marks each included binding as contained, so it rebinds as part of this binding's pass
    // instead of scheduling its own. The fields must be set first, since these calls read them.
    setContainedBinding(this.recognizePictureFailed);
    setContainedBinding(this.recognizedResult);
    setContainedBinding(this.recognizingPicture);
  }

  @NonNull
  public static FragOcrStockRecognizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragOcrStockRecognizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the view is added to root at once; with false, root only supplies
    // layout params.
    return (FragOcrStockRecognizeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_ocr_stock_recognize, root, attachToRoot, component);
  }

  @NonNull
  public static FragOcrStockRecognizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragOcrStockRecognizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (FragOcrStockRecognizeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.frag_ocr_stock_recognize, null, false, component);
  }

  public static FragOcrStockRecognizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragOcrStockRecognizeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (FragOcrStockRecognizeBinding) bind(component, view, R.layout.frag_ocr_stock_recognize);
  }
}
