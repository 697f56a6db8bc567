/*
 * Holds a ConstraintLayout root and ten child views of the financial top view layout using
 * ViewBinding, so there is no rebind cycle or dirty state. inflate creates the view tree and
 * passes its root to bind. bind looks up each required child by id in a fixed order, and the first
 * missing id stops the lookup and throws a NullPointerException that names that resource.
 * Instances come only from these static methods because the constructor is private.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.marquee.MarqueTextView;
import com.melritec.market.R;

public final class MarketFinancialTopViewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, as the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout root;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so hiding it
   * hides all of them together.
   */
  @NonNull
  public final Group marketStatusGroup;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView downArrow;

  @NonNull
  public final ImageView marketIcon;

  @NonNull
  public final TextView lastPriceChange;

  @NonNull
  public final TextView liteLabel;

  @NonNull
  public final TextView marketStatus;

  @NonNull
  public final TextView marketTime;

  @NonNull
  public final MarqueTextView stockNameCode;

  @NonNull
  public final MarqueTextView stockNameCode2;

  private MarketFinancialTopViewBinding(@NonNull ConstraintLayout root,
      @NonNull Group marketStatusGroup, @NonNull ImageView backIcon, @NonNull ImageView downArrow,
      @NonNull ImageView marketIcon, @NonNull TextView lastPriceChange, @NonNull TextView liteLabel,
      @NonNull TextView marketStatus, @NonNull TextView marketTime,
      @NonNull MarqueTextView stockNameCode, @NonNull MarqueTextView stockNameCode2) {
    this.root = root;
    this.marketStatusGroup = marketStatusGroup;
    this.backIcon = backIcon;
    this.downArrow = downArrow;
    this.marketIcon = marketIcon;
    this.lastPriceChange = lastPriceChange;
    this.liteLabel = liteLabel;
    this.marketStatus = marketStatus;
    this.marketTime = marketTime;
    this.stockNameCode = stockNameCode;
    this.stockNameCode2 = stockNameCode2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static MarketFinancialTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so layout parameters declared on the XML root are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketFinancialTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets inflation build matching LayoutParams while attaching is
    // done below; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.market_financial_top_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketFinancialTopViewBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break the exception can name the view that was not
    // found.
    int id;
    // Each break jumps past this block to the exception; only getting through every lookup reaches
    // the return.
    missingId: {
      id = R.id.group_market_status_and_time;
      // findChildViewById returns null when no descendant has the id; the result is cast to the
      // variable's type, so a view of another class throws ClassCastException.
      Group marketStatusGroup = ViewBindings.findChildViewById(rootView, id);
      if (marketStatusGroup == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.iv_down_arrow;
      ImageView downArrow = ViewBindings.findChildViewById(rootView, id);
      if (downArrow == null) {
        break missingId;
      }

      id = R.id.iv_market_icon;
      ImageView marketIcon = ViewBindings.findChildViewById(rootView, id);
      if (marketIcon == null) {
        break missingId;
      }

      id = R.id.tv_last_price_chg;
      TextView lastPriceChange = ViewBindings.findChildViewById(rootView, id);
      if (lastPriceChange == null) {
        break missingId;
      }

      id = R.id.tv_lite;
      TextView liteLabel = ViewBindings.findChildViewById(rootView, id);
      if (liteLabel == null) {
        break missingId;
      }

      id = R.id.tv_market_status;
      TextView marketStatus = ViewBindings.findChildViewById(rootView, id);
      if (marketStatus == null) {
        break missingId;
      }

      id = R.id.tv_market_time;
      TextView marketTime = ViewBindings.findChildViewById(rootView, id);
      if (marketTime == null) {
        break missingId;
      }

      id = R.id.tv_stock_name_code;
      MarqueTextView stockNameCode = ViewBindings.findChildViewById(rootView, id);
      if (stockNameCode == null) {
        break missingId;
      }

      id = R.id.tv_stock_name_code2;
      MarqueTextView stockNameCode2 = ViewBindings.findChildViewById(rootView, id);
      if (stockNameCode2 == null) {
        break missingId;
      }

      // The cast assumes rootView is the ConstraintLayout root of this layout.
      return new MarketFinancialTopViewBinding((ConstraintLayout) rootView, marketStatusGroup,
          backIcon, downArrow, marketIcon, lastPriceChange, liteLabel, marketStatus, marketTime,
          stockNameCode, stockNameCode2);
    }
    // getResourceName gives the full resource name, so a missing iv_back yields a message ending
    // in "id/iv_back".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
