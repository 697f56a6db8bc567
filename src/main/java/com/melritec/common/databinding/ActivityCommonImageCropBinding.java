/*
 * Declares the typed view fields of the activity_common_image_crop layout, a title bar, a uCrop
 * GestureCropImageView and a plain View, plus factory methods that bind an existing view or
 * inflate the layout through ViewDataBinding. Overloads without a component supply
 * DataBindingUtil's default component and delegate to the deprecated ones that accept it.
 */
package com.melritec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.common.R;
import com.melritec.common.uiLib.CustomTitleBar;
import com.yalantis.ucrop.view.GestureCropImageView;

public abstract class ActivityCommonImageCropBinding extends ViewDataBinding {

  @NonNull
  public final CustomTitleBar titleBar;
  @NonNull
  public final GestureCropImageView imageViewCrop;
  @NonNull
  public final View viewShowRect;

  protected ActivityCommonImageCropBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomTitleBar titleBar, GestureCropImageView imageViewCrop,
      View viewShowRect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.imageViewCrop = imageViewCrop;
    this.viewShowRect = viewShowRect;
  }

  public static ActivityCommonImageCropBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommonImageCropBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds by layout id and casts, expecting the base class to return this layout's binding type.
    return (ActivityCommonImageCropBinding)bind(component, view, R.layout.activity_common_image_crop);
  }

  @NonNull
  public static ActivityCommonImageCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommonImageCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here: inflateInternal inflates the layout by id under root, and
    // the result is cast to this type.
    return (ActivityCommonImageCropBinding)inflateInternal(inflater, R.layout.activity_common_image_crop, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCommonImageCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCommonImageCropBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the root is not attached and receives no parent layout parameters.
    return (ActivityCommonImageCropBinding)inflateInternal(inflater, R.layout.activity_common_image_crop, null, false, component);
  }
}
