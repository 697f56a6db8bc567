/*
 * Holds typed references to ivCropImg and viewSelectedBorder from item_crop_img, and provides the
 * static inflate and bind entry points. Each overload ends in ViewDataBinding.inflateInternal or
 * bind with this layout id and casts the result to this type. The overloads without a component
 * argument pass the default component from DataBindingUtil.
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
 * Data binding for R.layout.item_crop_img: the views its callers use.
 */
public abstract class ItemCropImgBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivCropImg;

  @NonNull
  public final android.view.View viewSelectedBorder;

  /**
   * Called by the implementation with the views mapBindings found; the two fields are fixed from
   * then on.
   */
  protected ItemCropImgBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivCropImg, android.view.View viewSelectedBorder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCropImg = ivCropImg;
    this.viewSelectedBorder = viewSelectedBorder;
  }

  /**
   * With attachToRoot true, the inflated tree is also added to root; either way, root supplies its
   * layout params.
   */
  @NonNull
  public static ItemCropImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCropImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemCropImgBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_crop_img, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with no parent to size the root against.
   */
  @NonNull
  public static ItemCropImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCropImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemCropImgBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_crop_img, null, false, component);
  }

  /**
   * Wraps a view already inflated from item_crop_img.
   */
  public static ItemCropImgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCropImgBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCropImgBinding) bind(component, view, R.layout.item_crop_img);
  }
}
