package com.melritec.account.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for layout item_mine_right_en, a right of the mine tab's rights card in English (AccountMineRightsEnAdapter): icon, title and subtitle; made through DataBindingUtil.
 */
public abstract class ItemMineRightEnBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final TextView tvRightTitle;

  @NonNull
  public final TextView tvRightSubTitle;

  protected ItemMineRightEnBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivRight, TextView tvRightTitle, TextView tvRightSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRight = ivRight;
    this.tvRightTitle = tvRightTitle;
    this.tvRightSubTitle = tvRightSubTitle;
  }
}
