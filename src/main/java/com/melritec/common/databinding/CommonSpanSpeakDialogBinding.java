/*
 * Holds typed references to the views of the common_span_speak_dialog layout: a confirm button, a
 * close image, a recycler view, a spacer and a title. It also offers static bind and inflate entry
 * points. The two- and three-argument forms fill in DataBindingUtil's default component and
 * delegate to the deprecated overloads. Those overloads call ViewDataBinding's bind or
 * inflateInternal with this layout's resource id and cast the result to this type. The view fields
 * are supplied once, through the protected constructor, by a concrete subclass.
 */
package com.melritec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.common.R;

import global.longbridge.libpierui.button.RoundButton;

public abstract class CommonSpanSpeakDialogBinding extends ViewDataBinding {
  @NonNull
  public final RoundButton btnConfirm;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Space topSpace;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores views that the subclass has already located in the inflated hierarchy; the fields are
   * final, so they stay fixed for the binding's lifetime.
   */
  protected CommonSpanSpeakDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundButton btnConfirm, ImageView imgClose, RecyclerView recyclerView, Space topSpace,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.imgClose = imgClose;
    this.recyclerView = recyclerView;
    this.topSpace = topSpace;
    this.tvTitle = tvTitle;
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component.
   */
  public static CommonSpanSpeakDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonSpanSpeakDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonSpanSpeakDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the hierarchy came from common_span_speak_dialog, the same id passed to the
    // base lookup.
    return (CommonSpanSpeakDialogBinding)bind(component, view, R.layout.common_span_speak_dialog);
  }

  @Deprecated
  @NonNull
  public static CommonSpanSpeakDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The attachToRoot flag is passed through unchanged; the binding is returned whether or not
    // the root was attached.
    return (CommonSpanSpeakDialogBinding)inflateInternal(inflater, R.layout.common_span_speak_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static CommonSpanSpeakDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonSpanSpeakDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is not attached to anything and gets no
    // layout params from a parent.
    return (CommonSpanSpeakDialogBinding)inflateInternal(inflater, R.layout.common_span_speak_dialog, null, false, component);
  }
}
