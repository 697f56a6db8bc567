/*
 * Typed access to the views of the stock_contrast_k_line layout through AndroidX data binding.
 * These are a MinutesChart, plain marker views, text views for time and trade figures,
 * ConstraintLayout groups and a barrier, a guide pop view, a toggle layout, two included
 * sub-bindings and a view stub. The static inflate and bind overloads fall back to
 * DataBindingUtil's default component and let the library build the concrete binding for
 * R.layout.stock_contrast_k_line. Every field is final and filled once by the constructor.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.melritec.android.libui.guideview.CommonGuidePopView;
import com.melritec.common.uiLib.chart.minutes.MinutesChart;
import com.melritec.common.uiLib.toggle.ToggleItemLayout;
import com.melritec.market.R;

public abstract class StockContrastKLineBinding extends ViewDataBinding {
  @NonNull
  public final CommonGuidePopView guidePopView;

  @NonNull
  public final LinearLayout indicatorContainer;

  @NonNull
  public final ImageView quoteSettingEntrance;

  @NonNull
  public final View kDotView;

  @NonNull
  public final View maskTopAnchor;

  @NonNull
  public final MinutesChart minuteChart;

  @NonNull
  public final TextView bottomTimeText;

  @NonNull
  public final TextView tradeBuyContentText;

  @NonNull
  public final TextView tradeBuyTitleText;

  @NonNull
  public final TextView tradeCountText;

  @NonNull
  public final TextView tradeSellContentText;

  @NonNull
  public final TextView tradeSellTitleText;

  @NonNull
  public final Barrier barrier;

  /**
   * Root view of the layout; the concrete binding maps it from slot 0.
   */
  @NonNull
  public final ConstraintLayout constraintRoot;

  /**
   * Binding of the included corporate action layout, whose views sit inside this layout; the
   * concrete binding registers it as a contained binding so its rebinds run together with this
   * one.
   */
  @NonNull
  public final StockContrastCorporateActionBinding corporateActionInclude;

  @NonNull
  public final FrameLayout maskFirstDayIpoContainer;

  /**
   * ConstraintLayout Group; a visibility change on it applies to all the views it references.
   */
  @NonNull
  public final Group tradeBuyGroup;

  @NonNull
  public final ConstraintLayout tradeInfoLayout;

  /**
   * Group for the sell side, with the same visibility rule as tradeBuyGroup.
   */
  @NonNull
  public final Group tradeSellGroup;

  @NonNull
  public final ToggleItemLayout toggleGroup;

  /**
   * Proxy around a ViewStub: the stand info view exists only after the stub is inflated, and
   * getBinding returns null before that.
   */
  @NonNull
  public final ViewStubProxy standInfoStub;

  /**
   * Binding of the included title layout, which the concrete binding observes as local field 1.
   */
  @NonNull
  public final StockContrastKLineTitleBinding moduleTitleInclude;

  /**
   * Arguments arrive in this parameter order, which differs from the order of assignment below.
   * The concrete subclass must pass each view in the matching position, because a swap between
   * values of the same type, such as the six TextViews, still compiles.
   */
  protected StockContrastKLineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier barrier, ConstraintLayout constraintRoot,
      StockContrastCorporateActionBinding corporateActionInclude,
      FrameLayout maskFirstDayIpoContainer, Group tradeBuyGroup, ConstraintLayout tradeInfoLayout,
      Group tradeSellGroup, CommonGuidePopView guidePopView, LinearLayout indicatorContainer,
      ImageView quoteSettingEntrance, View kDotView, View maskTopAnchor, MinutesChart minuteChart,
      StockContrastKLineTitleBinding moduleTitleInclude, ToggleItemLayout toggleGroup,
      TextView bottomTimeText, TextView tradeBuyContentText, TextView tradeBuyTitleText,
      TextView tradeCountText, TextView tradeSellContentText, TextView tradeSellTitleText,
      ViewStubProxy standInfoStub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidePopView = guidePopView;
    this.indicatorContainer = indicatorContainer;
    this.quoteSettingEntrance = quoteSettingEntrance;
    this.kDotView = kDotView;
    this.maskTopAnchor = maskTopAnchor;
    this.minuteChart = minuteChart;
    this.toggleGroup = toggleGroup;
    this.bottomTimeText = bottomTimeText;
    this.tradeBuyContentText = tradeBuyContentText;
    this.tradeBuyTitleText = tradeBuyTitleText;
    this.tradeCountText = tradeCountText;
    this.tradeSellContentText = tradeSellContentText;
    this.tradeSellTitleText = tradeSellTitleText;
    this.barrier = barrier;
    this.constraintRoot = constraintRoot;
    this.corporateActionInclude = corporateActionInclude;
    this.maskFirstDayIpoContainer = maskFirstDayIpoContainer;
    this.tradeBuyGroup = tradeBuyGroup;
    this.tradeInfoLayout = tradeInfoLayout;
    this.tradeSellGroup = tradeSellGroup;
    this.standInfoStub = standInfoStub;
    this.moduleTitleInclude = moduleTitleInclude;
  }

  @NonNull
  public static StockContrastKLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static StockContrastKLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StockContrastKLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StockContrastKLineBinding>inflateInternal(inflater, R.layout.stock_contrast_k_line, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static StockContrastKLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StockContrastKLineBinding>inflateInternal(inflater, R.layout.stock_contrast_k_line, null, false, component);
  }

  public static StockContrastKLineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StockContrastKLineBinding bind(@NonNull View view, @Nullable Object component) {
    return (StockContrastKLineBinding)bind(component, view, R.layout.stock_contrast_k_line);
  }
}
