/*
 * Binds the views of the wealth_layout_stock_hold_item layout to typed, final references. bind
 * looks up each required child of a given root by resource id, one after another. Only when every
 * lookup succeeds does it pass the views to the private constructor, so every public field is
 * non-null afterwards. inflate adds the layout's views straight into the caller's parent and then
 * binds that parent, so the parent itself becomes the root. The first id that cannot be found
 * stops the lookups and raises a NullPointerException that names that id.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.widget.LeftAdditionLineView;
import com.melritec.android.libui.widget.MultiIconsView;
import com.melritec.wealth.R;
import com.melritec.wealth.mvp.widget.SyncHorizontalScrollView;
import com.melritec.wealth.mvp.widget.WealthBlurNumberTextView;

/**
 * Holds 48 public child-view references plus the root view. Instances come only from bind, because
 * the constructor is private, and the fields are final, so a binding keeps the views found at bind
 * time even if the hierarchy changes later.
 */
public final class WealthLayoutStockHoldItemBinding implements ViewBinding {
  /**
   * The exact view passed to bind. After inflate this is the caller's parent ViewGroup, not a view
   * created from the layout.
   */
  @NonNull
  private final View rootView;

  /**
   * Bound to id cl_left.
   */
  @NonNull
  public final ConstraintLayout clLeft;

  @NonNull
  public final MultiIconsView codeIcons;

  @NonNull
  public final LeftAdditionLineView groupLine;

  @NonNull
  public final LinearLayout groupMerge;

  /**
   * Bound to id iv_icon.
   */
  @NonNull
  public final ImageView icon;

  /**
   * Bound to id lb_horizontal_scroll_view.
   */
  @NonNull
  public final SyncHorizontalScrollView horizontalScrollView;

  /**
   * Bound to id ll_horizontal_content.
   */
  @NonNull
  public final LinearLayout horizontalContent;

  /**
   * Bound to id ll_more.
   */
  @NonNull
  public final LinearLayout moreLayout;

  /**
   * Bound to id ll_stock_code; the view is typed as a ConstraintLayout although the id starts with
   * ll.
   */
  @NonNull
  public final ConstraintLayout stockCodeLayout;

  /**
   * Bound to id ll_stock_name; typed as a ConstraintLayout in the same way as stockCodeLayout.
   */
  @NonNull
  public final ConstraintLayout stockNameLayout;

  @NonNull
  public final MultiIconsView nameIcons;

  /**
   * column00 through column151 are 32 WealthBlurNumberTextView fields bound to ids tv_column_N0
   * and tv_column_N1, for N from 0 to 15, so each N has two views. For example, column120 is bound
   * to tv_column_120 and column121 to tv_column_121.
   */
  @NonNull
  public final WealthBlurNumberTextView column00;

  @NonNull
  public final WealthBlurNumberTextView column01;

  @NonNull
  public final WealthBlurNumberTextView column10;

  @NonNull
  public final WealthBlurNumberTextView column100;

  @NonNull
  public final WealthBlurNumberTextView column101;

  @NonNull
  public final WealthBlurNumberTextView column11;

  @NonNull
  public final WealthBlurNumberTextView column110;

  @NonNull
  public final WealthBlurNumberTextView column111;

  @NonNull
  public final WealthBlurNumberTextView column120;

  @NonNull
  public final WealthBlurNumberTextView column121;

  @NonNull
  public final WealthBlurNumberTextView column130;

  @NonNull
  public final WealthBlurNumberTextView column131;

  @NonNull
  public final WealthBlurNumberTextView column140;

  @NonNull
  public final WealthBlurNumberTextView column141;

  @NonNull
  public final WealthBlurNumberTextView column150;

  @NonNull
  public final WealthBlurNumberTextView column151;

  @NonNull
  public final WealthBlurNumberTextView column20;

  @NonNull
  public final WealthBlurNumberTextView column21;

  @NonNull
  public final WealthBlurNumberTextView column30;

  @NonNull
  public final WealthBlurNumberTextView column31;

  @NonNull
  public final WealthBlurNumberTextView column40;

  @NonNull
  public final WealthBlurNumberTextView column41;

  @NonNull
  public final WealthBlurNumberTextView column50;

  @NonNull
  public final WealthBlurNumberTextView column51;

  @NonNull
  public final WealthBlurNumberTextView column60;

  @NonNull
  public final WealthBlurNumberTextView column61;

  @NonNull
  public final WealthBlurNumberTextView column70;

  @NonNull
  public final WealthBlurNumberTextView column71;

  @NonNull
  public final WealthBlurNumberTextView column80;

  @NonNull
  public final WealthBlurNumberTextView column81;

  @NonNull
  public final WealthBlurNumberTextView column90;

  @NonNull
  public final WealthBlurNumberTextView column91;

  /**
   * mergeCount and mergeName are bound to tv_merge_count and tv_merge_name.
   */
  @NonNull
  public final AppCompatTextView mergeCount;

  @NonNull
  public final AppCompatTextView mergeName;

  /**
   * stockCode and stockName are bound to tv_stock_code and tv_stock_name.
   */
  @NonNull
  public final AppCompatTextView stockCode;

  @NonNull
  public final AppCompatTextView stockName;

  /**
   * Bound to id view_touch_area; it is the last view that bind looks up.
   */
  @NonNull
  public final ConstraintLayout touchArea;

  private WealthLayoutStockHoldItemBinding(@NonNull View rootView,
      @NonNull ConstraintLayout clLeft, @NonNull MultiIconsView codeIcons,
      @NonNull LeftAdditionLineView groupLine, @NonNull LinearLayout groupMerge,
      @NonNull ImageView icon, @NonNull SyncHorizontalScrollView horizontalScrollView,
      @NonNull LinearLayout horizontalContent, @NonNull LinearLayout moreLayout,
      @NonNull ConstraintLayout stockCodeLayout, @NonNull ConstraintLayout stockNameLayout,
      @NonNull MultiIconsView nameIcons, @NonNull WealthBlurNumberTextView column00,
      @NonNull WealthBlurNumberTextView column01, @NonNull WealthBlurNumberTextView column10,
      @NonNull WealthBlurNumberTextView column100, @NonNull WealthBlurNumberTextView column101,
      @NonNull WealthBlurNumberTextView column11, @NonNull WealthBlurNumberTextView column110,
      @NonNull WealthBlurNumberTextView column111, @NonNull WealthBlurNumberTextView column120,
      @NonNull WealthBlurNumberTextView column121, @NonNull WealthBlurNumberTextView column130,
      @NonNull WealthBlurNumberTextView column131, @NonNull WealthBlurNumberTextView column140,
      @NonNull WealthBlurNumberTextView column141, @NonNull WealthBlurNumberTextView column150,
      @NonNull WealthBlurNumberTextView column151, @NonNull WealthBlurNumberTextView column20,
      @NonNull WealthBlurNumberTextView column21, @NonNull WealthBlurNumberTextView column30,
      @NonNull WealthBlurNumberTextView column31, @NonNull WealthBlurNumberTextView column40,
      @NonNull WealthBlurNumberTextView column41, @NonNull WealthBlurNumberTextView column50,
      @NonNull WealthBlurNumberTextView column51, @NonNull WealthBlurNumberTextView column60,
      @NonNull WealthBlurNumberTextView column61, @NonNull WealthBlurNumberTextView column70,
      @NonNull WealthBlurNumberTextView column71, @NonNull WealthBlurNumberTextView column80,
      @NonNull WealthBlurNumberTextView column81, @NonNull WealthBlurNumberTextView column90,
      @NonNull WealthBlurNumberTextView column91, @NonNull AppCompatTextView mergeCount,
      @NonNull AppCompatTextView mergeName, @NonNull AppCompatTextView stockCode,
      @NonNull AppCompatTextView stockName, @NonNull ConstraintLayout touchArea) {
    this.rootView = rootView;
    this.clLeft = clLeft;
    this.codeIcons = codeIcons;
    this.groupLine = groupLine;
    this.groupMerge = groupMerge;
    this.icon = icon;
    this.horizontalScrollView = horizontalScrollView;
    this.horizontalContent = horizontalContent;
    this.moreLayout = moreLayout;
    this.stockCodeLayout = stockCodeLayout;
    this.stockNameLayout = stockNameLayout;
    this.nameIcons = nameIcons;
    // The column fields are assigned in the text order of their id names (00, 01, 10, 100, 101,
    // 11, …), not in numeric order, matching both the parameter list and the lookups in bind.
    this.column00 = column00;
    this.column01 = column01;
    this.column10 = column10;
    this.column100 = column100;
    this.column101 = column101;
    this.column11 = column11;
    this.column110 = column110;
    this.column111 = column111;
    this.column120 = column120;
    this.column121 = column121;
    this.column130 = column130;
    this.column131 = column131;
    this.column140 = column140;
    this.column141 = column141;
    this.column150 = column150;
    this.column151 = column151;
    this.column20 = column20;
    this.column21 = column21;
    this.column30 = column30;
    this.column31 = column31;
    this.column40 = column40;
    this.column41 = column41;
    this.column50 = column50;
    this.column51 = column51;
    this.column60 = column60;
    this.column61 = column61;
    this.column70 = column70;
    this.column71 = column71;
    this.column80 = column80;
    this.column81 = column81;
    this.column90 = column90;
    this.column91 = column91;
    this.mergeCount = mergeCount;
    this.mergeName = mergeName;
    this.stockCode = stockCode;
    this.stockName = stockName;
    this.touchArea = touchArea;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WealthLayoutStockHoldItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation, so a null parent is rejected here with a
    // NullPointerException whose message is the parameter name, before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument LayoutInflater.inflate attaches the new views to parent because parent is
    // non-null. Its return value is ignored, because the children are found again through bind.
    inflater.inflate(R.layout.wealth_layout_stock_hold_item, parent);
    // Binding parent means the lookups search everything under parent, including views that were
    // there before this call. If parent already holds a view with one of these ids, for example
    // from an earlier inflate into the same parent, that earlier view may be the one that gets
    // bound.
    return bind(parent);
  }

  @NonNull
  public static WealthLayoutStockHoldItemBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out with its id so the error can name it.
    int id;
    // Each successful lookup falls through to the next one, and reaching the return means all were
    // found. Any break skips past the return to the error code below, with id still holding the
    // value from the lookup that failed.
    missingId: {
      id = R.id.cl_left;
      // ViewBindings.findChildViewById searches the children of rootView, so a matching id on
      // rootView itself does not count as found.
      ConstraintLayout clLeft = ViewBindings.findChildViewById(rootView, id);
      if (clLeft == null) {
        break missingId;
      }

      id = R.id.code_icons;
      MultiIconsView codeIcons = ViewBindings.findChildViewById(rootView, id);
      if (codeIcons == null) {
        break missingId;
      }

      id = R.id.group_line;
      LeftAdditionLineView groupLine = ViewBindings.findChildViewById(rootView, id);
      if (groupLine == null) {
        break missingId;
      }

      id = R.id.group_merge;
      LinearLayout groupMerge = ViewBindings.findChildViewById(rootView, id);
      if (groupMerge == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.lb_horizontal_scroll_view;
      SyncHorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.ll_horizontal_content;
      LinearLayout horizontalContent = ViewBindings.findChildViewById(rootView, id);
      if (horizontalContent == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout moreLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.ll_stock_code;
      ConstraintLayout stockCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (stockCodeLayout == null) {
        break missingId;
      }

      id = R.id.ll_stock_name;
      ConstraintLayout stockNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (stockNameLayout == null) {
        break missingId;
      }

      id = R.id.name_icons;
      MultiIconsView nameIcons = ViewBindings.findChildViewById(rootView, id);
      if (nameIcons == null) {
        break missingId;
      }

      // Lookups follow the text order of the id names, so tv_column_100 is checked before
      // tv_column_11. If both are absent, the error names tv_column_100, even though its column
      // number is higher.
      id = R.id.tv_column_00;
      WealthBlurNumberTextView column00 = ViewBindings.findChildViewById(rootView, id);
      if (column00 == null) {
        break missingId;
      }

      id = R.id.tv_column_01;
      WealthBlurNumberTextView column01 = ViewBindings.findChildViewById(rootView, id);
      if (column01 == null) {
        break missingId;
      }

      id = R.id.tv_column_10;
      WealthBlurNumberTextView column10 = ViewBindings.findChildViewById(rootView, id);
      if (column10 == null) {
        break missingId;
      }

      id = R.id.tv_column_100;
      WealthBlurNumberTextView column100 = ViewBindings.findChildViewById(rootView, id);
      if (column100 == null) {
        break missingId;
      }

      id = R.id.tv_column_101;
      WealthBlurNumberTextView column101 = ViewBindings.findChildViewById(rootView, id);
      if (column101 == null) {
        break missingId;
      }

      id = R.id.tv_column_11;
      WealthBlurNumberTextView column11 = ViewBindings.findChildViewById(rootView, id);
      if (column11 == null) {
        break missingId;
      }

      id = R.id.tv_column_110;
      WealthBlurNumberTextView column110 = ViewBindings.findChildViewById(rootView, id);
      if (column110 == null) {
        break missingId;
      }

      id = R.id.tv_column_111;
      WealthBlurNumberTextView column111 = ViewBindings.findChildViewById(rootView, id);
      if (column111 == null) {
        break missingId;
      }

      id = R.id.tv_column_120;
      WealthBlurNumberTextView column120 = ViewBindings.findChildViewById(rootView, id);
      if (column120 == null) {
        break missingId;
      }

      id = R.id.tv_column_121;
      WealthBlurNumberTextView column121 = ViewBindings.findChildViewById(rootView, id);
      if (column121 == null) {
        break missingId;
      }

      id = R.id.tv_column_130;
      WealthBlurNumberTextView column130 = ViewBindings.findChildViewById(rootView, id);
      if (column130 == null) {
        break missingId;
      }

      id = R.id.tv_column_131;
      WealthBlurNumberTextView column131 = ViewBindings.findChildViewById(rootView, id);
      if (column131 == null) {
        break missingId;
      }

      id = R.id.tv_column_140;
      WealthBlurNumberTextView column140 = ViewBindings.findChildViewById(rootView, id);
      if (column140 == null) {
        break missingId;
      }

      id = R.id.tv_column_141;
      WealthBlurNumberTextView column141 = ViewBindings.findChildViewById(rootView, id);
      if (column141 == null) {
        break missingId;
      }

      id = R.id.tv_column_150;
      WealthBlurNumberTextView column150 = ViewBindings.findChildViewById(rootView, id);
      if (column150 == null) {
        break missingId;
      }

      id = R.id.tv_column_151;
      WealthBlurNumberTextView column151 = ViewBindings.findChildViewById(rootView, id);
      if (column151 == null) {
        break missingId;
      }

      id = R.id.tv_column_20;
      WealthBlurNumberTextView column20 = ViewBindings.findChildViewById(rootView, id);
      if (column20 == null) {
        break missingId;
      }

      id = R.id.tv_column_21;
      WealthBlurNumberTextView column21 = ViewBindings.findChildViewById(rootView, id);
      if (column21 == null) {
        break missingId;
      }

      id = R.id.tv_column_30;
      WealthBlurNumberTextView column30 = ViewBindings.findChildViewById(rootView, id);
      if (column30 == null) {
        break missingId;
      }

      id = R.id.tv_column_31;
      WealthBlurNumberTextView column31 = ViewBindings.findChildViewById(rootView, id);
      if (column31 == null) {
        break missingId;
      }

      id = R.id.tv_column_40;
      WealthBlurNumberTextView column40 = ViewBindings.findChildViewById(rootView, id);
      if (column40 == null) {
        break missingId;
      }

      id = R.id.tv_column_41;
      WealthBlurNumberTextView column41 = ViewBindings.findChildViewById(rootView, id);
      if (column41 == null) {
        break missingId;
      }

      id = R.id.tv_column_50;
      WealthBlurNumberTextView column50 = ViewBindings.findChildViewById(rootView, id);
      if (column50 == null) {
        break missingId;
      }

      id = R.id.tv_column_51;
      WealthBlurNumberTextView column51 = ViewBindings.findChildViewById(rootView, id);
      if (column51 == null) {
        break missingId;
      }

      id = R.id.tv_column_60;
      WealthBlurNumberTextView column60 = ViewBindings.findChildViewById(rootView, id);
      if (column60 == null) {
        break missingId;
      }

      id = R.id.tv_column_61;
      WealthBlurNumberTextView column61 = ViewBindings.findChildViewById(rootView, id);
      if (column61 == null) {
        break missingId;
      }

      id = R.id.tv_column_70;
      WealthBlurNumberTextView column70 = ViewBindings.findChildViewById(rootView, id);
      if (column70 == null) {
        break missingId;
      }

      id = R.id.tv_column_71;
      WealthBlurNumberTextView column71 = ViewBindings.findChildViewById(rootView, id);
      if (column71 == null) {
        break missingId;
      }

      id = R.id.tv_column_80;
      WealthBlurNumberTextView column80 = ViewBindings.findChildViewById(rootView, id);
      if (column80 == null) {
        break missingId;
      }

      id = R.id.tv_column_81;
      WealthBlurNumberTextView column81 = ViewBindings.findChildViewById(rootView, id);
      if (column81 == null) {
        break missingId;
      }

      id = R.id.tv_column_90;
      WealthBlurNumberTextView column90 = ViewBindings.findChildViewById(rootView, id);
      if (column90 == null) {
        break missingId;
      }

      id = R.id.tv_column_91;
      WealthBlurNumberTextView column91 = ViewBindings.findChildViewById(rootView, id);
      if (column91 == null) {
        break missingId;
      }

      id = R.id.tv_merge_count;
      AppCompatTextView mergeCount = ViewBindings.findChildViewById(rootView, id);
      if (mergeCount == null) {
        break missingId;
      }

      id = R.id.tv_merge_name;
      AppCompatTextView mergeName = ViewBindings.findChildViewById(rootView, id);
      if (mergeName == null) {
        break missingId;
      }

      id = R.id.tv_stock_code;
      AppCompatTextView stockCode = ViewBindings.findChildViewById(rootView, id);
      if (stockCode == null) {
        break missingId;
      }

      id = R.id.tv_stock_name;
      AppCompatTextView stockName = ViewBindings.findChildViewById(rootView, id);
      if (stockName == null) {
        break missingId;
      }

      id = R.id.view_touch_area;
      ConstraintLayout touchArea = ViewBindings.findChildViewById(rootView, id);
      if (touchArea == null) {
        break missingId;
      }

      // The argument order must match the constructor's parameter order exactly; the compiler
      // cannot catch a swap between two WealthBlurNumberTextView arguments.
      return new WealthLayoutStockHoldItemBinding(rootView, clLeft, codeIcons, groupLine, groupMerge,
          icon, horizontalScrollView, horizontalContent, moreLayout, stockCodeLayout,
          stockNameLayout, nameIcons, column00, column01, column10, column100, column101, column11,
          column110, column111, column120, column121, column130, column131, column140, column141,
          column150, column151, column20, column21, column30, column31, column40, column41, column50,
          column51, column60, column61, column70, column71, column80, column81, column90, column91,
          mergeCount, mergeName, stockCode, stockName, touchArea);
    }
    // getResourceName returns the full package:type/entry form, so for example the message ends in
    // id/tv_column_11 rather than showing the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, not as a resource exception, so code that
    // catches by type must catch NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
