/*
 * Exposes the style score analysis layout: a score progress widget, a recycler view and the nested
 * binding of the included score header layout. The nested binding is held in place of a plain view
 * field. Callers inflate or bind through the static methods, then reach the header's views through
 * scoreHeader. FragmentStockDetailStyleScoreAnalysisBindingImpl provides the objects and forwards
 * each rebind call to the header.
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

/** Data binding of R.layout.fragment_stock_detail_style_score_analysis: the style score page: score bar, the score list's header (included) and the list. */
public abstract class FragmentStockDetailStyleScoreAnalysisBinding extends ViewDataBinding {
  @NonNull
  public final com.melritec.market.mvp.ui.widget.StockScoreProgressView scoreProgressView;

  /**
   * A binding, not a view: its own fields hold the header's views, and its root sits inside this
   * layout.
   */
  @NonNull
  public final com.melritec.market.databinding.ItemStockDetailStyleScoreHeaderBinding scoreHeader;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerView;

  /**
   * Stores what it is given; the subclass must pass the header's binding object from the bindings
   * array here, not a plain view.
   */
  protected FragmentStockDetailStyleScoreAnalysisBinding(Object _bindingComponent, View _root, int _localFieldCount, com.melritec.market.mvp.ui.widget.StockScoreProgressView scoreProgressView, com.melritec.market.databinding.ItemStockDetailStyleScoreHeaderBinding scoreHeader, androidx.recyclerview.widget.RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.scoreProgressView = scoreProgressView;
    this.scoreHeader = scoreHeader;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FragmentStockDetailStyleScoreAnalysisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same inflation path as the other layouts; creating this binding also creates the header's
    // binding.
    return ViewDataBinding.<FragmentStockDetailStyleScoreAnalysisBinding>inflateInternal(inflater, R.layout.fragment_stock_detail_style_score_analysis, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStockDetailStyleScoreAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller attaches binding.getRoot() to a container itself.
    return ViewDataBinding.<FragmentStockDetailStyleScoreAnalysisBinding>inflateInternal(inflater, R.layout.fragment_stock_detail_style_score_analysis, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentStockDetailStyleScoreAnalysisBinding bind(@NonNull View view) {
    // view must be the root of a fragment_stock_detail_style_score_analysis view for the cast to
    // hold.
    return (FragmentStockDetailStyleScoreAnalysisBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_stock_detail_style_score_analysis);
  }
}
