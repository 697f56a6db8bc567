/*
 * Binds the views of the account_activity_market_setting layout to typed final fields, so callers
 * can reach them without doing their own lookups. An instance comes either from inflate, which
 * builds the layout and hands its root to bind, or from bind called on an existing view tree. bind
 * looks up each of sixteen child ids in a fixed order. It builds the holder only when all of them
 * are found, and otherwise throws a NullPointerException that names the first missing id. The
 * fields are set once in the private constructor and never reassigned.
 */
package com.melritec.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.account.R;
import com.melritec.android.libui.item.CommonListItemView;

/**
 * The constructor is private, so instances come only from bind, either directly or through
 * inflate. Each one holds one reference for every required view of the layout.
 */
public final class AccountActivityMarketSettingBinding implements ViewBinding {
  /**
   * This is the top of the tree and is returned by getRoot. bind casts the view it is given to
   * LinearLayout, so a root of any other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and groupRedUp are typed as plain View, so a caller must cast them before using any
   * subclass-specific method.
   */
  @NonNull
  public final View groupGreenUp;

  @NonNull
  public final View groupRedUp;

  @NonNull
  public final CommonListItemView itemChartSet;

  @NonNull
  public final CommonListItemView itemFollow;

  @NonNull
  public final CommonListItemView itemFollowListSort;

  @NonNull
  public final CommonListItemView itemQuoteChangeSetting;

  @NonNull
  public final CommonListItemView itemStockMarketSetting;

  @NonNull
  public final CommonListItemView itemStockPageSetting;

  @NonNull
  public final CommonListItemView itemStockRemindSetting;

  @NonNull
  public final CommonListItemView itemStockWatchlistSetting;

  @NonNull
  public final CommonListItemView itemUpDownColor;

  @NonNull
  public final TextView tvGreenDown;

  @NonNull
  public final TextView tvGreenUp;

  @NonNull
  public final TextView tvRaiseColor;

  @NonNull
  public final TextView tvRedDown;

  @NonNull
  public final TextView tvRedUp;

  private AccountActivityMarketSettingBinding(@NonNull LinearLayout rootView,
      @NonNull View groupGreenUp, @NonNull View groupRedUp, @NonNull CommonListItemView itemChartSet,
      @NonNull CommonListItemView itemFollow, @NonNull CommonListItemView itemFollowListSort,
      @NonNull CommonListItemView itemQuoteChangeSetting,
      @NonNull CommonListItemView itemStockMarketSetting,
      @NonNull CommonListItemView itemStockPageSetting,
      @NonNull CommonListItemView itemStockRemindSetting,
      @NonNull CommonListItemView itemStockWatchlistSetting,
      @NonNull CommonListItemView itemUpDownColor, @NonNull TextView tvGreenDown,
      @NonNull TextView tvGreenUp, @NonNull TextView tvRaiseColor, @NonNull TextView tvRedDown,
      @NonNull TextView tvRedUp) {
    this.rootView = rootView;
    this.groupGreenUp = groupGreenUp;
    this.groupRedUp = groupRedUp;
    this.itemChartSet = itemChartSet;
    this.itemFollow = itemFollow;
    this.itemFollowListSort = itemFollowListSort;
    this.itemQuoteChangeSetting = itemQuoteChangeSetting;
    this.itemStockMarketSetting = itemStockMarketSetting;
    this.itemStockPageSetting = itemStockPageSetting;
    this.itemStockRemindSetting = itemStockRemindSetting;
    this.itemStockWatchlistSetting = itemStockWatchlistSetting;
    this.itemUpDownColor = itemUpDownColor;
    this.tvGreenDown = tvGreenDown;
    this.tvGreenUp = tvGreenUp;
    this.tvRaiseColor = tvRaiseColor;
    this.tvRedDown = tvRedDown;
    this.tvRedUp = tvRedUp;
  }

  /**
   * Returns the same root object that was passed to bind, typed as LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no parent-derived layout params and is not attached anywhere.
   */
  @NonNull
  public static AccountActivityMarketSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountActivityMarketSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater build the root's layout params
    // from the parent. It also makes inflate return the layout root itself rather than the parent,
    // and bind needs that root.
    View root = inflater.inflate(R.layout.account_activity_market_setting, parent, false);
    // Attaching by hand keeps the inflated root as the value handed to bind. When attachToParent
    // is true, the caller must pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Performs no inflation. It works on any view tree that contains these ids.
   */
  @NonNull
  public static AccountActivityMarketSettingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a failed lookup can report its name.
    int id;
    // A null lookup breaks out of this block, which skips the constructor and falls through to the
    // error path below. The block is left normally only by the return.
    missingId: {
      // Lookups stop at the first miss. For example, if item_follow is absent, the first three
      // views are found and id stays at R.id.item_follow. The error then names item_follow even if
      // later views are also missing.
      id = R.id.group_green_up;
      View groupGreenUp = ViewBindings.findChildViewById(rootView, id);
      if (groupGreenUp == null) {
        break missingId;
      }

      id = R.id.group_red_up;
      View groupRedUp = ViewBindings.findChildViewById(rootView, id);
      if (groupRedUp == null) {
        break missingId;
      }

      id = R.id.item_chart_set;
      CommonListItemView itemChartSet = ViewBindings.findChildViewById(rootView, id);
      if (itemChartSet == null) {
        break missingId;
      }

      id = R.id.item_follow;
      CommonListItemView itemFollow = ViewBindings.findChildViewById(rootView, id);
      if (itemFollow == null) {
        break missingId;
      }

      id = R.id.item_follow_list_sort;
      CommonListItemView itemFollowListSort = ViewBindings.findChildViewById(rootView, id);
      if (itemFollowListSort == null) {
        break missingId;
      }

      id = R.id.item_quote_change_setting;
      CommonListItemView itemQuoteChangeSetting = ViewBindings.findChildViewById(rootView, id);
      if (itemQuoteChangeSetting == null) {
        break missingId;
      }

      id = R.id.item_stock_market_setting;
      CommonListItemView itemStockMarketSetting = ViewBindings.findChildViewById(rootView, id);
      if (itemStockMarketSetting == null) {
        break missingId;
      }

      id = R.id.item_stock_page_setting;
      CommonListItemView itemStockPageSetting = ViewBindings.findChildViewById(rootView, id);
      if (itemStockPageSetting == null) {
        break missingId;
      }

      id = R.id.item_stock_remind_setting;
      CommonListItemView itemStockRemindSetting = ViewBindings.findChildViewById(rootView, id);
      if (itemStockRemindSetting == null) {
        break missingId;
      }

      id = R.id.item_stock_watchlist_setting;
      CommonListItemView itemStockWatchlistSetting = ViewBindings.findChildViewById(rootView, id);
      if (itemStockWatchlistSetting == null) {
        break missingId;
      }

      id = R.id.item_up_down_color;
      CommonListItemView itemUpDownColor = ViewBindings.findChildViewById(rootView, id);
      if (itemUpDownColor == null) {
        break missingId;
      }

      id = R.id.tv_green_down;
      TextView tvGreenDown = ViewBindings.findChildViewById(rootView, id);
      if (tvGreenDown == null) {
        break missingId;
      }

      id = R.id.tv_green_up;
      TextView tvGreenUp = ViewBindings.findChildViewById(rootView, id);
      if (tvGreenUp == null) {
        break missingId;
      }

      id = R.id.tv_raise_color;
      TextView tvRaiseColor = ViewBindings.findChildViewById(rootView, id);
      if (tvRaiseColor == null) {
        break missingId;
      }

      id = R.id.tv_red_down;
      TextView tvRedDown = ViewBindings.findChildViewById(rootView, id);
      if (tvRedDown == null) {
        break missingId;
      }

      id = R.id.tv_red_up;
      TextView tvRedUp = ViewBindings.findChildViewById(rootView, id);
      if (tvRedUp == null) {
        break missingId;
      }

      return new AccountActivityMarketSettingBinding((LinearLayout) rootView, groupGreenUp,
          groupRedUp, itemChartSet, itemFollow, itemFollowListSort, itemQuoteChangeSetting,
          itemStockMarketSetting, itemStockPageSetting, itemStockRemindSetting,
          itemStockWatchlistSetting, itemUpDownColor, tvGreenDown, tvGreenUp, tvRaiseColor,
          tvRedDown, tvRedUp);
    }
    // Turns the numeric id into its full resource name (package, type and entry) so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on this path. A missing view reaches the caller as an unchecked
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
