/*
 * Holds the long-term card's three views as final fields, set once by a subclass constructor after
 * it has located them in the inflated tree.
 */
package com.melritec.account.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout item_mine_long_term_feature, the mine tab's long-term activity card (AccountMineLongTermActivityAdapter): icon, title and subtitle; made through DataBindingUtil.
 */
public abstract class ItemMineLongTermFeatureBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFeature;

  @NonNull
  public final TextView tvFeatureTitle;

  @NonNull
  public final TextView tvFeatureSubTitle;

  protected ItemMineLongTermFeatureBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivFeature, TextView tvFeatureTitle, TextView tvFeatureSubTitle) {
    // The local field count passes straight to ViewDataBinding, which sizes its field listeners
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFeature = ivFeature;
    this.tvFeatureTitle = tvFeatureTitle;
    this.tvFeatureSubTitle = tvFeatureSubTitle;
  }
}
