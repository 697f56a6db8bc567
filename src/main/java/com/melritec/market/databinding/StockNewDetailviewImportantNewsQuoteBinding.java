/*
 * Holds the four views of the quoted important news layout: an arrow ImageView, an expand
 * LinearLayout, a RecyclerView of news and a news count TextView. The inflate and bind factories
 * route through ViewDataBinding with this layout id and the default component. The concrete
 * subclass finds these views and passes them to the protected constructor.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.market.R;

/** Data binding of R.layout.stock_new_detailview_important_news_quote: the stock page's important news (the reader's shrunk fields a, b, d, e are the arrow, the rows, the count and the expand bar). */
public abstract class StockNewDetailviewImportantNewsQuoteBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivArrow;

  @NonNull
  public final android.widget.LinearLayout layoutExpand;

  /**
   * Nothing in the binding sets an adapter or layout manager on this RecyclerView.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvNews;

  @NonNull
  public final android.widget.TextView tvNewsCount;

  /**
   * The subclass passes its slots 1 to 4 in this argument order. The four views have different
   * types, so a mismatch shows up as a failed cast.
   */
  protected StockNewDetailviewImportantNewsQuoteBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivArrow, android.widget.LinearLayout layoutExpand, androidx.recyclerview.widget.RecyclerView rvNews, android.widget.TextView tvNewsCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.layoutExpand = layoutExpand;
    this.rvNews = rvNews;
    this.tvNewsCount = tvNewsCount;
  }

  /**
   * attachToRoot true adds the inflated view to root; false uses root only for layout params.
   */
  @NonNull
  public static StockNewDetailviewImportantNewsQuoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<StockNewDetailviewImportantNewsQuoteBinding>inflateInternal(inflater, R.layout.stock_new_detailview_important_news_quote, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent, so the view is left detached.
   */
  @NonNull
  public static StockNewDetailviewImportantNewsQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<StockNewDetailviewImportantNewsQuoteBinding>inflateInternal(inflater, R.layout.stock_new_detailview_important_news_quote, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout; nothing is inflated.
   */
  public static StockNewDetailviewImportantNewsQuoteBinding bind(@NonNull View view) {
    return (StockNewDetailviewImportantNewsQuoteBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.stock_new_detailview_important_news_quote);
  }
}
