/*
 * Gives typed references to two child views of the deal condition toggle layout: a DealToggleView
 * and a title text view. The layout's children are inflated straight into the caller's parent, and
 * bind then looks up each child inside that parent. As a result, getRoot returns the parent and
 * not a separate root view.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.mdtrade.widget.normal.DealToggleView;
import com.melritec.trade.R;

public final class ItemDealConditionToggleViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final DealToggleView siToggle;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemDealConditionToggleViewBinding(@NonNull View rootView,
      @NonNull DealToggleView siToggle, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.siToggle = siToggle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDealConditionToggleViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it holding the ID of the first child not
    // found, and the message below names that child.
    missingId: {
      id = R.id.si_toggle;
      DealToggleView siToggle = ViewBindings.findChildViewById(rootView, id);
      if (siToggle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemDealConditionToggleViewBinding(rootView, siToggle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemDealConditionToggleViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout is always attached to parent, which is why a null parent is rejected first and
    // why bind searches from parent.
    inflater.inflate(R.layout.item_deal_condition_toggle_view, parent);
    return bind(parent);
  }
}
