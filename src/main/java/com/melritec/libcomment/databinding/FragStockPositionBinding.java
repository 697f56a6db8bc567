/*
 * Declares the nine views of R.layout.frag_stock_position and a bindable proxy fragment, along
 * with the static inflate and bind entry points. The inflate overloads end in
 * ViewDataBinding.inflateInternal with this layout id, and the bind overloads end in
 * ViewDataBinding.bind. The concrete subclass resolves the views through the protected
 * constructor. It also implements setProxy, which stores into mProxy read by getProxy.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.melritec.android.libui.tabindicator.LBTabSegment;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.libcomment.R;
import com.melritec.libcomment.ui.fragment.StockPositionFragment;
import global.longbridge.libpierui.button.RoundButton;

/**
 * Binding for R.layout.frag_stock_position: the position share page; the mapper names it, and its reader's tab strip (`setTabTitles`, `setOnTabChangeListener`) stands nowhere in the tree.
 */
public abstract class FragStockPositionBinding extends ViewDataBinding {
  @NonNull public final CustomTitleBar titleBar;
  @NonNull public final TextView tvAccount;
  @NonNull public final LBTabSegment siTab;
  @NonNull public final View viewStatus;
  @NonNull public final FrameLayout layoutPager;
  @NonNull public final ViewPager viewPager;
  @NonNull public final RoundButton btnShare;
  @NonNull public final FrameLayout layoutContent;
  @NonNull public final FrameLayout flSharePage;

  /**
   * Holds the value last given to setProxy, and stays null until one is given; the subclass reads
   * it when binding the share button.
   */
  @Bindable
  protected StockPositionFragment mProxy;

  /**
   * Three arguments are FrameLayouts and two are plain Views, so reordering them compiles but
   * wires the wrong views. A subclass must pass them in this declared order.
   */
  protected FragStockPositionBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomTitleBar titleBar,
      TextView tvAccount, LBTabSegment siTab, View viewStatus, FrameLayout layoutPager, ViewPager viewPager,
      RoundButton btnShare, FrameLayout layoutContent, FrameLayout flSharePage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleBar = titleBar;
    this.tvAccount = tvAccount;
    this.siTab = siTab;
    this.viewStatus = viewStatus;
    this.layoutPager = layoutPager;
    this.viewPager = viewPager;
    this.btnShare = btnShare;
    this.layoutContent = layoutContent;
    this.flSharePage = flSharePage;
  }

  /**
   * The implementation stores the fragment in mProxy and schedules a rebind, so the share button's
   * action follows the new value.
   */
  public abstract void setProxy(@Nullable StockPositionFragment proxy);

  @Nullable
  public StockPositionFragment getProxy() {
    // Returns the stored fragment without triggering any binding work, and returns null if none
    // has been set.
    return mProxy;
  }

  @NonNull
  public static FragStockPositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with a parent and attachToRoot true, the binding
    // is built from the views added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragStockPositionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragStockPositionBinding>inflateInternal(inflater, R.layout.frag_stock_position, root, attachToRoot, component);
  }

  @NonNull
  public static FragStockPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and returns a detached root.
    return ViewDataBinding.<FragStockPositionBinding>inflateInternal(inflater, R.layout.frag_stock_position, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragStockPositionBinding bind(@NonNull View view) {
    // The view must be the root of a frag_stock_position inflation, since the layout id picks the
    // binding class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragStockPositionBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragStockPositionBinding)bind(component, view, R.layout.frag_stock_position);
  }
}
