/*
 * Binds a card-styled topic stock item: a kline chart view and three text views inside a
 * CardLinearLayout root. bind looks up the four children in a fixed order and throws on the first
 * missing one with its resource name. Only then does it cast the root. Both inflate overloads
 * inflate the layout and pass the result to bind.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.libcomment.R;
import com.melritec.libcomment.ui.widget.chart.TopicStockKlineView;

import global.melritec.libpierui.card.CardLinearLayout;

public final class ViewItemTopicStockBinding implements ViewBinding {
  @NonNull
  private final CardLinearLayout rootView;

  @NonNull
  public final TopicStockKlineView klineView;

  @NonNull
  public final TextView stockCount;

  @NonNull
  public final AppCompatTextView stockName;

  @NonNull
  public final TextView stockType;

  /**
   * Same object as rootView, exposed under a second name. It is not looked up by id.
   */
  @NonNull
  public final CardLinearLayout container;

  private ViewItemTopicStockBinding(@NonNull CardLinearLayout rootView,
      @NonNull TopicStockKlineView klineView, @NonNull TextView stockCount,
      @NonNull AppCompatTextView stockName, @NonNull TextView stockType,
      @NonNull CardLinearLayout container) {
    this.rootView = rootView;
    this.klineView = klineView;
    this.stockCount = stockCount;
    this.stockName = stockName;
    this.stockType = stockType;
    this.container = container;
  }

  @Override
  @NonNull
  public CardLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemTopicStockBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // id is set before each search so that the message after a break names the missing view. For
      // example, a layout lacking tv_topic_stock_name reports that name, and tv_topic_stock_type
      // is never searched.
      id = R.id.chart_topic_stock;
      TopicStockKlineView klineView = ViewBindings.findChildViewById(rootView, id);
      if (klineView == null) {
        break missingId;
      }

      id = R.id.tv_topic_stock_count;
      TextView stockCount = ViewBindings.findChildViewById(rootView, id);
      if (stockCount == null) {
        break missingId;
      }

      id = R.id.tv_topic_stock_name;
      AppCompatTextView stockName = ViewBindings.findChildViewById(rootView, id);
      if (stockName == null) {
        break missingId;
      }

      id = R.id.tv_topic_stock_type;
      TextView stockType = ViewBindings.findChildViewById(rootView, id);
      if (stockType == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a root of the wrong type throws ClassCastException
      // only when every child was found.
      CardLinearLayout container = (CardLinearLayout) rootView;

      return new ViewItemTopicStockBinding((CardLinearLayout) rootView, klineView, stockCount,
          stockName, stockType, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewItemTopicStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemTopicStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout parameters. The view is added when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_item_topic_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
