/*
 * Holds typed references to the common_span_speak_dialog_item layout's views: ivGou, a
 * LinearLayout kept in the field root, and tvBan. It also supplies static bind and inflate
 * helpers. The non-deprecated helpers add DataBindingUtil's default component and forward to the
 * deprecated overloads. Those overloads look up or inflate this layout id through ViewDataBinding
 * and cast the result. A concrete subclass provides the views through the protected constructor.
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

public abstract class CommonSpanSpeakDialogItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivGou;

  /**
   * Filled by the subclass from slot 0 of the mapped bindings array; this field's name shadows any
   * local named root in subclasses.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvBan;

  protected CommonSpanSpeakDialogItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivGou, LinearLayout root, TextView tvBan) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGou = ivGou;
    this.root = root;
    this.tvBan = tvBan;
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static CommonSpanSpeakDialogItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonSpanSpeakDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonSpanSpeakDialogItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from common_span_speak_dialog_item.
    return (CommonSpanSpeakDialogItemBinding)bind(component, view, R.layout.common_span_speak_dialog_item);
  }

  @Deprecated
  @NonNull
  public static CommonSpanSpeakDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CommonSpanSpeakDialogItemBinding)inflateInternal(inflater, R.layout.common_span_speak_dialog_item, root, attachToRoot, component);
  }

  @NonNull
  public static CommonSpanSpeakDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonSpanSpeakDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag leave the returned root unattached.
    return (CommonSpanSpeakDialogItemBinding)inflateInternal(inflater, R.layout.common_span_speak_dialog_item, null, false, component);
  }
}
