/*
 * Wraps the views of a stock item layout whose children are inflated straight into a
 * caller-supplied parent, so that parent becomes the binding root. inflate attaches the layout to
 * the parent and hands the parent to bind. bind looks up each view by id below that root. It
 * either builds the binding with all ten views or throws, naming the first view it could not find.
 * Callers then read the public fields directly; nothing is looked up again after construction.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melritec.market.R;

/**
 * View binding for market_item_hot_stock_thing (a merge layout inflated into HotStockItemViewThing):
 * the stock's market, code, name, the event time, reason, change and its label, the labels row and
 * the related article.
 */
public final class MarketItemHotStockThingBinding implements ViewBinding {
  /**
   * The view given to bind; through inflate this is the parent, since the layout's own views
   * become its children.
   */
  @NonNull
  private final View rootView;
  @NonNull
  public final TextView tvMarket;
  @NonNull
  public final TextView tvCode;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final TextView tvTime;
  @NonNull
  public final TextView tvReason;
  @NonNull
  public final TextView tvChange;
  @NonNull
  public final TextView tvChangeLabel;
  /**
   * Typed as plain View, so bind accepts any widget class found under label_area, while the
   * TextView and LinearLayout lookups fail with a ClassCastException on a class mismatch.
   */
  @NonNull
  public final View labelArea;
  @NonNull
  public final LinearLayout labelContainer;
  @NonNull
  public final TextView tvArticle;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private MarketItemHotStockThingBinding(@NonNull View rootView, @NonNull TextView tvMarket,
      @NonNull TextView tvCode, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull TextView tvReason, @NonNull TextView tvChange, @NonNull TextView tvChangeLabel,
      @NonNull View labelArea, @NonNull LinearLayout labelContainer, @NonNull TextView tvArticle) {
    this.rootView = rootView;
    this.tvMarket = tvMarket;
    this.tvCode = tvCode;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvReason = tvReason;
    this.tvChange = tvChange;
    this.tvChangeLabel = tvChangeLabel;
    this.labelArea = labelArea;
    this.labelContainer = labelContainer;
    this.tvArticle = tvArticle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is required because the inflater attaches the layout's children to it. Calling this
   * twice on one parent adds a second set of children, and bind then returns the first match of
   * each id in child order.
   */
  @NonNull
  public static MarketItemHotStockThingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    inflater.inflate(R.layout.market_item_hot_stock_thing, parent);
    return bind(parent);
  }

  /**
   * ViewBindings.findChildViewById searches only the children of rootView and their descendants,
   * so an id carried by rootView itself is not matched.
   */
  @NonNull
  public static MarketItemHotStockThingBinding bind(@NonNull View rootView) {
    int id = R.id.tv_market;
    TextView tvMarket = ViewBindings.findChildViewById(rootView, id);
    TextView tvCode = ViewBindings.findChildViewById(rootView, id = R.id.tv_code);
    TextView tvName = ViewBindings.findChildViewById(rootView, id = R.id.tv_name);
    TextView tvTime = ViewBindings.findChildViewById(rootView, id = R.id.tv_time);
    TextView tvReason = ViewBindings.findChildViewById(rootView, id = R.id.tv_reason);
    TextView tvChange = ViewBindings.findChildViewById(rootView, id = R.id.tv_change);
    TextView tvChangeLabel = ViewBindings.findChildViewById(rootView, id = R.id.tv_change_label);
    View labelArea = ViewBindings.findChildViewById(rootView, id = R.id.label_area);
    LinearLayout labelContainer = ViewBindings.findChildViewById(rootView, id = R.id.label_container);
    TextView tvArticle = ViewBindings.findChildViewById(rootView, id = R.id.tv_article);
    // All ten views are required; a layout variant that lacks any of them fails here rather than
    // leaving a null in a @NonNull field.
    if (tvMarket == null || tvCode == null || tvName == null || tvTime == null || tvReason == null
        || tvChange == null || tvChangeLabel == null || labelArea == null || labelContainer == null
        || tvArticle == null) {
      // Picks the first missing view in field order; with tv_code and tv_article both absent, the
      // message names tv_code only.
      id = tvMarket == null ? R.id.tv_market : tvCode == null ? R.id.tv_code
          : tvName == null ? R.id.tv_name : tvTime == null ? R.id.tv_time
          : tvReason == null ? R.id.tv_reason : tvChange == null ? R.id.tv_change
          : tvChangeLabel == null ? R.id.tv_change_label : labelArea == null ? R.id.label_area
          : labelContainer == null ? R.id.label_container : R.id.tv_article;
      // getResourceName yields the full package:type/entry form of the id, which is appended to
      // the message text.
      throw new NullPointerException("Missing required view with ID: "
          .concat(rootView.getResources().getResourceName(id)));
    }
    return new MarketItemHotStockThingBinding(rootView, tvMarket, tvCode, tvName, tvTime, tvReason,
        tvChange, tvChangeLabel, labelArea, labelContainer, tvArticle);
  }
}
