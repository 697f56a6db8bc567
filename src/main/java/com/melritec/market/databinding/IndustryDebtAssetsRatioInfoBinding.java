/*
 * Gives callers typed handles on the debt assets ratio card: its bar chart, a spacer view and
 * seven text views, together with three nullable Boolean variables. The static inflate methods
 * create the layout and its binding in one step, while bind attaches to an already inflated root.
 * Values flow in through the abstract setters, which the concrete subclass implements, and the
 * getters only return the last stored field.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.market.R;

/** Data binding of R.layout.industry_debt_assets_ratio_info: its readers' views. */
public abstract class IndustryDebtAssetsRatioInfoBinding extends ViewDataBinding {
  /**
   * All view fields are final and marked non-null; the subclass must pass a real view for each,
   * taken from the mapped layout.
   */
  @NonNull
  public final com.melritec.common.uiLib.chart.graph.BarGraphChart debtAssetsRatioChart;

  @NonNull
  public final android.widget.TextView debtAssetsRatioMedian;

  @NonNull
  public final android.view.View debtAssetsRatioSpace;

  @NonNull
  public final android.widget.TextView debtAssetsRatioTitle;

  @NonNull
  public final android.widget.TextView debtAssetsRatioValue;

  @NonNull
  public final android.widget.TextView tvDebtAssetsRatioMore;

  @NonNull
  public final android.widget.TextView tvDebtAssetsRatioSectionTitle;

  @NonNull
  public final android.widget.TextView tvStockDebtAssetsRatioRank;

  @NonNull
  public final android.widget.TextView tvStockDebtAssetsRatioSectionTitle;

  /**
   * Stays null until setIsAll runs; the Boolean wrapper lets an unset value differ from false.
   */
  @Bindable
  protected java.lang.Boolean mIsAll;

  @Bindable
  protected java.lang.Boolean mIsStock;

  @Bindable
  protected java.lang.Boolean mShowIndustryRank;

  /**
   * Arguments arrive in the order of the subclass's binding slots 1 to 9, and each is stored to
   * the field of the same name.
   */
  protected IndustryDebtAssetsRatioInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, com.melritec.common.uiLib.chart.graph.BarGraphChart debtAssetsRatioChart, android.widget.TextView debtAssetsRatioMedian, android.view.View debtAssetsRatioSpace, android.widget.TextView debtAssetsRatioTitle, android.widget.TextView debtAssetsRatioValue, android.widget.TextView tvDebtAssetsRatioMore, android.widget.TextView tvDebtAssetsRatioSectionTitle, android.widget.TextView tvStockDebtAssetsRatioRank, android.widget.TextView tvStockDebtAssetsRatioSectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.debtAssetsRatioChart = debtAssetsRatioChart;
    this.debtAssetsRatioMedian = debtAssetsRatioMedian;
    this.debtAssetsRatioSpace = debtAssetsRatioSpace;
    this.debtAssetsRatioTitle = debtAssetsRatioTitle;
    this.debtAssetsRatioValue = debtAssetsRatioValue;
    this.tvDebtAssetsRatioMore = tvDebtAssetsRatioMore;
    this.tvDebtAssetsRatioSectionTitle = tvDebtAssetsRatioSectionTitle;
    this.tvStockDebtAssetsRatioRank = tvStockDebtAssetsRatioRank;
    this.tvStockDebtAssetsRatioSectionTitle = tvStockDebtAssetsRatioSectionTitle;
  }

  /**
   * Callers should use this setter rather than write mIsAll directly, since a direct write would
   * skip the dirty bit and the observer notice.
   */
  public abstract void setIsAll(@Nullable java.lang.Boolean isAll);

  @Nullable
  public java.lang.Boolean getIsAll() {
    return mIsAll;
  }

  public abstract void setIsStock(@Nullable java.lang.Boolean isStock);

  @Nullable
  public java.lang.Boolean getIsStock() {
    return mIsStock;
  }

  public abstract void setShowIndustryRank(@Nullable java.lang.Boolean showIndustryRank);

  @Nullable
  public java.lang.Boolean getShowIndustryRank() {
    return mShowIndustryRank;
  }

  /**
   * attachToRoot true adds the inflated root to root; false only borrows root's layout parameters
   * and leaves adding the view to the caller.
   */
  @NonNull
  public static IndustryDebtAssetsRatioInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<IndustryDebtAssetsRatioInfoBinding>inflateInternal(inflater, R.layout.industry_debt_assets_ratio_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IndustryDebtAssetsRatioInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<IndustryDebtAssetsRatioInfoBinding>inflateInternal(inflater, R.layout.industry_debt_assets_ratio_info, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root view of an inflated industry_debt_assets_ratio_info layout and casts the
   * binding found for it.
   */
  public static IndustryDebtAssetsRatioInfoBinding bind(@NonNull View view) {
    return (IndustryDebtAssetsRatioInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.industry_debt_assets_ratio_info);
  }
}
