/*
 * Binds the four text views of the fund list item layout, which is inflated straight into a
 * caller-supplied parent. Its root is typed as a plain View and, after inflate, is the parent
 * itself, so bind searches the whole parent for the item's ids.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

public final class MarketLayoutFundRecItemBinding implements ViewBinding {
  @NonNull
  private final View root;

  @NonNull
  public final AppCompatTextView fundItemAssets;

  @NonNull
  public final TextView fundDate;

  @NonNull
  public final AppCompatTextView fundItemName;

  @NonNull
  public final TextView fundRate;

  private MarketLayoutFundRecItemBinding(@NonNull View root,
      @NonNull AppCompatTextView fundItemAssets, @NonNull TextView fundDate,
      @NonNull AppCompatTextView fundItemName, @NonNull TextView fundRate) {
    this.root = root;
    this.fundItemAssets = fundItemAssets;
    this.fundDate = fundDate;
    this.fundItemName = fundItemName;
    this.fundRate = fundRate;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static MarketLayoutFundRecItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null at runtime, so this check fails fast before
    // inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent and no attach flag, the inflater adds the layout's views to parent
    // and returns parent, which is why bind receives parent rather than a new item view.
    inflater.inflate(R.layout.market_layout_fund_rec_item, parent);
    return bind(parent);
  }

  /**
   * rootView is not cast, so any View works as root; if the root holds several item copies, the
   * lookups yield only one view per id.
   */
  @NonNull
  public static MarketLayoutFundRecItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.market_iv_fund_item_assets;
      AppCompatTextView fundItemAssets = ViewBindings.findChildViewById(rootView, id);
      if (fundItemAssets == null) {
        break missingId;
      }

      id = R.id.market_tv_fund_date;
      TextView fundDate = ViewBindings.findChildViewById(rootView, id);
      if (fundDate == null) {
        break missingId;
      }

      id = R.id.market_tv_fund_item_name;
      AppCompatTextView fundItemName = ViewBindings.findChildViewById(rootView, id);
      if (fundItemName == null) {
        break missingId;
      }

      id = R.id.market_tv_fund_rate;
      TextView fundRate = ViewBindings.findChildViewById(rootView, id);
      if (fundRate == null) {
        break missingId;
      }

      // rootView is stored as given; when called from inflate it is the parent, not a view created
      // from this layout.
      return new MarketLayoutFundRecItemBinding(rootView, fundItemAssets, fundDate, fundItemName, fundRate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
