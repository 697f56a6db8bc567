/*
 * Declares the typed fields for the stock_lb_score_share_content layout, a root LinearLayout, a
 * CommonStockShareTitleView and an LBScoreShareView, plus the static factories that produce them.
 * Each short overload fetches DataBindingUtil's default component and delegates to the matching
 * component overload. That overload passes this layout id to ViewDataBinding's bind or
 * inflateInternal and casts the result, while the concrete subclass fills the constructor.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.android.mdmarket.export.view.CommonStockShareTitleView;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.stockDetail.LBScoreShareView;

public abstract class StockLbScoreShareContentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final CommonStockShareTitleView shareTitle;

  @NonNull
  public final LBScoreShareView shareView;

  /**
   * _localFieldCount is forwarded to ViewDataBinding unchanged, and the three views stay fixed for
   * the binding's lifetime.
   */
  protected StockLbScoreShareContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout, CommonStockShareTitleView shareTitle,
      LBScoreShareView shareView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.shareTitle = shareTitle;
    this.shareView = shareView;
  }

  public static StockLbScoreShareContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StockLbScoreShareContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards parent and the attach choice unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StockLbScoreShareContentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the given component, which may be null, together with the layout id to obtain the
    // binding before casting it.
    return (StockLbScoreShareContentBinding)bind(component, view, R.layout.stock_lb_score_share_content);
  }

  @Deprecated
  @NonNull
  public static StockLbScoreShareContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (StockLbScoreShareContentBinding)inflateInternal(inflater, R.layout.stock_lb_score_share_content, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root to a
   * container.
   */
  @NonNull
  public static StockLbScoreShareContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StockLbScoreShareContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (StockLbScoreShareContentBinding)inflateInternal(inflater, R.layout.stock_lb_score_share_content, null, false, component);
  }
}
