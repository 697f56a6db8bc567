/*
 * Gives callers the five views of the OCR result layout as fields: tvCount, tvReCrop, rvList,
 * btnCheckAll and btnImport. Instances come only from the static inflate and bind methods. These
 * hand R.layout.ocr_recognized_result to the data binding library, which builds the concrete
 * subclass and passes the found views into the protected constructor. The overloads without a
 * component argument supply DataBindingUtil's default component and forward to the deprecated
 * overloads that take one.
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
 * Data binding for R.layout.ocr_recognized_result: the views its callers use.
 */
public abstract class OcrRecognizedResultBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnCheckAll;

  @NonNull
  public final android.widget.TextView btnImport;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvList;

  @NonNull
  public final android.widget.TextView tvCount;

  @NonNull
  public final android.widget.TextView tvReCrop;

  /**
   * Only the concrete subclass calls this, with views it has already looked up. It passes 0 as
   * _localFieldCount because the layout observes no fields.
   */
  protected OcrRecognizedResultBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnCheckAll, android.widget.TextView btnImport, androidx.recyclerview.widget.RecyclerView rvList, android.widget.TextView tvCount, android.widget.TextView tvReCrop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCheckAll = btnCheckAll;
    this.btnImport = btnImport;
    this.rvList = rvList;
    this.tvCount = tvCount;
    this.tvReCrop = tvReCrop;
  }

  @NonNull
  public static OcrRecognizedResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is a ViewGroup, the inflated tree is added to root before
    // it is bound.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OcrRecognizedResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the library maps this layout id to its own subclass of this type.
    return (OcrRecognizedResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ocr_recognized_result, root, attachToRoot, component);
  }

  @NonNull
  public static OcrRecognizedResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OcrRecognizedResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attaching, the caller must add the returned root view to a
    // container itself.
    return (OcrRecognizedResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ocr_recognized_result, null, false, component);
  }

  public static OcrRecognizedResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OcrRecognizedResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return (OcrRecognizedResultBinding) bind(component, view, R.layout.ocr_recognized_result);
  }
}
