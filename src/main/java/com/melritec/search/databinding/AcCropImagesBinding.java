/*
 * Gives typed access to the views of the ac_crop_images layout: a close icon, a title, a count
 * label, a paging container, an image list, crop start, check and revoke controls, and an upload
 * button. Access comes either from inflating the layout or from binding a view tree that is
 * already inflated. Each inflate and bind overload without a component argument fetches the
 * default binding component and passes it on. So every path ends in inflateInternal or the
 * inherited bind, with this layout's resource id.
 */
package com.melritec.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melritec.android.libui.viewpager.CustomViewPager;

public abstract class AcCropImagesBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnUpload;

  @NonNull
  public final CustomViewPager groupCropContainer;

  @NonNull
  public final ImageView ivCheckCrop;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivStartCrop;

  @NonNull
  public final RecyclerView rvImgs;

  @NonNull
  public final TextView tvMaxCount;

  @NonNull
  public final TextView tvRevokeCrop;

  @NonNull
  public final TextView tvTitle;

  /**
   * Receives the views already found in the inflated tree, in the order the subclass passes them.
   * Each one is kept in a final field, so callers never look views up by id.
   */
  protected AcCropImagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnUpload, CustomViewPager groupCropContainer, ImageView ivCheckCrop,
      ImageView ivClose, ImageView ivStartCrop, RecyclerView rvImgs, TextView tvMaxCount,
      TextView tvRevokeCrop, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpload = btnUpload;
    this.groupCropContainer = groupCropContainer;
    this.ivCheckCrop = ivCheckCrop;
    this.ivClose = ivClose;
    this.ivStartCrop = ivStartCrop;
    this.rvImgs = rvImgs;
    this.tvMaxCount = tvMaxCount;
    this.tvRevokeCrop = tvRevokeCrop;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static AcCropImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards attachToRoot unchanged, so the new tree is added to root only when it is true;
    // otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AcCropImagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters on the root element are not applied until the
    // caller adds the view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AcCropImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AcCropImagesBinding)(AcCropImagesBinding)ViewDataBinding.inflateInternal(inflater, com.melritec.search.R.layout.ac_crop_images, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AcCropImagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AcCropImagesBinding)(AcCropImagesBinding)ViewDataBinding.inflateInternal(inflater, com.melritec.search.R.layout.ac_crop_images, null, false, component);
  }

  public static AcCropImagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AcCropImagesBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of ac_crop_images, since the result is cast to this
    // class.
    return (AcCropImagesBinding)bind(component, view, com.melritec.search.R.layout.ac_crop_images);
  }
}
