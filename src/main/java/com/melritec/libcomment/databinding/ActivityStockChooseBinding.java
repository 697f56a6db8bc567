/*
 * Binds the activity_stock_choose layout to typed references for its required child views. inflate
 * builds the view tree, adds it to a parent if asked, and passes the root to bind. bind looks up
 * each child by id and returns a binding with every field set, or throws a NullPointerException
 * naming the first id it could not find. The root must be a LinearLayout, and the row found under
 * ll_current_stock is exposed as its own nested binding instead of a plain view. Callers read the
 * public final fields, and nothing is looked up again after construction.
 */
package com.melritec.libcomment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.melritec.common.uiLib.CustomTitleBar;
import com.melritec.common.uiLib.DataErrorView;
import com.melritec.libcomment.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityStockChooseBinding implements ViewBinding {
  /**
   * The top of the inflated tree; it is kept private, so callers reach it only through getRoot,
   * which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTitleBar titleBar;

  @NonNull
  public final FrameLayout searchFrame;

  /**
   * The binding for the included row found under ll_current_stock; that row's own views are
   * reached through this object, not through fields of this class.
   */
  @NonNull
  public final MarketItemStockChooseBinding currentStockItem;

  @NonNull
  public final EditText stockSearchInput;

  @NonNull
  public final ImageView stockSearchClear;

  @NonNull
  public final RecyclerView followsList;

  @NonNull
  public final RecyclerView latestList;

  @NonNull
  public final DataErrorView searchErrorView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ConsecutiveScrollerLayout scrollerLayout;

  @NonNull
  public final TextView allFollowsText;

  @NonNull
  public final TextView currentStockText;

  @NonNull
  public final TextView latestStockText;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null
   * and no instance is ever partly filled.
   */
  private ActivityStockChooseBinding(@NonNull LinearLayout rootView, @NonNull CustomTitleBar titleBar,
      @NonNull FrameLayout searchFrame, @NonNull MarketItemStockChooseBinding currentStockItem,
      @NonNull EditText stockSearchInput, @NonNull ImageView stockSearchClear,
      @NonNull RecyclerView followsList, @NonNull RecyclerView latestList,
      @NonNull DataErrorView searchErrorView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ConsecutiveScrollerLayout scrollerLayout, @NonNull TextView allFollowsText,
      @NonNull TextView currentStockText, @NonNull TextView latestStockText) {
    this.rootView = rootView;
    this.titleBar = titleBar;
    this.searchFrame = searchFrame;
    this.currentStockItem = currentStockItem;
    this.stockSearchInput = stockSearchInput;
    this.stockSearchClear = stockSearchClear;
    this.followsList = followsList;
    this.latestList = latestList;
    this.searchErrorView = searchErrorView;
    this.refreshLayout = refreshLayout;
    this.scrollerLayout = scrollerLayout;
    this.allFollowsText = allFollowsText;
    this.currentStockText = currentStockText;
    this.latestStockText = latestStockText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params derived from a parent and stays
   * detached.
   */
  @NonNull
  public static ActivityStockChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStockChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and then adds the view itself. The parent is still
    // passed so the inflater can build layout params for the root. When attachToParent is true,
    // parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_stock_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the views in a fixed order, and id always holds the id being checked, so when a lookup
   * returns null the break leaves id naming the first missing view. Example: if custom_title_bar
   * is found but fl_search is not, id is fl_search on exit and the exception message ends with
   * id/fl_search.
   */
  @NonNull
  public static ActivityStockChooseBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.custom_title_bar;
      CustomTitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.fl_search;
      FrameLayout searchFrame = ViewBindings.findChildViewById(rootView, id);
      if (searchFrame == null) {
        break missingId;
      }

      id = R.id.ll_current_stock;
      View currentStockItem = ViewBindings.findChildViewById(rootView, id);
      if (currentStockItem == null) {
        break missingId;
      }
      // The included row is wrapped in its binding as soon as it is found, before the later
      // lookups run.
      MarketItemStockChooseBinding binding_currentStockItem = MarketItemStockChooseBinding.bind(currentStockItem);

      id = R.id.market_et_stock_search;
      EditText stockSearchInput = ViewBindings.findChildViewById(rootView, id);
      if (stockSearchInput == null) {
        break missingId;
      }

      id = R.id.market_iv_stock_search_clear;
      ImageView stockSearchClear = ViewBindings.findChildViewById(rootView, id);
      if (stockSearchClear == null) {
        break missingId;
      }

      id = R.id.market_rv_follows;
      RecyclerView followsList = ViewBindings.findChildViewById(rootView, id);
      if (followsList == null) {
        break missingId;
      }

      id = R.id.market_rv_latest;
      RecyclerView latestList = ViewBindings.findChildViewById(rootView, id);
      if (latestList == null) {
        break missingId;
      }

      id = R.id.market_stock_search_data_error;
      DataErrorView searchErrorView = ViewBindings.findChildViewById(rootView, id);
      if (searchErrorView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scroller_layout;
      ConsecutiveScrollerLayout scrollerLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollerLayout == null) {
        break missingId;
      }

      id = R.id.tv_all_follows;
      TextView allFollowsText = ViewBindings.findChildViewById(rootView, id);
      if (allFollowsText == null) {
        break missingId;
      }

      id = R.id.tv_current_stock;
      TextView currentStockText = ViewBindings.findChildViewById(rootView, id);
      if (currentStockText == null) {
        break missingId;
      }

      id = R.id.tv_stock_latest;
      TextView latestStockText = ViewBindings.findChildViewById(rootView, id);
      if (latestStockText == null) {
        break missingId;
      }

      // This is reached only when all thirteen child lookups have succeeded. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityStockChooseBinding((LinearLayout) rootView, titleBar, searchFrame,
          binding_currentStockItem, stockSearchInput, stockSearchClear, followsList, latestList,
          searchErrorView, refreshLayout, scrollerLayout, allFollowsText, currentStockText,
          latestStockText);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. It
    // throws Resources.NotFoundException instead if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
