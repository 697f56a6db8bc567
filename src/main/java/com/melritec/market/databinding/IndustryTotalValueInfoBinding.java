/*
 * Holds the total value layout's views, including ConstraintLayout helpers, and three nullable
 * Boolean variables. It also has static helpers to inflate the layout or bind a view made from it.
 * The constructor stores sixteen views in final fields. The three setters are left abstract, and
 * each getter returns the field its setter writes. inflate and bind use the default component from
 * DataBindingUtil.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.Space;
import com.melritec.common.uiLib.chart.graph.BarGraphChart;
import com.melritec.market.R;

/**
 * Binding for industry_total_value_info: the views with ids and its variables.
 * Written from IndustryTotalValueInfoBindingImpl, which fills it.
 */
public abstract class IndustryTotalValueInfoBinding extends ViewDataBinding {
  /**
   * A Barrier takes its position from the edge of the views it references, so other views can be
   * constrained to whichever of those views reaches furthest.
   */
  @NonNull
  public final Barrier barrierValue;

  /**
   * Changing a Group's visibility also sets the visibility of every view it references.
   */
  @NonNull
  public final Group stockGroup;

  /**
   * A Space takes room in the layout without drawing anything.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final BarGraphChart totalValueBarChart;

  @NonNull
  public final TextView tvIndustryTotalValueAverage;

  @NonNull
  public final TextView tvIndustryTotalValueTotal;

  @NonNull
  public final TextView tvStockTotalValue;

  @NonNull
  public final TextView tvStockTotalValueRank;

  @NonNull
  public final TextView tvStockTotalValueSectionTitle;

  @NonNull
  public final TextView allLabel;

  @NonNull
  public final TextView tvTotalValueSectionTitle;

  @NonNull
  public final TextView tvTotalValueTitle;

  @NonNull
  public final TextView tvTotalValueTitle1;

  @NonNull
  public final TextView tvTotalValueTitle2;

  @NonNull
  public final TextView tvTotalValueTitle3;

  @NonNull
  public final TextView tvTotalValueTitle4;

  /**
   * Read directly by the getters below. Each is null until a setter stores a value, so unboxing
   * needs a null check.
   */
  @Bindable
  protected Boolean isAll;

  @Bindable
  protected Boolean isStock;

  @Bindable
  protected Boolean showIndustryRank;

  /**
   * Arguments are stored one to one in the order listed, so a caller must pass the views in
   * exactly this order.
   */
  protected IndustryTotalValueInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrierValue, Group stockGroup, Space space, BarGraphChart totalValueBarChart, TextView tvIndustryTotalValueAverage, TextView tvIndustryTotalValueTotal, TextView tvStockTotalValue, TextView tvStockTotalValueRank, TextView tvStockTotalValueSectionTitle, TextView allLabel, TextView tvTotalValueSectionTitle, TextView tvTotalValueTitle, TextView tvTotalValueTitle1, TextView tvTotalValueTitle2, TextView tvTotalValueTitle3, TextView tvTotalValueTitle4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierValue = barrierValue;
    this.stockGroup = stockGroup;
    this.space = space;
    this.totalValueBarChart = totalValueBarChart;
    this.tvIndustryTotalValueAverage = tvIndustryTotalValueAverage;
    this.tvIndustryTotalValueTotal = tvIndustryTotalValueTotal;
    this.tvStockTotalValue = tvStockTotalValue;
    this.tvStockTotalValueRank = tvStockTotalValueRank;
    this.tvStockTotalValueSectionTitle = tvStockTotalValueSectionTitle;
    this.allLabel = allLabel;
    this.tvTotalValueSectionTitle = tvTotalValueSectionTitle;
    this.tvTotalValueTitle = tvTotalValueTitle;
    this.tvTotalValueTitle1 = tvTotalValueTitle1;
    this.tvTotalValueTitle2 = tvTotalValueTitle2;
    this.tvTotalValueTitle3 = tvTotalValueTitle3;
    this.tvTotalValueTitle4 = tvTotalValueTitle4;
  }

  public abstract void setIsAll(@Nullable Boolean isAll);

  @Nullable
  public Boolean getIsAll() {
    return isAll;
  }

  public abstract void setIsStock(@Nullable Boolean isStock);

  @Nullable
  public Boolean getIsStock() {
    return isStock;
  }

  /**
   * Abstract so the implementing class can pair each change with its own rebind request.
   */
  public abstract void setShowIndustryRank(@Nullable Boolean showIndustryRank);

  @Nullable
  public Boolean getShowIndustryRank() {
    return showIndustryRank;
  }

  /**
   * With attachToRoot true, the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static IndustryTotalValueInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<IndustryTotalValueInfoBinding>inflateInternal(inflater, R.layout.industry_total_value_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent and no attach, so the root's layout parameters stay unresolved until the view is
   * placed.
   */
  @NonNull
  public static IndustryTotalValueInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<IndustryTotalValueInfoBinding>inflateInternal(inflater, R.layout.industry_total_value_info, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding found for the total value layout, so the view must be that layout's root.
   */
  public static IndustryTotalValueInfoBinding bind(@NonNull View view) {
    return (IndustryTotalValueInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.industry_total_value_info);
  }
}
