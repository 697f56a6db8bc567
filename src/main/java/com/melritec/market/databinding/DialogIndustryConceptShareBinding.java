/*
 * Provides the concept share dialog's views as final fields, plus static methods that inflate the
 * layout or bind an existing view with the default component. The protected constructor takes the
 * views in the order image, tabs, top, refresh time. That order differs from the id numbering the
 * implementing subclass uses, so the subclass reorders its array when it calls up.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.melritec.android.libui.tabindicator.LBTabSegment;
import com.melritec.market.R;

/** Data binding of R.layout.dialog_industry_concept_share: the views its callers read. */
public abstract class DialogIndustryConceptShareBinding extends ViewDataBinding {
  /** The captured page's picture. */
  @NonNull
  public final ImageView ivShareImage;

  /** The markets' tabs, showing the shared one. */
  @NonNull
  public final LBTabSegment tabMarket;

  /** The card's top, rounded. */
  @NonNull
  public final View clShareTop;

  /**
   * The refresh time label, filled from slot 3 of the implementation's bindings.
   */
  @NonNull
  public final TextView tvRefreshTime;

  /**
   * Each parameter is kept as the field of the same name; clShareTop takes a plain View, so the
   * XML can use any view type for that top area.
   */
  protected DialogIndustryConceptShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivShareImage, LBTabSegment tabMarket, View clShareTop, TextView tvRefreshTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivShareImage = ivShareImage;
    this.tabMarket = tabMarket;
    this.clShareTop = clShareTop;
    this.tvRefreshTime = tvRefreshTime;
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
