/*
 * Declares the data-binding class for the new share dialog layout, exposing eleven view fields.
 * One of them, viewLoading, is an included layout carried as its own
 * CommonViewLoadingDialogBinding rather than as a raw view. The constructor only stores what the
 * generated subclass resolves. The static factories send inflation to
 * ViewDataBinding.inflateInternal and binding to ViewDataBinding.bind with the
 * common_share_new_dialog layout id, so the library constructs the implementation. Overloads
 * without a component fill in DataBindingUtil.getDefaultComponent().
 */
package com.melritec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.common.R;
import com.melritec.common.uiLib.ShapeableFrameLayout;
import com.melritec.common.uiLib.share.CommonSharePlatformViewNew;
import com.melritec.common.uiLib.share.QrCodeForCardShareView;

import global.melritec.libpierui.card.CardLinearLayout;

public abstract class CommonShareNewDialogBinding extends ViewDataBinding {
  /**
   * Bound to the view with id brand_d_line.
   */
  @NonNull
  public final View brandDivider;

  @NonNull
  public final ShapeableFrameLayout cardView;

  @NonNull
  public final CommonSharePlatformViewNew commonSharePlatform;

  @NonNull
  public final FrameLayout flCustomContainer;

  @NonNull
  public final AppCompatImageView ivCustom;

  @NonNull
  public final CardLinearLayout llShareView;

  @NonNull
  public final NestedScrollView scView;

  @NonNull
  public final QrCodeForCardShareView shareBrandView;

  /**
   * Receives slot 0 of the implementation's array, which is the layout root.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View viewDismissHotArea;

  /**
   * Holds the included layout's binding; the implementation passes null when the include view is
   * not found.
   */
  @NonNull
  public final CommonViewLoadingDialogBinding viewLoading;

  /**
   * Arguments arrive in the order the implementation reads them from its bindings array, so adding
   * a view means changing both this signature and that call.
   */
  protected CommonShareNewDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View brandDivider, ShapeableFrameLayout cardView,
      CommonSharePlatformViewNew commonSharePlatform, FrameLayout flCustomContainer,
      AppCompatImageView ivCustom, CardLinearLayout llShareView, NestedScrollView scView,
      QrCodeForCardShareView shareBrandView, ConstraintLayout rootLayout,
      View viewDismissHotArea, CommonViewLoadingDialogBinding viewLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandDivider = brandDivider;
    this.cardView = cardView;
    this.commonSharePlatform = commonSharePlatform;
    this.flCustomContainer = flCustomContainer;
    this.ivCustom = ivCustom;
    this.llShareView = llShareView;
    this.scView = scView;
    this.shareBrandView = shareBrandView;
    this.rootLayout = rootLayout;
    this.viewDismissHotArea = viewDismissHotArea;
    this.viewLoading = viewLoading;
  }

  @NonNull
  public static CommonShareNewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonShareNewDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonShareNewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater.inflate: with attachToRoot false, root only
    // supplies layout params.
    return ViewDataBinding.<CommonShareNewDialogBinding>inflateInternal(inflater, R.layout.common_share_new_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CommonShareNewDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the dialog root gets no container layout params.
    return ViewDataBinding.<CommonShareNewDialogBinding>inflateInternal(inflater, R.layout.common_share_new_dialog, null, false, component);
  }

  public static CommonShareNewDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonShareNewDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The library picks the binding class registered for this layout id; the result is cast to
    // this type.
    return (CommonShareNewDialogBinding)bind(component, view, R.layout.common_share_new_dialog);
  }
}
