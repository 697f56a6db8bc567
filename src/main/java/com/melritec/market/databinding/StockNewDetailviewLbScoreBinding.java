package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.market.R;

/** Data binding of R.layout.stock_new_detailview_lb_score: the stock page's score card (root only: its report-period and score views stand nowhere). */
public abstract class StockNewDetailviewLbScoreBinding extends ViewDataBinding {
  protected StockNewDetailviewLbScoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static StockNewDetailviewLbScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<StockNewDetailviewLbScoreBinding>inflateInternal(inflater, R.layout.stock_new_detailview_lb_score, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StockNewDetailviewLbScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<StockNewDetailviewLbScoreBinding>inflateInternal(inflater, R.layout.stock_new_detailview_lb_score, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static StockNewDetailviewLbScoreBinding bind(@NonNull View view) {
    return (StockNewDetailviewLbScoreBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.stock_new_detailview_lb_score);
  }
}
