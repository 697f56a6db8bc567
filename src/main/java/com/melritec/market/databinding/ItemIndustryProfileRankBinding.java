/*
 * Holds the name and rank TextViews of the industry profile rank row and offers factories that
 * inflate item_industry_profile_rank or take over a root that is already inflated. No bindable
 * variables are declared, so callers fill both views directly once a factory has returned the
 * binding. Every factory passes the default binding component.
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

/** Data binding of R.layout.item_industry_profile_rank: its readers' views. */
public abstract class ItemIndustryProfileRankBinding extends ViewDataBinding {
  /**
   * Mapped from slot 1, R.id.name_view, in the subclass.
   */
  @NonNull
  public final android.widget.TextView nameView;

  /**
   * Mapped from slot 2, R.id.rank_view, in the subclass.
   */
  @NonNull
  public final android.widget.TextView rankView;

  /**
   * The two final view references are assigned once and cannot be swapped later.
   */
  protected ItemIndustryProfileRankBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView nameView, android.widget.TextView rankView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameView = nameView;
    this.rankView = rankView;
  }

  @NonNull
  public static ItemIndustryProfileRankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the
    // view.
    return ViewDataBinding.<ItemIndustryProfileRankBinding>inflateInternal(inflater, R.layout.item_industry_profile_rank, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemIndustryProfileRankBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller must add the returned root to a container itself.
    return ViewDataBinding.<ItemIndustryProfileRankBinding>inflateInternal(inflater, R.layout.item_industry_profile_rank, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ItemIndustryProfileRankBinding bind(@NonNull View view) {
    // The view must be the root of an inflated item_industry_profile_rank layout, because the
    // result is cast to this type.
    return (ItemIndustryProfileRankBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_industry_profile_rank);
  }
}
