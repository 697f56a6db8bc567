/*
 * Gives typed access to the views of the dialog_calculator_result layout, a LinearLayout root
 * holding eleven required children, among them a RecyclerView and a RoundButton. The two inflate
 * methods create the view tree and hand it to bind. bind resolves each child by id in declaration
 * order and either returns a fully populated binding or throws with the resource name of the first
 * child it could not find. Nothing is mutable after construction, so a binding stays tied to the
 * views it was built from.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.wealth.R;

import global.longbridge.libpierui.button.RoundButton;

public final class DialogCalculatorResultBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. The public fields hold the children, not the root.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundButton rbButton;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvIsSatisfy;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvMarginTipTitle;

  @NonNull
  public final TextView tvSoldMargin;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalSold;

  @NonNull
  public final TextView tvTotalSoldValue;

  /**
   * Reached only from bind, so every argument has already been checked for null.
   */
  private DialogCalculatorResultBinding(@NonNull LinearLayout root, @NonNull ImageView ivClose,
      @NonNull RoundButton rbButton, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvIsSatisfy, @NonNull TextView tvLabel, @NonNull TextView tvMarginTipTitle,
      @NonNull TextView tvSoldMargin, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalSold, @NonNull TextView tvTotalSoldValue) {
    this.root = root;
    this.ivClose = ivClose;
    this.rbButton = rbButton;
    this.recyclerView = recyclerView;
    this.tvIsSatisfy = tvIsSatisfy;
    this.tvLabel = tvLabel;
    this.tvMarginTipTitle = tvMarginTipTitle;
    this.tvSoldMargin = tvSoldMargin;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTotalSold = tvTotalSold;
    this.tvTotalSoldValue = tvTotalSoldValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogCalculatorResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent: the root is neither given container layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCalculatorResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root from parent's layout
    // params while still returning the root view. That matters because bind must search the
    // dialog's own tree, not the parent's.
    View root = inflater.inflate(R.layout.dialog_calculator_result, parent, false);
    // Attachment is done by hand after inflation, so the view handed to bind is the same one in
    // either case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCalculatorResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each step records the id before looking it up. A break therefore carries the failing id;
      // if iv_close is missing, the loop never reaches rb_button or later ids.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rb_button;
      RoundButton rbButton = ViewBindings.findChildViewById(rootView, id);
      if (rbButton == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_is_satisfy;
      TextView tvIsSatisfy = ViewBindings.findChildViewById(rootView, id);
      if (tvIsSatisfy == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_margin_tip_title;
      TextView tvMarginTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMarginTipTitle == null) {
        break missingId;
      }

      id = R.id.tv_sold_margin;
      TextView tvSoldMargin = ViewBindings.findChildViewById(rootView, id);
      if (tvSoldMargin == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_sold;
      TextView tvTotalSold = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSold == null) {
        break missingId;
      }

      id = R.id.tv_total_sold_value;
      TextView tvTotalSoldValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSoldValue == null) {
        break missingId;
      }

      // Runs only after all eleven children are found. The cast requires the layout root to be a
      // LinearLayout, or it fails with ClassCastException.
      return new DialogCalculatorResultBinding((LinearLayout) rootView, ivClose, rbButton,
          recyclerView, tvIsSatisfy, tvLabel, tvMarginTipTitle, tvSoldMargin, tvTime, tvTitle,
          tvTotalSold, tvTotalSoldValue);
    }
    // The numeric id is converted to its full resource name for a readable message, and the
    // exception replaces a null result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
