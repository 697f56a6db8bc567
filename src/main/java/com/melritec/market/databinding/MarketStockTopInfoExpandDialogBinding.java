/*
 * Declares the typed handle for the market_stock_top_info_expand_dialog layout, exposing
 * thirty-two views as public final fields: six ConstraintLayouts, two RecyclerViews, three
 * ImageViews, one LinearLayout, text views of several types and two plain Views. Static inflate
 * and bind overloads without a component fetch DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated overloads, which hand the layout id to the library. The library builds the
 * concrete subclass. That subclass resolves each view from its slot and passes them all to the
 * protected constructor in a fixed parameter order.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import global.longbridge.libpierui.widget.DrawableCenterTextView;
import com.melritec.common.uiLib.CommonChgTextView;
import com.melritec.market.R;

/**
 * dialog 展开
 */

public abstract class MarketStockTopInfoExpandDialogBinding extends ViewDataBinding {

  /**
   * Set from bindings[15], the slot the subclass maps cl_concept to. The other five
   * ConstraintLayout fields likewise come from slots 5, 12, 7, 29 and 19.
   */
  @NonNull
  public final ConstraintLayout clConcept;

  @NonNull
  public final ConstraintLayout clIndustry;

  @NonNull
  public final ConstraintLayout clIndustryMap;

  @NonNull
  public final ConstraintLayout clIndustryUpDown;

  @NonNull
  public final ConstraintLayout clSharelist;

  @NonNull
  public final ConstraintLayout clStyle;

  /**
   * Filled from slot 4, while rvConcept below comes from slot 18. Both arrive as plain
   * RecyclerView instances, and this class sets no adapter on either.
   */
  @NonNull
  public final RecyclerView hotRecycleView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivConceptMoreLess;

  @NonNull
  public final ImageView ivStyle;

  @NonNull
  public final LinearLayout llShareList;

  @NonNull
  public final RecyclerView rvConcept;

  @NonNull
  public final TextView tvConceptTitle;

  @NonNull
  public final TextView tvCounterName;

  @NonNull
  public final AppCompatTextView tvIndustryDownnum;

  @NonNull
  public final TextView tvIndustryName;

  /**
   * One of two CommonChgTextView fields, along with tvStyleRate. Both are cast directly from slots
   * 9 and 23, so a different widget type under those ids fails with ClassCastException during
   * construction.
   */
  @NonNull
  public final CommonChgTextView tvIndustryRate;

  @NonNull
  public final TextView tvIndustryTitle;

  @NonNull
  public final AppCompatTextView tvIndustryUpnum;

  @NonNull
  public final AppCompatTextView tvMapDec;

  @NonNull
  public final TextView tvMapName;

  /**
   * Typed as DrawableCenterTextView from a separate UI library, so the subclass casts slot 31 to
   * that class rather than to TextView.
   */
  @NonNull
  public final DrawableCenterTextView tvShareListMore;

  @NonNull
  public final TextView tvSharelistTitle;

  @NonNull
  public final TextView tvStyleName;

  @NonNull
  public final CommonChgTextView tvStyleRate;

  @NonNull
  public final TextView tvStyleSize;

  @NonNull
  public final TextView tvStyleSizeValue;

  @NonNull
  public final TextView tvStyleStyle;

  @NonNull
  public final TextView tvStyleStyleValue;

  @NonNull
  public final TextView tvStyleTitle;

  @NonNull
  public final View vStyleBg;

  /**
   * Taken from slot 1, the first id in the subclass's map, yet it is the last constructor
   * argument, because the argument order follows the field list, not the slot order.
   */
  @NonNull
  public final View vTopSpace;

  /**
   * Receives the views in the same order the fields are declared. Swapping two arguments of the
   * same type, such as two TextViews, would still compile but bind the wrong view.
   */
  protected MarketStockTopInfoExpandDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clConcept, ConstraintLayout clIndustry,
      ConstraintLayout clIndustryMap, ConstraintLayout clIndustryUpDown,
      ConstraintLayout clSharelist, ConstraintLayout clStyle, RecyclerView hotRecycleView,
      ImageView ivClose, ImageView ivConceptMoreLess, ImageView ivStyle, LinearLayout llShareList,
      RecyclerView rvConcept, TextView tvConceptTitle, TextView tvCounterName,
      AppCompatTextView tvIndustryDownnum, TextView tvIndustryName, CommonChgTextView tvIndustryRate,
      TextView tvIndustryTitle, AppCompatTextView tvIndustryUpnum, AppCompatTextView tvMapDec,
      TextView tvMapName, DrawableCenterTextView tvShareListMore, TextView tvSharelistTitle,
      TextView tvStyleName, CommonChgTextView tvStyleRate, TextView tvStyleSize,
      TextView tvStyleSizeValue, TextView tvStyleStyle, TextView tvStyleStyleValue,
      TextView tvStyleTitle, View vStyleBg, View vTopSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clConcept = clConcept;
    this.clIndustry = clIndustry;
    this.clIndustryMap = clIndustryMap;
    this.clIndustryUpDown = clIndustryUpDown;
    this.clSharelist = clSharelist;
    this.clStyle = clStyle;
    this.hotRecycleView = hotRecycleView;
    this.ivClose = ivClose;
    this.ivConceptMoreLess = ivConceptMoreLess;
    this.ivStyle = ivStyle;
    this.llShareList = llShareList;
    this.rvConcept = rvConcept;
    this.tvConceptTitle = tvConceptTitle;
    this.tvCounterName = tvCounterName;
    this.tvIndustryDownnum = tvIndustryDownnum;
    this.tvIndustryName = tvIndustryName;
    this.tvIndustryRate = tvIndustryRate;
    this.tvIndustryTitle = tvIndustryTitle;
    this.tvIndustryUpnum = tvIndustryUpnum;
    this.tvMapDec = tvMapDec;
    this.tvMapName = tvMapName;
    this.tvShareListMore = tvShareListMore;
    this.tvSharelistTitle = tvSharelistTitle;
    this.tvStyleName = tvStyleName;
    this.tvStyleRate = tvStyleRate;
    this.tvStyleSize = tvStyleSize;
    this.tvStyleSizeValue = tvStyleSizeValue;
    this.tvStyleStyle = tvStyleStyle;
    this.tvStyleStyleValue = tvStyleStyleValue;
    this.tvStyleTitle = tvStyleTitle;
    this.vStyleBg = vStyleBg;
    this.vTopSpace = vTopSpace;
  }

  @NonNull
  public static MarketStockTopInfoExpandDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MarketStockTopInfoExpandDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MarketStockTopInfoExpandDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MarketStockTopInfoExpandDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<MarketStockTopInfoExpandDialogBinding>inflateInternal(inflater, R.layout.market_stock_top_info_expand_dialog, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static MarketStockTopInfoExpandDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root that has no layout parameters
    // from a parent.
    return ViewDataBinding.<MarketStockTopInfoExpandDialogBinding>inflateInternal(inflater, R.layout.market_stock_top_info_expand_dialog, null, false, component);
  }

  @Deprecated
  public static MarketStockTopInfoExpandDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the library returning this layout's subclass for the given id.
    return (MarketStockTopInfoExpandDialogBinding)bind(component, view, R.layout.market_stock_top_info_expand_dialog);
  }
}
