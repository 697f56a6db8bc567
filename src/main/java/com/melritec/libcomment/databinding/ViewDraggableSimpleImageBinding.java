/*
 * Declares the data-binding base for the view_draggable_simple_image layout. It exposes a
 * PhotoView, a ProgressBar, a page-indicator TextView and a SupportDrawableSizeTextView that a
 * concrete subclass supplies. All inflate and bind overloads pass this layout id to
 * ViewDataBinding, using the default component unless one is given. Callers then reach the views
 * through the returned binding.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.libcomment.R;
import com.melritec.libcomment.dragablePhotoPreview.core.photoview.PhotoView;

import global.longbridge.libpierui.widget.SupportDrawableSizeTextView;

public abstract class ViewDraggableSimpleImageBinding extends ViewDataBinding {
  @NonNull
  public final PhotoView photoView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView pageIndicator;

  @NonNull
  public final SupportDrawableSizeTextView sizeTextView;

  /**
   * The subclass passes the views it resolved from the layout. _localFieldCount is the count of
   * observable fields the binding watches.
   */
  protected ViewDraggableSimpleImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PhotoView photoView, ProgressBar progressBar, TextView pageIndicator,
      SupportDrawableSizeTextView sizeTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.photoView = photoView;
    this.progressBar = progressBar;
    this.pageIndicator = pageIndicator;
    this.sizeTextView = sizeTextView;
  }

  @NonNull
  public static ViewDraggableSimpleImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with no parent, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewDraggableSimpleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Keeps the caller's parent and attach flag and adds the default component.
    return inflate(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewDraggableSimpleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding made for it, attaching to
    // root only when attachToParent is true.
    return ViewDataBinding.<ViewDraggableSimpleImageBinding>inflateInternal(inflater, R.layout.view_draggable_simple_image, root, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ViewDraggableSimpleImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attachment.
    return ViewDataBinding.<ViewDraggableSimpleImageBinding>inflateInternal(inflater, R.layout.view_draggable_simple_image, null, false, component);
  }

  public static ViewDraggableSimpleImageBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDraggableSimpleImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The library finds the binding for this layout id on the view. The cast assumes that id maps
    // to this class.
    return (ViewDraggableSimpleImageBinding)bind(component, view, R.layout.view_draggable_simple_image);
  }
}
