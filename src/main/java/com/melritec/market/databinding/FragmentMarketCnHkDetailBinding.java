/*
 * Gives typed access to the single CNHKRankView of the fragment_market_cn_hk_detail layout. Every
 * static bind and inflate overload reaches one of the two deprecated forms. Those forms pass this
 * layout resource to ViewDataBinding and cast the returned binding to this type. A subclass
 * supplies rankView through the protected constructor.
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
import com.melritec.market.mvp.ui.fragment.market.cnhk.CNHKRankView;

public abstract class FragmentMarketCnHkDetailBinding extends ViewDataBinding {
  @NonNull
  public final CNHKRankView rankView;

  /**
   * rankView is final and set only here, so it always refers to the view in the tree this binding
   * was built from.
   */
  protected FragmentMarketCnHkDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CNHKRankView rankView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rankView = rankView;
  }

  /**
   * Uses DataBindingUtil's default component, which may be null, and fixes the layout to
   * fragment_market_cn_hk_detail.
   */
  public static FragmentMarketCnHkDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root gives the inflated view its layout params. With attachToRoot true, the view is also added
   * to root.
   */
  @NonNull
  public static FragmentMarketCnHkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMarketCnHkDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentMarketCnHkDetailBinding)bind(component, view, R.layout.fragment_market_cn_hk_detail);
  }

  @Deprecated
  @NonNull
  public static FragmentMarketCnHkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentMarketCnHkDetailBinding)inflateInternal(inflater, R.layout.fragment_market_cn_hk_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root in a
   * container.
   */
  @NonNull
  public static FragmentMarketCnHkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMarketCnHkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentMarketCnHkDetailBinding)inflateInternal(inflater, R.layout.fragment_market_cn_hk_detail, null, false, component);
  }
}
