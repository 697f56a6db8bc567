package com.melritec.account.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout item_mine_fix_feature, the mine tab's fixed feature row (AccountMineFixFeatureAdapter): icon, title and count hint; made through DataBindingUtil.
 */
public abstract class ItemMineFixFeatureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFeature;

  @NonNull
  public final TextView tvFeature;

  @NonNull
  public final TextView tvHint;

  protected ItemMineFixFeatureBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivFeature, TextView tvFeature, TextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFeature = ivFeature;
    this.tvFeature = tvFeature;
    this.tvHint = tvHint;
  }
}
