/*
 * Holds typed references to the views of the dialog_common_card_share layout and static entry
 * points that inflate that layout or attach to an already inflated view. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with this layout id, and every bind overload ends in
 * ViewDataBinding.bind. When the caller passes no component, the default binding component is
 * used. The library then builds the concrete subclass, which fills the final fields through the
 * protected constructor.
 */
package com.melritec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.common.R;
import com.melritec.common.uiLib.ShapeableFrameLayout;
import com.melritec.common.uiLib.share.BottomSharePlatformView;
import com.melritec.common.uiLib.share.QrCodeForCardShareView;

public abstract class DialogCommonCardShareBinding extends ViewDataBinding {
  @NonNull
  public final View brandDivider;

  @NonNull
  public final ShapeableFrameLayout cardView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout containerHeader;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final AppCompatImageView img;

  /**
   * Wraps the included loading layout in its own binding rather than a raw view, so its children
   * are reached through loadingView's fields.
   */
  @NonNull
  public final CommonViewLoadingDialogBinding loadingView;

  @NonNull
  public final BottomSharePlatformView llSharePlatform;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final QrCodeForCardShareView shareBrandView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView shareClose;

  /**
   * Only subclasses call this. The argument order differs from the field order, with rootLayout,
   * loadingView and shareClose coming last, so a subclass must pass views in exactly this
   * sequence. _localFieldCount is the number of observable fields the binding tracks.
   */
  protected DialogCommonCardShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View brandDivider, ShapeableFrameLayout cardView, FrameLayout container,
      FrameLayout containerHeader, LinearLayout content, AppCompatImageView img,
      BottomSharePlatformView llSharePlatform, NestedScrollView scrollView,
      QrCodeForCardShareView shareBrandView, ConstraintLayout rootLayout,
      CommonViewLoadingDialogBinding loadingView, AppCompatImageView shareClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandDivider = brandDivider;
    this.cardView = cardView;
    this.container = container;
    this.containerHeader = containerHeader;
    this.content = content;
    this.img = img;
    this.llSharePlatform = llSharePlatform;
    this.scrollView = scrollView;
    this.shareBrandView = shareBrandView;
    this.rootLayout = rootLayout;
    this.loadingView = loadingView;
    this.shareClose = shareClose;
  }

  @NonNull
  public static DialogCommonCardShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, because the two-argument overload passes a null parent and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCommonCardShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogCommonCardShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The type argument fixes the return type; inflateInternal returns whatever binding the
    // library creates for this layout id.
    return ViewDataBinding.<DialogCommonCardShareBinding>inflateInternal(inflater, R.layout.dialog_common_card_share, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogCommonCardShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogCommonCardShareBinding>inflateInternal(inflater, R.layout.dialog_common_card_share, null, false, component);
  }

  public static DialogCommonCardShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCommonCardShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to create for view, and the result is
    // cast to this type.
    return (DialogCommonCardShareBinding)bind(component, view, R.layout.dialog_common_card_share);
  }
}
