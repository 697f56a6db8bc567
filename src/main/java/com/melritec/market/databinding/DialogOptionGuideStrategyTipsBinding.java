/*
 * Exposes the close icon, confirm button, detail image, strategy name and tips text of the
 * dialog_option_guide_strategy_tips layout as final fields that the constructor fills once.
 * Callers either inflate the layout through one of the inflate overloads or attach to an existing
 * root with bind. Each path goes through ViewDataBinding and the default binding component, which
 * yields the concrete subclass.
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

/** Data binding of R.layout.dialog_option_guide_strategy_tips: the views its callers read. */
public abstract class DialogOptionGuideStrategyTipsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView closeIcon;

  @NonNull
  public final android.widget.TextView confirmButton;

  @NonNull
  public final android.widget.ImageView ivDetail;

  @NonNull
  public final android.widget.TextView strategyNameText;

  @NonNull
  public final android.widget.TextView tipsText;

  /**
   * Only subclasses call this, passing the five views in the same order as the fields; the base
   * class takes the component, the root and the count of observed fields.
   */
  protected DialogOptionGuideStrategyTipsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView closeIcon, android.widget.TextView confirmButton, android.widget.ImageView ivDetail, android.widget.TextView strategyNameText, android.widget.TextView tipsText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.confirmButton = confirmButton;
    this.ivDetail = ivDetail;
    this.strategyNameText = strategyNameText;
    this.tipsText = tipsText;
  }

  @NonNull
  public static DialogOptionGuideStrategyTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogOptionGuideStrategyTipsBinding>inflateInternal(inflater, R.layout.dialog_option_guide_strategy_tips, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogOptionGuideStrategyTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root has no layout parameters from a parent until it is added to
    // one.
    return ViewDataBinding.<DialogOptionGuideStrategyTipsBinding>inflateInternal(inflater, R.layout.dialog_option_guide_strategy_tips, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogOptionGuideStrategyTipsBinding bind(@NonNull View view) {
    return (DialogOptionGuideStrategyTipsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_option_guide_strategy_tips);
  }
}
