/*
 * Describes the income card to its callers as eleven typed views, plus three nullable Boolean
 * variables. The views include a bar chart, a spacer view, and text views for titles, values, the
 * total, the average, the rank and a more link. A caller inflates or binds the layout through the
 * static methods, then pushes values through the abstract setters that the subclass implements.
 * The getters simply hand back the stored fields.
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

/** Data binding of R.layout.industry_income_info: its readers' views. */
public abstract class IndustryIncomeInfoBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView incomeAverageValue;

  /**
   * Apart from incomeSpace, this is the only view that is not a TextView; it is handed over from
   * the mapped layout, not created here.
   */
  @NonNull
  public final com.melritec.common.uiLib.chart.graph.BarGraphChart incomeChart;

  @NonNull
  public final android.view.View incomeSpace;

  @NonNull
  public final android.widget.TextView incomeTitle;

  @NonNull
  public final android.widget.TextView incomeTotalTitle;

  @NonNull
  public final android.widget.TextView incomeTotalValue;

  @NonNull
  public final android.widget.TextView incomeValue;

  @NonNull
  public final android.widget.TextView tvIncomeMore;

  @NonNull
  public final android.widget.TextView tvIncomeSectionTitle;

  @NonNull
  public final android.widget.TextView tvStockIncomeRank;

  @NonNull
  public final android.widget.TextView tvStockIncomeSectionTitle;

  @Bindable
  protected java.lang.Boolean mIsAll;

  @Bindable
  protected java.lang.Boolean mIsStock;

  @Bindable
  protected java.lang.Boolean mShowIndustryRank;

  /**
   * Eleven views follow the three base arguments, in the order the subclass reads them from slots
   * 1 to 11; each becomes the field of the same name.
   */
  protected IndustryIncomeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView incomeAverageValue, com.melritec.common.uiLib.chart.graph.BarGraphChart incomeChart, android.view.View incomeSpace, android.widget.TextView incomeTitle, android.widget.TextView incomeTotalTitle, android.widget.TextView incomeTotalValue, android.widget.TextView incomeValue, android.widget.TextView tvIncomeMore, android.widget.TextView tvIncomeSectionTitle, android.widget.TextView tvStockIncomeRank, android.widget.TextView tvStockIncomeSectionTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.incomeAverageValue = incomeAverageValue;
    this.incomeChart = incomeChart;
    this.incomeSpace = incomeSpace;
    this.incomeTitle = incomeTitle;
    this.incomeTotalTitle = incomeTotalTitle;
    this.incomeTotalValue = incomeTotalValue;
    this.incomeValue = incomeValue;
    this.tvIncomeMore = tvIncomeMore;
    this.tvIncomeSectionTitle = tvIncomeSectionTitle;
    this.tvStockIncomeRank = tvStockIncomeRank;
    this.tvStockIncomeSectionTitle = tvStockIncomeSectionTitle;
  }

  /**
   * Abstract because the concrete subclass owns the dirty mask that a new value must mark.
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
   * With attachToRoot true the new root is added under root; with false, root only shapes the
   * layout parameters.
   */
  @NonNull
  public static IndustryIncomeInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<IndustryIncomeInfoBinding>inflateInternal(inflater, R.layout.industry_income_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IndustryIncomeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<IndustryIncomeInfoBinding>inflateInternal(inflater, R.layout.industry_income_info, null, false, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view passed must be the root of an inflated industry_income_info layout, and the binding
   * found for it is cast to this class.
   */
  public static IndustryIncomeInfoBinding bind(@NonNull View view) {
    return (IndustryIncomeInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.industry_income_info);
  }
}
