/*
 * Holds eleven views of R.layout.frag_stock_choose_position_list as final fields and offers
 * inflate and bind entry points for that layout. The inflate overloads converge on
 * ViewDataBinding.inflateInternal, and the bind overloads converge on ViewDataBinding.bind. The
 * concrete subclass resolves the views from the inflated tree and hands them to the protected
 * constructor. Code that drives the screen reads and changes these views directly, since no
 * variable is declared here.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.melritec.android.libui.widget.DataEmptyView;
import com.melritec.common.uiLib.toggle.ToggleItemLayout;
import com.melritec.libcomment.R;

/**
 * Data-binding base for frag_stock_choose_position_list: the position picker: time and holding tip, the amount toggle, market tabs, check-all, the sort headers, the list and its empty view
 */
public abstract class FragStockChoosePositionListBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView ctvCheckAll;

  @NonNull
  public final DataEmptyView emptyViewData;

  @NonNull
  public final FrameLayout groupCheckAll;

  @NonNull
  public final ImageView ivEyes;

  @NonNull
  public final RecyclerView rvStockList;

  @NonNull
  public final ToggleItemLayout tlStockMarket;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvHoldingTip;

  @NonNull
  public final TextView tvTogglePositionCount;

  @NonNull
  public final TextView tvTogglePositionPercent;

  @NonNull
  public final TextView tvTogglePositionProfit;

  /**
   * Five arguments are TextViews, so swapping two of them compiles but points fields like
   * tvTogglePositionCount at the wrong view. A subclass must pass them in exactly this declared
   * order. Each field is assigned once here and cannot change afterwards.
   */
  protected FragStockChoosePositionListBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckedTextView ctvCheckAll, DataEmptyView emptyViewData, FrameLayout groupCheckAll, ImageView ivEyes, RecyclerView rvStockList, ToggleItemLayout tlStockMarket, TextView tvCurrentTime, TextView tvHoldingTip, TextView tvTogglePositionCount, TextView tvTogglePositionPercent, TextView tvTogglePositionProfit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctvCheckAll = ctvCheckAll;
    this.emptyViewData = emptyViewData;
    this.groupCheckAll = groupCheckAll;
    this.ivEyes = ivEyes;
    this.rvStockList = rvStockList;
    this.tlStockMarket = tlStockMarket;
    this.tvCurrentTime = tvCurrentTime;
    this.tvHoldingTip = tvHoldingTip;
    this.tvTogglePositionCount = tvTogglePositionCount;
    this.tvTogglePositionPercent = tvTogglePositionPercent;
    this.tvTogglePositionProfit = tvTogglePositionProfit;
  }

  @NonNull
  public static FragStockChoosePositionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component from DataBindingUtil. If root is given and attachToRoot is true,
    // the binding is built from the views inflation appended to root, so the returned binding's
    // root is not the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragStockChoosePositionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed Object for the caller, and the inflation step receives it unchanged
    // with this layout id.
    return ViewDataBinding.<FragStockChoosePositionListBinding>inflateInternal(inflater, R.layout.frag_stock_choose_position_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragStockChoosePositionListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, so the caller must place getRoot() in a hierarchy
    // before it is shown.
    return ViewDataBinding.<FragStockChoosePositionListBinding>inflateInternal(inflater, R.layout.frag_stock_choose_position_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragStockChoosePositionListBinding bind(@NonNull View view) {
    // Pass the root view of an inflated frag_stock_choose_position_list; the layout id passed on
    // decides which binding class is built.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragStockChoosePositionListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to this base type, so a view from another layout fails here rather than at
    // field access.
    return (FragStockChoosePositionListBinding)bind(component, view, R.layout.frag_stock_choose_position_list);
  }
}
