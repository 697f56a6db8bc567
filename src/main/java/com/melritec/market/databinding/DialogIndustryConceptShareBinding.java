package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.market.R;

/** Data binding of R.layout.dialog_industry_concept_share: the views its callers read. */
public abstract class DialogIndustryConceptShareBinding extends ViewDataBinding {
  protected DialogIndustryConceptShareBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogIndustryConceptShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<DialogIndustryConceptShareBinding>inflateInternal(inflater, R.layout.dialog_industry_concept_share, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogIndustryConceptShareBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogIndustryConceptShareBinding>inflateInternal(inflater, R.layout.dialog_industry_concept_share, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static DialogIndustryConceptShareBinding bind(@NonNull View view) {
    return (DialogIndustryConceptShareBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_industry_concept_share);
  }
}
