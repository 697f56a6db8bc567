/*
 * Binds the view_share_stock_trend layout into a parent the caller supplies instead of under a
 * root of its own. inflate insists on that parent, adds the layout's views to it and passes the
 * parent to bind, so getRoot returns the caller's parent. bind resolves five views by id, a
 * TopicStockKlineView and four text views, and throws naming the first id it does not find.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.libcomment.R;
import com.melritec.libcomment.ui.widget.chart.TopicStockKlineView;

/** @noinspection all*/
public final class ViewShareStockTrendBinding implements ViewBinding {
  /**
   * After inflate this is the caller's parent, not a view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TopicStockKlineView stockKline;

  @NonNull
  public final TextView stockCountText;

  @NonNull
  public final AppCompatTextView stockNameText;

  @NonNull
  public final TextView stockRateText;

  @NonNull
  public final TextView stockTypeText;

  private ViewShareStockTrendBinding(@NonNull View rootView, @NonNull TopicStockKlineView stockKline,
      @NonNull TextView stockCountText, @NonNull AppCompatTextView stockNameText,
      @NonNull TextView stockRateText, @NonNull TextView stockTypeText) {
    this.rootView = rootView;
    this.stockKline = stockKline;
    this.stockCountText = stockCountText;
    this.stockNameText = stockNameText;
    this.stockRateText = stockRateText;
    this.stockTypeText = stockTypeText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShareStockTrendBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not checked at run time, so a null parent is rejected here with a named
    // exception before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent and returns parent, so the new views become its
    // descendants.
    inflater.inflate(R.layout.view_share_stock_trend, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewShareStockTrendBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.chart_topic_stock;
      // findChildViewById yields null for an absent id instead of throwing, which the check turns
      // into a break.
      TopicStockKlineView stockKline = ViewBindings.findChildViewById(rootView, id);
      if (stockKline == null) {
        break missingId;
      }

      id = R.id.tv_topic_stock_count;
      TextView stockCountText = ViewBindings.findChildViewById(rootView, id);
      if (stockCountText == null) {
        break missingId;
      }

      id = R.id.tv_topic_stock_name;
      // The declared type AppCompatTextView is applied on assignment, so the view under this id
      // must be one or a ClassCastException follows.
      AppCompatTextView stockNameText = ViewBindings.findChildViewById(rootView, id);
      if (stockNameText == null) {
        break missingId;
      }

      id = R.id.tv_topic_stock_rate;
      TextView stockRateText = ViewBindings.findChildViewById(rootView, id);
      if (stockRateText == null) {
        break missingId;
      }

      id = R.id.tv_topic_stock_type;
      TextView stockTypeText = ViewBindings.findChildViewById(rootView, id);
      if (stockTypeText == null) {
        break missingId;
      }

      // rootView is passed without a cast because it may be any view the caller bound.
      return new ViewShareStockTrendBinding(rootView, stockKline, stockCountText, stockNameText,
          stockRateText, stockTypeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
