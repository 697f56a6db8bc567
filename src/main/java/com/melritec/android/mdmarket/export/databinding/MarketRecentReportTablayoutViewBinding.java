/*
 * Declares the card's single LinearLayout container, llContent, as the binding's field, along with
 * the inflate entry point that goes through DataBindingUtil.
 */
package com.melritec.android.mdmarket.export.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.melritec.android.mdmarket.export.R;

/**
 * Binding for R.layout.market_recent_report_tablayout_view: the latest report card's rows.
 */
public abstract class MarketRecentReportTablayoutViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContent;

  /**
   * The subclass passes llContent from its mapped view array.
   */
  protected MarketRecentReportTablayoutViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
  }

  @NonNull
  public static MarketRecentReportTablayoutViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the returned root still has to be added by the caller.
    return DataBindingUtil.inflate(inflater, R.layout.market_recent_report_tablayout_view, root, attachToRoot);
  }
}
