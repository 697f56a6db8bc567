/*
 * Declares the public view fields and two nullable Boolean flags for the rating page layout, with
 * static inflate and bind entry points that hand the layout id to the data binding runtime. The
 * implementation class fills the fields from the inflated tree and turns the flags into
 * visibilities when bindings execute. Callers set the flags through the abstract setters and read
 * them back through the getters, which return the last stored value and null until one is set.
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

/** Data binding of R.layout.frag_stock_detail_grade: the analysts' rating page: the industry rank block, this stock's own row (included) over the rated list in its refresh layout */
public abstract class FragStockDetailGradeBinding extends ViewDataBinding {
  @NonNull
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvGradeList;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvIndustryCompare;

  @NonNull
  public final android.view.View selfGradeHeader;

  /**
   * This is the binding of the included item layout rather than a plain view, so its own views are
   * reached through this object and it rebinds together with this page.
   */
  @NonNull
  public final com.melritec.market.databinding.ItemStockDetailGradeBinding selfGradeItem;

  @NonNull
  public final android.widget.TextView tvIndustryRankTitle;

  /**
   * When bindings run, null and false both hide the rank block; only TRUE shows it.
   */
  @Nullable
  protected java.lang.Boolean mShowIndustryRank;

  @Nullable
  protected java.lang.Boolean mShowIndustryList;

  protected FragStockDetailGradeBinding(Object _bindingComponent, View _root, int _localFieldCount, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView rvGradeList, androidx.recyclerview.widget.RecyclerView rvIndustryCompare, android.view.View selfGradeHeader, com.melritec.market.databinding.ItemStockDetailGradeBinding selfGradeItem, android.widget.TextView tvIndustryRankTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.refreshLayout = refreshLayout;
    this.rvGradeList = rvGradeList;
    this.rvIndustryCompare = rvIndustryCompare;
    this.selfGradeHeader = selfGradeHeader;
    this.selfGradeItem = selfGradeItem;
    this.tvIndustryRankTitle = tvIndustryRankTitle;
  }

  public abstract void setShowIndustryRank(@Nullable java.lang.Boolean showIndustryRank);

  @Nullable
  public java.lang.Boolean getShowIndustryRank() {
    return mShowIndustryRank;
  }

  public abstract void setShowIndustryList(@Nullable java.lang.Boolean showIndustryList);

  @Nullable
  public java.lang.Boolean getShowIndustryList() {
    return mShowIndustryList;
  }

  @NonNull
  public static FragStockDetailGradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates R.layout.frag_stock_detail_grade under the given parent, attaching only when
    // attachToRoot is true, and returns the binding created for the inflated tree.
    return ViewDataBinding.<FragStockDetailGradeBinding>inflateInternal(inflater, R.layout.frag_stock_detail_grade, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragStockDetailGradeBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragStockDetailGradeBinding>inflateInternal(inflater, R.layout.frag_stock_detail_grade, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated view; the cast assumes the view really comes from
   * frag_stock_detail_grade.
   */
  public static FragStockDetailGradeBinding bind(@NonNull View view) {
    return (FragStockDetailGradeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frag_stock_detail_grade);
  }
}
