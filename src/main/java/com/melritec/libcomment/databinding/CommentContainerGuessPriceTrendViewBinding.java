/*
 * Gives typed access to the price-trend guess card's label TextView and its
 * TopicStockDeclareRateActivityView, plus static inflate and bind entry points for
 * R.layout.comment_container_guess_price_trend_view. Each inflate overload funnels into
 * ViewDataBinding.inflateInternal and each bind overload into the inherited bind. The Impl
 * subclass here resolves both views by id and hands them to the protected constructor. When no
 * component is passed, DataBindingUtil.getDefaultComponent() is used.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.libcomment.R;

/**
 * Binding for R.layout.comment_container_guess_price_trend_view: a container's price-trend guess card.
 */
public abstract class CommentContainerGuessPriceTrendViewBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView label;

  @NonNull
  public final com.melritec.libcomment.ui.widget.TopicStockDeclareRateActivityView trendView;

  /**
   * Only stores the views the subclass found. Both fields are final, so they point at the same
   * views for the binding's whole lifetime.
   */
  protected CommentContainerGuessPriceTrendViewBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView label, com.melritec.libcomment.ui.widget.TopicStockDeclareRateActivityView trendView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.trendView = trendView;
  }

  @NonNull
  public static CommentContainerGuessPriceTrendViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommentContainerGuessPriceTrendViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component argument is handed to inflateInternal as given, without substituting the
    // default.
    return ViewDataBinding.<CommentContainerGuessPriceTrendViewBinding>inflateInternal(inflater, R.layout.comment_container_guess_price_trend_view, root, attachToRoot, component);
  }

  @NonNull
  public static CommentContainerGuessPriceTrendViewBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CommentContainerGuessPriceTrendViewBinding>inflateInternal(inflater, R.layout.comment_container_guess_price_trend_view, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view already inflated from this layout; nothing new is inflated.
   */
  public static CommentContainerGuessPriceTrendViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommentContainerGuessPriceTrendViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommentContainerGuessPriceTrendViewBinding)bind(component, view, R.layout.comment_container_guess_price_trend_view);
  }
}
