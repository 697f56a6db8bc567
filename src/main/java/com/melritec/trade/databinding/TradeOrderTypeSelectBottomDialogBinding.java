/*
 * Binds the trade_order_type_select_bottom_dialog layout to six public view fields over a
 * LinearLayout root. inflate builds the view tree and passes its root to bind. bind searches for
 * five children by id, in order, and throws a NullPointerException naming the first one that is
 * absent. The sixth field, container, is not looked up; it is the root itself. Fields are final
 * and set only through the private constructor.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.recyclerview.MaxHeightRecyclerView;
import com.melritec.trade.R;

import global.longbridge.libpierui.segment.SegmentedControlView;

public final class TradeOrderTypeSelectBottomDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final ImageView modelIcon;

  @NonNull
  public final MaxHeightRecyclerView recyclerView;

  @NonNull
  public final SegmentedControlView segmentTab;

  @NonNull
  public final TextView titleView;

  /**
   * This is the same object that getRoot() returns, exposed a second time under this name.
   */
  @NonNull
  public final LinearLayout container;

  private TradeOrderTypeSelectBottomDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeIcon, @NonNull ImageView modelIcon,
      @NonNull MaxHeightRecyclerView recyclerView, @NonNull SegmentedControlView segmentTab,
      @NonNull TextView titleView, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.modelIcon = modelIcon;
    this.recyclerView = recyclerView;
    this.segmentTab = segmentTab;
    this.titleView = titleView;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeOrderTypeSelectBottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeOrderTypeSelectBottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the inflated LinearLayout and not parent. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.trade_order_type_select_bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeOrderTypeSelectBottomDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Order decides the reported id. If the close and model icons are both absent, only
    // common_iv_close is named.
    missingId: {
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, R.id.common_iv_close);
      if (closeIcon == null) {
        id = R.id.common_iv_close;
        break missingId;
      }

      ImageView modelIcon = ViewBindings.findChildViewById(rootView, R.id.iv_model);
      if (modelIcon == null) {
        id = R.id.iv_model;
        break missingId;
      }

      // The id is spelled recycle_view in the layout; the lookup must match that spelling, not the
      // field name.
      MaxHeightRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycle_view);
      if (recyclerView == null) {
        id = R.id.recycle_view;
        break missingId;
      }

      SegmentedControlView segmentTab = ViewBindings.findChildViewById(rootView, R.id.segment_tab);
      if (segmentTab == null) {
        id = R.id.segment_tab;
        break missingId;
      }

      // R.id.tv_title is shared with other layouts in this package, but the search stays under
      // this rootView.
      TextView titleView = ViewBindings.findChildViewById(rootView, R.id.tv_title);
      if (titleView == null) {
        id = R.id.tv_title;
        break missingId;
      }

      // No lookup or null check is needed here, because rootView is non-null by contract. The cast
      // throws ClassCastException if the layout root is not a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      return new TradeOrderTypeSelectBottomDialogBinding((LinearLayout) rootView, closeIcon,
          modelIcon, recyclerView, segmentTab, titleView, container);
    }
    // The message carries the resource name, ending in id/ and the entry name, so the missing view
    // can be found in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
