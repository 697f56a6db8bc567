/*
 * Declares the score card layout's fifteen id views and its four bindable variables: a
 * StockScoreIndustryRatingData and three Booleans. The views are final and set once by the
 * protected constructor, which a concrete subclass calls with the views it finds. The variable
 * setters are abstract, so how each value reaches the views is left to that subclass. Values live
 * in the protected @Bindable fields, which getData reads. Instances come from inflate or bind,
 * through ViewDataBinding with this layout id and the default component.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.market.R;
import com.melritec.market.mvp.ui.widget.StockScorePolygonsView;
import com.melritec.market.mvp.ui.widget.stockDetail.CommonStockTitleBarView;
import com.melritec.market.mvvm.entity.StockScoreIndustryRatingData;
import com.melritec.market.mvvm.ui.widget.ScoreCompareSummaryView;

/** Data binding of R.layout.stock_new_detailview_lb_score: the stock page's score card (StockDetailLBScoreView's views and variables). */
public abstract class StockNewDetailviewLbScoreBinding extends ViewDataBinding {
  @NonNull public final TextView btnUnlock;
  @NonNull public final ImageView imgRankArrow;
  @NonNull public final ImageView imgScoreChange;
  @NonNull public final ImageView imgTrapArrow;
  @NonNull public final ImageView imgTrapIcon;
  @NonNull public final LinearLayout layoutTrapContent;
  @NonNull public final LinearLayout layoutTrapTitle;
  @NonNull public final LinearLayout relRank;
  @NonNull public final ScoreCompareSummaryView reportPeriodView;
  @NonNull public final StockScorePolygonsView scorePolygonsView;
  @NonNull public final CommonStockTitleBarView titleBar;
  @NonNull public final TextView tvMultiLetter;
  @NonNull public final TextView tvRank;
  @NonNull public final TextView tvRankTitle;
  @NonNull public final View viewBottom;

  @Bindable protected StockScoreIndustryRatingData mData;
  /**
   * Boxed Boolean, so null means not yet set. Code that reads this field or the two below must
   * handle null before unboxing.
   */
  @Bindable protected Boolean mLock;
  @Bindable protected Boolean mShowIndustryRank;
  @Bindable protected Boolean mShowInfo;

  /**
   * Several arguments share a type, for example four ImageViews and three TextViews. A subclass
   * that swaps two of them still compiles but stores the wrong views.
   */
  protected StockNewDetailviewLbScoreBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView btnUnlock,
      ImageView imgRankArrow, ImageView imgScoreChange, ImageView imgTrapArrow, ImageView imgTrapIcon, LinearLayout layoutTrapContent,
      LinearLayout layoutTrapTitle, LinearLayout relRank, ScoreCompareSummaryView reportPeriodView, StockScorePolygonsView scorePolygonsView,
      CommonStockTitleBarView titleBar, TextView tvMultiLetter, TextView tvRank, TextView tvRankTitle, View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUnlock = btnUnlock;
    this.imgRankArrow = imgRankArrow;
    this.imgScoreChange = imgScoreChange;
    this.imgTrapArrow = imgTrapArrow;
    this.imgTrapIcon = imgTrapIcon;
    this.layoutTrapContent = layoutTrapContent;
    this.layoutTrapTitle = layoutTrapTitle;
    this.relRank = relRank;
    this.reportPeriodView = reportPeriodView;
    this.scorePolygonsView = scorePolygonsView;
    this.titleBar = titleBar;
    this.tvMultiLetter = tvMultiLetter;
    this.tvRank = tvRank;
    this.tvRankTitle = tvRankTitle;
    this.viewBottom = viewBottom;
  }

  /**
   * Abstract, so the concrete subclass defines what a new value does to the views.
   */
  public abstract void setData(@Nullable StockScoreIndustryRatingData data);

  /**
   * Returns whatever is in mData, which is null until something writes it.
   */
  @Nullable
  public StockScoreIndustryRatingData getData() {
    return mData;
  }

  /**
   * Only setters are declared for lock, showIndustryRank and showInfo. No getters exist here, so
   * their values can be read only through the protected fields.
   */
  public abstract void setLock(@Nullable Boolean lock);

  public abstract void setShowIndustryRank(@Nullable Boolean showIndustryRank);

  public abstract void setShowInfo(@Nullable Boolean showInfo);

  /**
   * attachToRoot true adds the inflated view to root; false uses root only for layout params.
   */
  @NonNull
  public static StockNewDetailviewLbScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<StockNewDetailviewLbScoreBinding>inflateInternal(inflater, R.layout.stock_new_detailview_lb_score, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the view is left detached.
   */
  @NonNull
  public static StockNewDetailviewLbScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<StockNewDetailviewLbScoreBinding>inflateInternal(inflater, R.layout.stock_new_detailview_lb_score, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view already inflated from this layout instead of inflating a new one.
   */
  public static StockNewDetailviewLbScoreBinding bind(@NonNull View view) {
    return (StockNewDetailviewLbScoreBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.stock_new_detailview_lb_score);
  }
}
