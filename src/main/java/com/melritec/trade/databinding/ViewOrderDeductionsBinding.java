/*
 * Binds the view_order_deductions layout into a parent supplied by the caller and exposes its
 * three RelativeLayout rows and seven TextViews as final fields. inflate attaches the inflated
 * layout to parent and then runs bind on parent, so getRoot returns that same parent. bind looks
 * up the ten ids in a fixed order, starting with rl_dedution and ending with tv_platform_status,
 * and throws NullPointerException naming the first one that is absent. The root is typed as plain
 * View, so bind accepts any view class as rootView.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.trade.R;

public final class ViewOrderDeductionsBinding implements ViewBinding {
  @NonNull
  private final View root;

  /**
   * Bound from R.id.rl_dedution; renaming the field alone would not change which id bind looks up.
   */
  @NonNull
  public final RelativeLayout rlDedution;

  @NonNull
  public final RelativeLayout rlDiscommission;

  @NonNull
  public final RelativeLayout rlPlatform;

  @NonNull
  public final TextView tvDeductionAmount;

  @NonNull
  public final TextView tvDeductionTitle;

  @NonNull
  public final TextView tvDiscommissionAmount;

  @NonNull
  public final TextView tvDiscommissionStatus;

  @NonNull
  public final TextView tvFeeDetailTitle;

  @NonNull
  public final TextView tvPlatformAmount;

  @NonNull
  public final TextView tvPlatformStatus;

  private ViewOrderDeductionsBinding(@NonNull View root, @NonNull RelativeLayout rlDedution,
      @NonNull RelativeLayout rlDiscommission, @NonNull RelativeLayout rlPlatform,
      @NonNull TextView tvDeductionAmount, @NonNull TextView tvDeductionTitle,
      @NonNull TextView tvDiscommissionAmount, @NonNull TextView tvDiscommissionStatus,
      @NonNull TextView tvFeeDetailTitle, @NonNull TextView tvPlatformAmount,
      @NonNull TextView tvPlatformStatus) {
    this.root = root;
    this.rlDedution = rlDedution;
    this.rlDiscommission = rlDiscommission;
    this.rlPlatform = rlPlatform;
    this.tvDeductionAmount = tvDeductionAmount;
    this.tvDeductionTitle = tvDeductionTitle;
    this.tvDiscommissionAmount = tvDiscommissionAmount;
    this.tvDiscommissionStatus = tvDiscommissionStatus;
    this.tvFeeDetailTitle = tvFeeDetailTitle;
    this.tvPlatformAmount = tvPlatformAmount;
    this.tvPlatformStatus = tvPlatformStatus;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  /**
   * There is no detached variant: the layout always ends up inside parent, so a non-null parent is
   * required.
   */
  @NonNull
  public static ViewOrderDeductionsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because parent is passed as the root, the inflater attaches the layout to parent at once;
    // bind then searches below parent, so every field refers to a view inside parent's hierarchy.
    inflater.inflate(R.layout.view_order_deductions, parent);
    return bind(parent);
  }

  /**
   * rootView is kept as it is, with no cast, so any View whose descendants carry all ten ids is
   * accepted.
   */
  @NonNull
  public static ViewOrderDeductionsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Example: if only tv_platform_amount and tv_platform_status are absent, eight lookups
    // succeed, the ninth breaks out, and the message names tv_platform_amount.
    missingId: {
      id = R.id.rl_dedution;
      RelativeLayout rlDedution = ViewBindings.findChildViewById(rootView, id);
      if (rlDedution == null) {
        break missingId;
      }

      id = R.id.rl_discommission;
      RelativeLayout rlDiscommission = ViewBindings.findChildViewById(rootView, id);
      if (rlDiscommission == null) {
        break missingId;
      }

      id = R.id.rl_platform;
      RelativeLayout rlPlatform = ViewBindings.findChildViewById(rootView, id);
      if (rlPlatform == null) {
        break missingId;
      }

      id = R.id.tv_deduction_amount;
      TextView tvDeductionAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeductionAmount == null) {
        break missingId;
      }

      id = R.id.tv_deduction_title;
      TextView tvDeductionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDeductionTitle == null) {
        break missingId;
      }

      id = R.id.tv_discommission_amount;
      TextView tvDiscommissionAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscommissionAmount == null) {
        break missingId;
      }

      id = R.id.tv_discommission_status;
      TextView tvDiscommissionStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscommissionStatus == null) {
        break missingId;
      }

      id = R.id.tv_fee_detail_title;
      TextView tvFeeDetailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeDetailTitle == null) {
        break missingId;
      }

      id = R.id.tv_platform_amount;
      TextView tvPlatformAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformAmount == null) {
        break missingId;
      }

      id = R.id.tv_platform_status;
      TextView tvPlatformStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformStatus == null) {
        break missingId;
      }

      return new ViewOrderDeductionsBinding(rootView, rlDedution, rlDiscommission, rlPlatform,
          tvDeductionAmount, tvDeductionTitle, tvDiscommissionAmount, tvDiscommissionStatus,
          tvFeeDetailTitle, tvPlatformAmount, tvPlatformStatus);
    }
    // Reached only through a break, because a successful run returns from inside the labeled
    // block; at this point id holds the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
