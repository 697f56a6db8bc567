/*
 * Abstract binding for dialog_share_card_trend that exposes the layout's StockTrendTopicViewPoster
 * and offers static inflate and bind entry points. Each entry point passes
 * R.layout.dialog_share_card_trend to ViewDataBinding. The data-binding runtime then builds the
 * concrete subclass for that layout, which looks up the poster view and passes it to the protected
 * constructor.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.libcomment.R;
import com.melritec.libcomment.ui.postershare.StockTrendTopicViewPoster;

/**
 * Data-binding base for dialog_share_card_trend: the trend poster the share card shows
 */
public abstract class DialogShareCardTrendBinding extends ViewDataBinding {
  @NonNull
  public final StockTrendTopicViewPoster stockTrendTopicViewPoster;

  /**
   * Only subclasses call this, with the poster already found in the inflated tree;
   * _localFieldCount sizes the base class's table of observed fields.
   */
  protected DialogShareCardTrendBinding(Object _bindingComponent, View _root, int _localFieldCount, StockTrendTopicViewPoster stockTrendTopicViewPoster) {
    super(_bindingComponent, _root, _localFieldCount);
    this.stockTrendTopicViewPoster = stockTrendTopicViewPoster;
  }

  @NonNull
  public static DialogShareCardTrendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareCardTrendBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShareCardTrendBinding>inflateInternal(inflater, R.layout.dialog_share_card_trend, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShareCardTrendBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToRoot false, so the root comes back detached.
    return ViewDataBinding.<DialogShareCardTrendBinding>inflateInternal(inflater, R.layout.dialog_share_card_trend, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogShareCardTrendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareCardTrendBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from this layout.
    return (DialogShareCardTrendBinding)bind(component, view, R.layout.dialog_share_card_trend);
  }
}
