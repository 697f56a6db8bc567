/*
 * Holds typed references to the common_stock_follow_view layout's views: a progress bar, a
 * follow-status image and a follow-count text. It also offers static bind and inflate helpers. The
 * simpler helpers supply DataBindingUtil's default component and forward to the deprecated
 * overloads. Those overloads bind or inflate this layout id through ViewDataBinding and cast the
 * result. A concrete subclass passes the located views to the protected constructor, which stores
 * them once.
 */
package com.melritec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.common.R;

public abstract class CommonStockFollowViewBinding extends ViewDataBinding {
  /**
   * The field is named progressBar, while the subclass fills it from the follow_progress id.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView ivFollowStatus;

  @NonNull
  public final TextView tvFollowCount;

  protected CommonStockFollowViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBar, ImageView ivFollowStatus,
      TextView tvFollowCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.ivFollowStatus = ivFollowStatus;
    this.tvFollowCount = tvFollowCount;
  }

  /**
   * Binds an already inflated view with the default component.
   */
  public static CommonStockFollowViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonStockFollowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonStockFollowViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from common_stock_follow_view.
    return (CommonStockFollowViewBinding)bind(component, view, R.layout.common_stock_follow_view);
  }

  @Deprecated
  @NonNull
  public static CommonStockFollowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The attachToRoot flag is passed through, so the caller decides whether the root joins the
    // parent.
    return (CommonStockFollowViewBinding)inflateInternal(inflater, R.layout.common_stock_follow_view, root, attachToRoot, component);
  }

  @NonNull
  public static CommonStockFollowViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommonStockFollowViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false flag return a detached root.
    return (CommonStockFollowViewBinding)inflateInternal(inflater, R.layout.common_stock_follow_view, null, false, component);
  }
}
