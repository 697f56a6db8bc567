package com.melritec.market.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for R.layout.item_industry_rank_info: the module's mapper names it; no code reads its views.
 */
public abstract class ItemIndustryRankInfoBinding extends ViewDataBinding {
  protected ItemIndustryRankInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
