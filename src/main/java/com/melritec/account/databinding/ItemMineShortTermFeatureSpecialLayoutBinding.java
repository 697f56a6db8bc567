/*
 * Wraps item_mine_short_term_feature_special_layout, a layout whose root is itself a
 * BannerViewPager, with no children looked up. inflate builds the root unattached, optionally adds
 * it to the parent, then calls bind. bind checks for null and casts, so rootPager and root hold
 * the same object.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melritec.account.R;
import com.zhpan.bannerview.BannerViewPager;

/**
 * A view Binding object class for the layout item_mine_short_term_feature_special_layout.
 */
public final class ItemMineShortTermFeatureSpecialLayoutBinding implements ViewBinding {
  @NonNull
  private final BannerViewPager rootPager;

  @NonNull
  public final BannerViewPager root;

  private ItemMineShortTermFeatureSpecialLayoutBinding(@NonNull BannerViewPager rootPager,
      @NonNull BannerViewPager root) {
    this.rootPager = rootPager;
    this.root = root;
  }

  @Override
  @NonNull
  public BannerViewPager getRoot() {
    return rootPager;
  }

  @NonNull
  public static ItemMineShortTermFeatureSpecialLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineShortTermFeatureSpecialLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_mine_short_term_feature_special_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineShortTermFeatureSpecialLayoutBinding bind(@NonNull View rootView) {
    // Casting null would succeed, so this check is what keeps null out of the @NonNull fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Any root that is not a BannerViewPager throws ClassCastException here.
    BannerViewPager layout = (BannerViewPager) rootView;
    return new ItemMineShortTermFeatureSpecialLayoutBinding((BannerViewPager) rootView, layout);
  }
}
