/*
 * Binds a compact stock trend card under a ConstraintLayout root, holding a kline chart view, a
 * trend count, a stock name and a stock type. It shares the chart_topic_stock, tv_topic_stock_name
 * and tv_topic_stock_type ids with the topic stock item binding. Its count comes from
 * tv_stock_trend_count, and it exposes no container field. bind stops at the first missing child
 * and reports that child's resource name.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.libcomment.R;
import com.melritec.libcomment.ui.widget.chart.TopicStockKlineView;

public final class ViewMiniShareStockTrendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TopicStockKlineView klineView;

  @NonNull
  public final TextView trendCount;

  @NonNull
  public final AppCompatTextView stockName;

  @NonNull
  public final TextView stockType;

  private ViewMiniShareStockTrendBinding(@NonNull ConstraintLayout rootView,
      @NonNull TopicStockKlineView klineView, @NonNull TextView trendCount,
      @NonNull AppCompatTextView stockName, @NonNull TextView stockType) {
    this.rootView = rootView;
    this.klineView = klineView;
    this.trendCount = trendCount;
    this.stockName = stockName;
    this.stockType = stockType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMiniShareStockTrendBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // id is set before each search so that a break leaves it naming the missing view. For
      // example, a layout without tv_stock_trend_count reports that id, and the name and type
      // views are never searched.
      id = R.id.chart_topic_stock;
      TopicStockKlineView klineView = ViewBindings.findChildViewById(rootView, id);
      if (klineView == null) {
        break missingId;
      }

      id = R.id.tv_stock_trend_count;
      TextView trendCount = ViewBindings.findChildViewById(rootView, id);
      if (trendCount == null) {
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

      // The root is cast only here, after all four children were found, so a wrong root type
      // surfaces as ClassCastException rather than the missing-view message.
      return new ViewMiniShareStockTrendBinding((ConstraintLayout) rootView, klineView, trendCount,
          stockName, stockType);
    }
    // Reached only through a break, with id holding the last id searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewMiniShareStockTrendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMiniShareStockTrendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so parent only supplies layout parameters. addView runs only when
    // attachToParent is true, and a null parent then throws.
    View root = inflater.inflate(R.layout.view_mini_share_stock_trend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
