/*
 * Gives typed fields for the important news layout's count TextView and its ViewFlipper. Callers
 * get an instance from inflate, which creates the views, or from bind, which wraps views already
 * inflated. Both routes go through ViewDataBinding with this layout id and the default component.
 * The concrete subclass fills the fields through the protected constructor.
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

/** Data binding of R.layout.stock_new_detailview_important_news: the stock page's important news: its flipper and count. */
public abstract class StockNewDetailviewImportantNewsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView tvCount;

  @NonNull
  public final android.widget.ViewFlipper viewFlipper;

  /**
   * The fields are final and set only here, so they keep pointing at the views found when the
   * binding was made.
   */
  protected StockNewDetailviewImportantNewsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvCount, android.widget.ViewFlipper viewFlipper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCount = tvCount;
    this.viewFlipper = viewFlipper;
  }

  /**
   * attachToRoot true adds the view to root; false uses root only for layout params.
   */
  @NonNull
  public static StockNewDetailviewImportantNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<StockNewDetailviewImportantNewsBinding>inflateInternal(inflater, R.layout.stock_new_detailview_important_news, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, leaving the view detached.
   */
  @NonNull
  public static StockNewDetailviewImportantNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<StockNewDetailviewImportantNewsBinding>inflateInternal(inflater, R.layout.stock_new_detailview_important_news, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from this layout.
   */
  public static StockNewDetailviewImportantNewsBinding bind(@NonNull View view) {
    return (StockNewDetailviewImportantNewsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.stock_new_detailview_important_news);
  }
}
