/*
 * Gives typed access to a segmented control and a text view inside the deal toggle layout. inflate
 * adds the layout's children directly to the given parent and binds against it, so that parent
 * becomes the binding root. bind checks the segmented control first, then the text view, and
 * throws on the first one missing.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.trade.R;

import global.longbridge.libpierui.segment.SegmentedControlView;

public final class ItemDealToggleViewBinding implements ViewBinding {
  /**
   * Whatever view bind received; after inflate this is the parent the layout was added to.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final SegmentedControlView segmentControlView;

  @NonNull
  public final AppCompatTextView tvNotEnable;

  private ItemDealToggleViewBinding(@NonNull View rootView,
      @NonNull SegmentedControlView segmentControlView, @NonNull AppCompatTextView tvNotEnable) {
    this.rootView = rootView;
    this.segmentControlView = segmentControlView;
    this.tvNotEnable = tvNotEnable;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDealToggleViewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID to id first, so after a break id still names the missing child,
    // for example the text view if only the segmented control was found.
    missingId: {
      id = R.id.segment_control_view;
      SegmentedControlView segmentControlView = ViewBindings.findChildViewById(rootView, id);
      if (segmentControlView == null) {
        break missingId;
      }

      id = R.id.tv_not_enable;
      AppCompatTextView tvNotEnable = ViewBindings.findChildViewById(rootView, id);
      if (tvNotEnable == null) {
        break missingId;
      }

      return new ItemDealToggleViewBinding(rootView, segmentControlView, tvNotEnable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemDealToggleViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // No detached form exists: the layout always joins parent, and parent is what bind searches.
    inflater.inflate(R.layout.item_deal_toggle_view, parent);
    return bind(parent);
  }
}
