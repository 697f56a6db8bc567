/*
 * Holds the tab segment and view pager of the rating index layout, which the implementation fills
 * from the inflated tree. It also has static inflate and bind entry points that pass this layout
 * id and the default component to the data binding runtime; the class declares no binding
 * variables.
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

/** Data binding of R.layout.frag_stock_detail_grade_index: the stock's rating page: its segment tabs and pager. */
public abstract class FragStockDetailGradeIndexBinding extends ViewDataBinding {
  @NonNull
  public final com.melritec.android.libui.tabindicator.LBTabSegment segmentTab;

  @NonNull
  public final androidx.viewpager.widget.ViewPager viewPager;

  protected FragStockDetailGradeIndexBinding(Object _bindingComponent, View _root, int _localFieldCount, com.melritec.android.libui.tabindicator.LBTabSegment segmentTab, androidx.viewpager.widget.ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.segmentTab = segmentTab;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragStockDetailGradeIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Attaches the inflated tree to root only when attachToRoot is true; root may be null.
    return ViewDataBinding.<FragStockDetailGradeIndexBinding>inflateInternal(inflater, R.layout.frag_stock_detail_grade_index, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragStockDetailGradeIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form, with no parent and no attaching.
    return ViewDataBinding.<FragStockDetailGradeIndexBinding>inflateInternal(inflater, R.layout.frag_stock_detail_grade_index, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragStockDetailGradeIndexBinding bind(@NonNull View view) {
    // Expects a view inflated from frag_stock_detail_grade_index; the result is cast to this type.
    return (FragStockDetailGradeIndexBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.frag_stock_detail_grade_index);
  }
}
