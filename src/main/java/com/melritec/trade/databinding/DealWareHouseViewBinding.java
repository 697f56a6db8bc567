// The ware-house row's binding (layout deal_ware_house_view): the four most used position ratios
// as buttons, each with its ratio, quantity and amount; the view binding generator's plain form.
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.melritec.trade.R;

/**
 * Only bind creates instances, and bind must find all sixteen views first. inflate also goes
 * through bind, so a layout missing any of these ids fails at inflation with a
 * NullPointerException that names the id.
 */
public final class DealWareHouseViewBinding implements ViewBinding {
  @NonNull
  private final View root;

  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final LinearLayout llThird;

  @NonNull
  public final LinearLayout llFourth;

  @NonNull
  public final TextView tvFirstAmount;

  @NonNull
  public final TextView tvSecondAmount;

  @NonNull
  public final TextView tvThirdAmount;

  @NonNull
  public final TextView tvFourthAmount;

  @NonNull
  public final TextView tvFirstQty;

  @NonNull
  public final TextView tvSecondQty;

  @NonNull
  public final TextView tvThirdQty;

  @NonNull
  public final TextView tvFourthQty;

  @NonNull
  public final TextView tvFirstRatio;

  @NonNull
  public final TextView tvSecondRatio;

  @NonNull
  public final TextView tvThirdRatio;

  @NonNull
  public final TextView tvFourthRatio;

  private DealWareHouseViewBinding(@NonNull View root, @NonNull LinearLayout llFirst, @NonNull LinearLayout llSecond, @NonNull LinearLayout llThird, @NonNull LinearLayout llFourth, @NonNull TextView tvFirstAmount, @NonNull TextView tvSecondAmount, @NonNull TextView tvThirdAmount, @NonNull TextView tvFourthAmount, @NonNull TextView tvFirstQty, @NonNull TextView tvSecondQty, @NonNull TextView tvThirdQty, @NonNull TextView tvFourthQty, @NonNull TextView tvFirstRatio, @NonNull TextView tvSecondRatio, @NonNull TextView tvThirdRatio, @NonNull TextView tvFourthRatio) {
    this.root = root;
    this.llFirst = llFirst;
    this.llSecond = llSecond;
    this.llThird = llThird;
    this.llFourth = llFourth;
    this.tvFirstAmount = tvFirstAmount;
    this.tvSecondAmount = tvSecondAmount;
    this.tvThirdAmount = tvThirdAmount;
    this.tvFourthAmount = tvFourthAmount;
    this.tvFirstQty = tvFirstQty;
    this.tvSecondQty = tvSecondQty;
    this.tvThirdQty = tvThirdQty;
    this.tvFourthQty = tvFourthQty;
    this.tvFirstRatio = tvFirstRatio;
    this.tvSecondRatio = tvSecondRatio;
    this.tvThirdRatio = tvThirdRatio;
    this.tvFourthRatio = tvFourthRatio;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static DealWareHouseViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout's own root comes back and can be bound.
    // parent receives it through addView only when attachToParent is true, and must then be
    // non-null.
    View root = inflater.inflate(R.layout.deal_ware_house_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DealWareHouseViewBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was not found.
    int id;
    // Any failed lookup can jump out of this labeled block straight to the error path below,
    // skipping the remaining lookups and the constructor.
    missingId: {
      id = R.id.ll_first;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself. It returns null when rootView is not a ViewGroup, so a bare view fails at this
      // first check.
      LinearLayout llFirst = ViewBindings.findChildViewById(rootView, id);
      if (llFirst == null) {
        break missingId;
      }

      id = R.id.ll_second;
      LinearLayout llSecond = ViewBindings.findChildViewById(rootView, id);
      if (llSecond == null) {
        break missingId;
      }

      id = R.id.ll_third;
      LinearLayout llThird = ViewBindings.findChildViewById(rootView, id);
      if (llThird == null) {
        break missingId;
      }

      id = R.id.ll_fourth;
      LinearLayout llFourth = ViewBindings.findChildViewById(rootView, id);
      if (llFourth == null) {
        break missingId;
      }

      // The lookups run in a fixed order: four layouts, then amounts, quantities and ratios. The
      // first null stops the walk. For example, a missing tv_third_qty fails the eleventh check,
      // and the four ratio lookups never run.
      id = R.id.tv_first_amount;
      TextView tvFirstAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstAmount == null) {
        break missingId;
      }

      id = R.id.tv_second_amount;
      TextView tvSecondAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondAmount == null) {
        break missingId;
      }

      id = R.id.tv_third_amount;
      TextView tvThirdAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdAmount == null) {
        break missingId;
      }

      id = R.id.tv_fourth_amount;
      TextView tvFourthAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvFourthAmount == null) {
        break missingId;
      }

      id = R.id.tv_first_qty;
      TextView tvFirstQty = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstQty == null) {
        break missingId;
      }

      id = R.id.tv_second_qty;
      TextView tvSecondQty = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondQty == null) {
        break missingId;
      }

      id = R.id.tv_third_qty;
      TextView tvThirdQty = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdQty == null) {
        break missingId;
      }

      id = R.id.tv_fourth_qty;
      TextView tvFourthQty = ViewBindings.findChildViewById(rootView, id);
      if (tvFourthQty == null) {
        break missingId;
      }

      id = R.id.tv_first_ratio;
      TextView tvFirstRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstRatio == null) {
        break missingId;
      }

      id = R.id.tv_second_ratio;
      TextView tvSecondRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondRatio == null) {
        break missingId;
      }

      id = R.id.tv_third_ratio;
      TextView tvThirdRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvThirdRatio == null) {
        break missingId;
      }

      id = R.id.tv_fourth_ratio;
      TextView tvFourthRatio = ViewBindings.findChildViewById(rootView, id);
      if (tvFourthRatio == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned a view.
      return new DealWareHouseViewBinding(rootView, llFirst, llSecond, llThird, llFourth, tvFirstAmount, tvSecondAmount, tvThirdAmount, tvFourthAmount, tvFirstQty, tvSecondQty, tvThirdQty, tvFourthQty, tvFirstRatio, tvSecondRatio, tvThirdRatio, tvFourthRatio);
    }
    // getResourceName returns the id's full name, in the form package:id/tv_third_qty, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception leaves bind, and so also inflate, without returning a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
