/*
 * Gives typed access to the eight child views of the single-stock share card and to its
 * ConstraintLayout root. Both inflate overloads inflate the layout detached, optionally add it to
 * the parent, and then pass the new root to bind. A view already inflated from this layout can
 * also go straight to bind. bind resolves each id in a fixed order and builds the binding only
 * when every lookup succeeds; otherwise it throws a NullPointerException naming the first id it
 * could not find.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melritec.common.uiLib.share.QrCodeForCardShareView;
import com.melritec.wealth.R;

/**
 * The single-holding share card (one stock's yield over its background art, price and cost, and the QR
 * footer), included in the position list share page.
 */
public final class WealthLayoutShareSingleStockBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvStockName;

  @NonNull
  public final TextView tvIncomeRate;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final QrCodeForCardShareView shareBottom;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private WealthLayoutShareSingleStockBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBackground, @NonNull TextView tvTitle, @NonNull TextView tvSubTitle, @NonNull TextView tvStockName, @NonNull TextView tvIncomeRate, @NonNull TextView tvPrice, @NonNull TextView tvCost, @NonNull QrCodeForCardShareView shareBottom) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.tvTitle = tvTitle;
    this.tvSubTitle = tvSubTitle;
    this.tvStockName = tvStockName;
    this.tvIncomeRate = tvIncomeRate;
    this.tvPrice = tvPrice;
    this.tvCost = tvCost;
    this.shareBottom = shareBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WealthLayoutShareSingleStockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WealthLayoutShareSingleStockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params; the view is
    // added by hand below when asked.
    View root = inflater.inflate(R.layout.wealth_layout_share_single_stock, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WealthLayoutShareSingleStockBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block with id still holding the id just tried.
    // For example, if tv_single_share_price is absent, the first six lookups succeed, id holds
    // R.id.tv_single_share_price, and that name goes into the exception.
    missingId: {
      id = R.id.iv_single_share_background;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }
      id = R.id.tv_single_share_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      id = R.id.tv_single_share_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }
      id = R.id.tv_single_share_stock_name;
      TextView tvStockName = ViewBindings.findChildViewById(rootView, id);
      if (tvStockName == null) {
        break missingId;
      }
      id = R.id.tv_single_share_income_rate;
      TextView tvIncomeRate = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeRate == null) {
        break missingId;
      }
      id = R.id.tv_single_share_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }
      id = R.id.tv_single_share_cost;
      TextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }
      id = R.id.single_share_bottom;
      QrCodeForCardShareView shareBottom = ViewBindings.findChildViewById(rootView, id);
      if (shareBottom == null) {
        break missingId;
      }
      // The cast requires the layout's root to be a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new WealthLayoutShareSingleStockBinding((ConstraintLayout) rootView, ivBackground, tvTitle, tvSubTitle, tvStockName, tvIncomeRate, tvPrice, tvCost, shareBottom);
    }
    // Turns the numeric id into its full resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
