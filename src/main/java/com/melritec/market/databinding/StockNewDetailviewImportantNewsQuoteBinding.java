package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.market.R;

/** Data binding of R.layout.stock_new_detailview_important_news_quote: the stock page's important news (root only: its reader calls shrunk names). */
public abstract class StockNewDetailviewImportantNewsQuoteBinding extends ViewDataBinding {
  protected StockNewDetailviewImportantNewsQuoteBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static StockNewDetailviewImportantNewsQuoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<StockNewDetailviewImportantNewsQuoteBinding>inflateInternal(inflater, R.layout.stock_new_detailview_important_news_quote, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StockNewDetailviewImportantNewsQuoteBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<StockNewDetailviewImportantNewsQuoteBinding>inflateInternal(inflater, R.layout.stock_new_detailview_important_news_quote, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static StockNewDetailviewImportantNewsQuoteBinding bind(@NonNull View view) {
    return (StockNewDetailviewImportantNewsQuoteBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.stock_new_detailview_important_news_quote);
  }
}
