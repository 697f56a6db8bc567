/*
 * Collects the agreement view, cancel view, content and title text, and confirm text of the
 * dialog_stock_score_compliance layout into final fields set once by the constructor. cancelView
 * is typed as a plain View, so callers get only View methods on it without a cast. Instances come
 * from the inflate overloads or from bind on an already inflated root. Each passes the default
 * binding component to ViewDataBinding, which supplies the concrete subclass.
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

/** Data binding of R.layout.dialog_stock_score_compliance: its readers' views. */
public abstract class DialogStockScoreComplianceBinding extends ViewDataBinding {
  @NonNull
  public final com.melritec.common.uiLib.CommonAgreementView agreementView;

  @NonNull
  public final android.view.View cancelView;

  @NonNull
  public final android.widget.TextView complianceContentView;

  @NonNull
  public final android.widget.TextView complianceTitleView;

  @NonNull
  public final android.widget.TextView confirmView;

  /**
   * Views arrive in field order from the subclass, which has already located them by id.
   */
  protected DialogStockScoreComplianceBinding(Object _bindingComponent, View _root, int _localFieldCount, com.melritec.common.uiLib.CommonAgreementView agreementView, android.view.View cancelView, android.widget.TextView complianceContentView, android.widget.TextView complianceTitleView, android.widget.TextView confirmView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementView = agreementView;
    this.cancelView = cancelView;
    this.complianceContentView = complianceContentView;
    this.complianceTitleView = complianceTitleView;
    this.confirmView = confirmView;
  }

  @NonNull
  public static DialogStockScoreComplianceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new tree is added to root or root only supplies its layout
    // parameters.
    return ViewDataBinding.<DialogStockScoreComplianceBinding>inflateInternal(inflater, R.layout.dialog_stock_score_compliance, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogStockScoreComplianceBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogStockScoreComplianceBinding>inflateInternal(inflater, R.layout.dialog_stock_score_compliance, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogStockScoreComplianceBinding bind(@NonNull View view) {
    return (DialogStockScoreComplianceBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_stock_score_compliance);
  }
}
