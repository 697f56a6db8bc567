/*
 * Binds a stock row shown inside news, whose views are inflated straight into a caller-supplied
 * parent. inflate requires that parent, attaches the layout's children to it, then binds the
 * parent itself. bind looks up sixteen views by id in a fixed order, breaking out of the labeled
 * block at the first one absent. The id variable still holds that view's id, which becomes its
 * resource name in a NullPointerException. A binding is built only when every lookup succeeds.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class MarketViewStockInNewsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView itemTypeView;

  @NonNull
  public final ProgressBar followProgress;

  @NonNull
  public final ImageView followStatus;

  @NonNull
  public final LinearLayout itemRight;

  @NonNull
  public final RelativeLayout newsFollowStatus;

  @NonNull
  public final RelativeLayout typeNameLayout;

  @NonNull
  public final TextView counterId;

  @NonNull
  public final TextView delay;

  @NonNull
  public final AppCompatTextView itemName;

  @NonNull
  public final TextView preAfter;

  @NonNull
  public final AppCompatTextView preAfterPrice;

  @NonNull
  public final AppCompatTextView preAfterRate;

  @NonNull
  public final AppCompatTextView price;

  @NonNull
  public final AppCompatTextView rate;

  @NonNull
  public final RelativeLayout stockContent;

  /**
   * Typed as a plain View, so any view class under that id is accepted.
   */
  @NonNull
  public final View gradient;

  private MarketViewStockInNewsBinding(@NonNull View rootView, @NonNull TextView itemTypeView,
      @NonNull ProgressBar followProgress, @NonNull ImageView followStatus,
      @NonNull LinearLayout itemRight, @NonNull RelativeLayout newsFollowStatus,
      @NonNull RelativeLayout typeNameLayout, @NonNull TextView counterId, @NonNull TextView delay,
      @NonNull AppCompatTextView itemName, @NonNull TextView preAfter,
      @NonNull AppCompatTextView preAfterPrice, @NonNull AppCompatTextView preAfterRate,
      @NonNull AppCompatTextView price, @NonNull AppCompatTextView rate,
      @NonNull RelativeLayout stockContent, @NonNull View gradient) {
    this.rootView = rootView;
    this.itemTypeView = itemTypeView;
    this.followProgress = followProgress;
    this.followStatus = followStatus;
    this.itemRight = itemRight;
    this.newsFollowStatus = newsFollowStatus;
    this.typeNameLayout = typeNameLayout;
    this.counterId = counterId;
    this.delay = delay;
    this.itemName = itemName;
    this.preAfter = preAfter;
    this.preAfterPrice = preAfterPrice;
    this.preAfterRate = preAfterRate;
    this.price = price;
    this.rate = rate;
    this.stockContent = stockContent;
    this.gradient = gradient;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketViewStockInNewsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull does not stop a null at runtime. This check fails fast with "parent" as the
    // message, because the layout must be inflated into an existing container.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent when parent is non-null, so the inflated views
    // become children of parent. That is why the next line binds parent.
    inflater.inflate(R.layout.market_view_stock_in_news, parent);
    // findChildViewById searches the children of parent and their descendants in child order. If
    // parent already holds a view with one of these ids in an earlier child, that view is
    // returned.
    return bind(parent);
  }

  @NonNull
  public static MarketViewStockInNewsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a failure can report which view is missing.
    int id;
    // A break out of this block skips the constructor and falls through to the error path below.
    missingId: {
      // The lookups run in this order, so when several views are absent, the id reported is the
      // first missing one in this sequence.
      id = R.id.market_iv_market_item_type;
      TextView itemTypeView = ViewBindings.findChildViewById(rootView, id);
      if (itemTypeView == null) {
        break missingId;
      }

      // Every lookup below follows the same pattern: set id, find the view, and break on null.
      id = R.id.market_iv_stock_follow_progress;
      ProgressBar followProgress = ViewBindings.findChildViewById(rootView, id);
      if (followProgress == null) {
        break missingId;
      }

      id = R.id.market_iv_stock_follow_status;
      ImageView followStatus = ViewBindings.findChildViewById(rootView, id);
      if (followStatus == null) {
        break missingId;
      }

      id = R.id.market_ll_market_item_right;
      LinearLayout itemRight = ViewBindings.findChildViewById(rootView, id);
      if (itemRight == null) {
        break missingId;
      }

      id = R.id.market_news_stock_follow_status;
      RelativeLayout newsFollowStatus = ViewBindings.findChildViewById(rootView, id);
      if (newsFollowStatus == null) {
        break missingId;
      }

      id = R.id.market_rl_type_name;
      RelativeLayout typeNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (typeNameLayout == null) {
        break missingId;
      }

      id = R.id.market_tv_market_item_counter_id;
      TextView counterId = ViewBindings.findChildViewById(rootView, id);
      if (counterId == null) {
        break missingId;
      }

      id = R.id.market_tv_market_item_delay;
      TextView delay = ViewBindings.findChildViewById(rootView, id);
      if (delay == null) {
        break missingId;
      }

      id = R.id.market_tv_market_item_name;
      AppCompatTextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.market_tv_market_item_pre_after;
      TextView preAfter = ViewBindings.findChildViewById(rootView, id);
      if (preAfter == null) {
        break missingId;
      }

      id = R.id.market_tv_market_item_pre_after_price;
      AppCompatTextView preAfterPrice = ViewBindings.findChildViewById(rootView, id);
      if (preAfterPrice == null) {
        break missingId;
      }

      id = R.id.market_tv_market_item_pre_after_rate;
      AppCompatTextView preAfterRate = ViewBindings.findChildViewById(rootView, id);
      if (preAfterRate == null) {
        break missingId;
      }

      id = R.id.market_tv_market_item_price;
      AppCompatTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.market_tv_market_item_rate;
      AppCompatTextView rate = ViewBindings.findChildViewById(rootView, id);
      if (rate == null) {
        break missingId;
      }

      id = R.id.market_view_stock_content;
      RelativeLayout stockContent = ViewBindings.findChildViewById(rootView, id);
      if (stockContent == null) {
        break missingId;
      }

      id = R.id.market_view_stock_gradient;
      View gradient = ViewBindings.findChildViewById(rootView, id);
      if (gradient == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned non-null views.
      return new MarketViewStockInNewsBinding(rootView, itemTypeView, followProgress, followStatus,
          itemRight, newsFollowStatus, typeNameLayout, counterId, delay, itemName, preAfter,
          preAfterPrice, preAfterRate, price, rate, stockContent, gradient);
    }
    // id still holds the value from the failed lookup. getResourceName turns it into a readable
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view surfaces here as a NullPointerException naming the id, rather than as a
    // null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
