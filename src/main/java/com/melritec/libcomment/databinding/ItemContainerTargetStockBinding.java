/*
 * Declares the data-binding holder for the item_container_target_stock layout: ten view fields,
 * including the card and the kline chart, which a concrete subclass fills through the protected
 * constructor. Every inflate and bind overload resolves to the library's inflateInternal or bind
 * with this layout id. When no component is given, they use DataBindingUtil's default component,
 * and the library produces the instance that is cast to this type. This class declares no bindable
 * variables or setters, so callers only read the views.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.libcomment.R;
import com.melritec.libcomment.ui.widget.chart.TopicStockKlineView;

import global.melritec.libpierui.card.CardFrameLayout;

public abstract class ItemContainerTargetStockBinding extends ViewDataBinding {
  @NonNull
  public final CardFrameLayout card;

  @NonNull
  public final TopicStockKlineView chartTopicStockView;

  @NonNull
  public final TextView tvTimeEnd;

  @NonNull
  public final TextView tvTimeStart;

  @NonNull
  public final TextView tvTopicStockCounterId;

  @NonNull
  public final TextView tvTopicStockLiteType;

  @NonNull
  public final AppCompatTextView tvTopicStockName;

  @NonNull
  public final TextView tvTopicStockPrice;

  @NonNull
  public final TextView tvTopicStockRate;

  @NonNull
  public final TextView tvTopicStockType;

  /**
   * _localFieldCount is passed straight to ViewDataBinding as the number of observable fields the
   * binding tracks. The view arguments must arrive in this parameter order, which differs from the
   * field order above.
   */
  protected ItemContainerTargetStockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TopicStockKlineView chartTopicStockView, TextView tvTimeEnd,
      TextView tvTimeStart, TextView tvTopicStockCounterId, TextView tvTopicStockLiteType,
      AppCompatTextView tvTopicStockName, TextView tvTopicStockPrice, TextView tvTopicStockRate,
      TextView tvTopicStockType, CardFrameLayout card) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.chartTopicStockView = chartTopicStockView;
    this.tvTimeEnd = tvTimeEnd;
    this.tvTimeStart = tvTimeStart;
    this.tvTopicStockCounterId = tvTopicStockCounterId;
    this.tvTopicStockLiteType = tvTopicStockLiteType;
    this.tvTopicStockName = tvTopicStockName;
    this.tvTopicStockPrice = tvTopicStockPrice;
    this.tvTopicStockRate = tvTopicStockRate;
    this.tvTopicStockType = tvTopicStockType;
  }

  @NonNull
  public static ItemContainerTargetStockBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the two-argument overload then inflates with no parent
    // and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContainerTargetStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemContainerTargetStockBinding>inflateInternal(inflater, R.layout.item_container_target_stock, null, false, component);
  }

  @NonNull
  public static ItemContainerTargetStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemContainerTargetStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Here attachment is handled inside inflateInternal rather than by a separate addView, so
    // passing attachToRoot true with a non-null root attaches the view to that root.
    return ViewDataBinding.<ItemContainerTargetStockBinding>inflateInternal(inflater, R.layout.item_container_target_stock, root, attachToRoot, component);
  }

  public static ItemContainerTargetStockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemContainerTargetStockBinding bind(@NonNull View view, @Nullable Object component) {
    // This calls ViewDataBinding's static bind helper with this layout id; the cast assumes the
    // view was inflated from item_container_target_stock.
    return (ItemContainerTargetStockBinding)bind(component, view, R.layout.item_container_target_stock);
  }
}
