/*
 * Exposes three views of R.layout.frag_industry_tab, the capsule menu, a plain content view and
 * the pager, as final fields set once by the subclass constructor, with inflate and bind factories
 * that pass the layout id and the default DataBindingComponent.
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

/** Data binding of R.layout.frag_industry_tab: the industry tab page: its capsule menu and pager. */
public abstract class FragIndustryTabBinding extends ViewDataBinding {
  @NonNull
  public final com.melritec.common.uiLib.CapsuleMenuView capsuleMenu;

  /**
   * Typed only as View, so callers needing a specific type must cast it.
   */
  @NonNull
  public final android.view.View contentView;

  @NonNull
  public final androidx.viewpager.widget.ViewPager vpIndustryTab;

  protected FragIndustryTabBinding(Object _bindingComponent, View _root, int _localFieldCount, com.melritec.common.uiLib.CapsuleMenuView capsuleMenu, android.view.View contentView, androidx.viewpager.widget.ViewPager vpIndustryTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.capsuleMenu = capsuleMenu;
    this.contentView = contentView;
    this.vpIndustryTab = vpIndustryTab;
  }

  @NonNull
  public static FragIndustryTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The three-argument form lets the caller choose the parent and whether to attach; the parent
    // also supplies layout params when not attached.
    return ViewDataBinding.<FragIndustryTabBinding>inflateInternal(inflater, R.layout.frag_industry_tab, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragIndustryTabBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<FragIndustryTabBinding>inflateInternal(inflater, R.layout.frag_industry_tab, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragIndustryTabBinding bind(@NonNull View view) {
    // Binds an existing root view of frag_industry_tab; the result is cast to this type.
    return (FragIndustryTabBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frag_industry_tab);
  }
}
