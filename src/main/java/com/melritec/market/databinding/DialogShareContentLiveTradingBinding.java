/*
 * Holds typed references to the three ImageViews and the root LinearLayout of the
 * dialog_share_content_live_trading layout. It also offers static factories to inflate that layout
 * or attach to an inflated copy. Unlike the sibling share dialog, the root container is exposed
 * here as a public field, so callers can reach it directly. The overloads without a component
 * fetch DataBindingUtil's default component and delegate to those that take one, which pass the
 * layout id to ViewDataBinding and cast the result.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.market.R;

public abstract class DialogShareContentLiveTradingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView infoImage;

  @NonNull
  public final ImageView tradeImage;

  /**
   * Root container of the layout, set from the same view the subclass uses as the binding root.
   */
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * A subclass supplies all four views from the inflated tree, so every public field is fixed
   * after construction.
   */
  protected DialogShareContentLiveTradingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, ImageView infoImage, ImageView tradeImage,
      LinearLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.infoImage = infoImage;
    this.tradeImage = tradeImage;
    this.rootLayout = rootLayout;
  }

  public static DialogShareContentLiveTradingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogShareContentLiveTradingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is false, the parent only supplies layout params, and adding the root is
    // left to the caller.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareContentLiveTradingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed here identifies which layout the view is expected to come from.
    return (DialogShareContentLiveTradingBinding)bind(component, view, R.layout.dialog_share_content_live_trading);
  }

  @Deprecated
  @NonNull
  public static DialogShareContentLiveTradingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return (DialogShareContentLiveTradingBinding)inflateInternal(inflater, R.layout.dialog_share_content_live_trading, parent, attachToParent, component);
  }

  @NonNull
  public static DialogShareContentLiveTradingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogShareContentLiveTradingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the returned root is detached.
    return (DialogShareContentLiveTradingBinding)inflateInternal(inflater, R.layout.dialog_share_content_live_trading, null, false, component);
  }
}
