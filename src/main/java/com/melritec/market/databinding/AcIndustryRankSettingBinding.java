/*
 * Typed view access for the industry-rank setting layout. The static inflate and bind methods go
 * through ViewDataBinding with the default binding component and cast the result to this type. Its
 * subclass looks up the views and fills the two final fields through the constructor. The layout
 * has no variables, so this binding only gives access to the index list and the save text.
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

/** Data binding of R.layout.ac_industry_rank_setting: its readers' views. */
public abstract class AcIndustryRankSettingBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvIndustryIndex;

  @NonNull
  public final android.widget.TextView saveIndexText;

  /**
   * _localFieldCount is the number of observed fields. The two views arrive already found by the
   * subclass, in this order.
   */
  protected AcIndustryRankSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvIndustryIndex, android.widget.TextView saveIndexText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvIndustryIndex = rvIndustryIndex;
    this.saveIndexText = saveIndexText;
  }

  @NonNull
  public static AcIndustryRankSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the parent's layout params still apply to the root,
    // but the root is not added to it.
    return ViewDataBinding.<AcIndustryRankSettingBinding>inflateInternal(inflater, R.layout.ac_industry_rank_setting, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AcIndustryRankSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the XML layout params of the root do not apply until the caller adds
    // it somewhere.
    return ViewDataBinding.<AcIndustryRankSettingBinding>inflateInternal(inflater, R.layout.ac_industry_rank_setting, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static AcIndustryRankSettingBinding bind(@NonNull View view) {
    // Wraps a view already inflated from ac_industry_rank_setting instead of inflating a new one.
    return (AcIndustryRankSettingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ac_industry_rank_setting);
  }
}
