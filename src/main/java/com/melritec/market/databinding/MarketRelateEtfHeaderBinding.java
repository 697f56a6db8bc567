/*
 * Binds the market_relate_etf_header layout, whose root is a ConstraintLayout. It exposes a name
 * label, a horizontal scroll view with a divider layout of group indicators, and the barrier and
 * spacer views used in that header's constraints. inflate creates the layout detached, optionally
 * adds it to a parent, then calls bind. bind resolves all five children by ID and throws with the
 * resource name of the first one it cannot find, so any returned binding has every field set.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.linearlayout.DividerLinearLayout;
import com.melritec.android.libui.scroll.SyncHorizontalScrollView;
import com.melritec.market.R;

public final class MarketRelateEtfHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DividerLinearLayout groupIndicator;

  @NonNull
  public final SyncHorizontalScrollView groupIndicatorScroll;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final Barrier scrollBarrier;

  @NonNull
  public final Space scrollSpace;

  /**
   * The parameter order differs from the field declaration order; bind passes groupIndicator,
   * groupIndicatorScroll, scrollBarrier, scrollSpace, nameText in this order.
   */
  private MarketRelateEtfHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull DividerLinearLayout groupIndicator,
      @NonNull SyncHorizontalScrollView groupIndicatorScroll, @NonNull Barrier scrollBarrier,
      @NonNull Space scrollSpace, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.groupIndicator = groupIndicator;
    this.groupIndicatorScroll = groupIndicatorScroll;
    this.scrollBarrier = scrollBarrier;
    this.scrollSpace = scrollSpace;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketRelateEtfHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketRelateEtfHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the binding root is the layout's ConstraintLayout; when attachToParent
    // is set, parent.addView attaches it afterwards.
    View root = inflater.inflate(R.layout.market_relate_etf_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketRelateEtfHeaderBinding bind(@NonNull View rootView) {
    // Resolve each required child; on the first miss, report its resource name.
    int id;
    // Five lookups run in the fixed order group_indicator, group_indicator_scroll, scroll_barrie,
    // scroll_space_1, tv_name. Each break leaves id on the view that failed; for example, if both
    // the barrier and tv_name are missing, only scroll_barrie is reported.
    missingId: {
      id = R.id.group_indicator;
      DividerLinearLayout groupIndicator = ViewBindings.findChildViewById(rootView, id);
      if (groupIndicator == null) {
        break missingId;
      }

      id = R.id.group_indicator_scroll;
      SyncHorizontalScrollView groupIndicatorScroll = ViewBindings.findChildViewById(rootView, id);
      if (groupIndicatorScroll == null) {
        break missingId;
      }

      // The resource ID is scroll_barrie as declared in the layout resources, while the field is
      // named scrollBarrier.
      id = R.id.scroll_barrie;
      Barrier scrollBarrier = ViewBindings.findChildViewById(rootView, id);
      if (scrollBarrier == null) {
        break missingId;
      }

      id = R.id.scroll_space_1;
      Space scrollSpace = ViewBindings.findChildViewById(rootView, id);
      if (scrollSpace == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new MarketRelateEtfHeaderBinding((ConstraintLayout) rootView, groupIndicator,
          groupIndicatorScroll, scrollBarrier, scrollSpace, nameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
