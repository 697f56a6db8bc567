/*
 * Binds the dialog_stock_filtered layout: a FrameLayout root holding title and body constraint
 * layouts, a right-side linear layout, a scrollable indicators area, a RecyclerView of filtered
 * entries, two RoundButtons and two text views. inflate builds the view tree and delegates to
 * bind, which resolves nine children by id in a fixed order and stops at the first absent one with
 * a NullPointerException naming it. The fields are final and set once, so a binding only describes
 * the tree it was built from.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

import global.longbridge.libpierui.button.RoundButton;

public final class DialogStockFilteredBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ConstraintLayout ctlRoot;

  @NonNull
  public final LinearLayout flRight;

  /**
   * Not a child view: bind fills this with the root itself, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final NestedScrollView nsIndicators;

  @NonNull
  public final RecyclerView rvFiltered;

  @NonNull
  public final RoundButton tvCancel;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final RoundButton tvRight;

  @NonNull
  public final TextView tvTitle;

  private DialogStockFilteredBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clTitle, @NonNull ConstraintLayout ctlRoot,
      @NonNull LinearLayout flRight, @NonNull FrameLayout frameLayout,
      @NonNull NestedScrollView nsIndicators, @NonNull RecyclerView rvFiltered,
      @NonNull RoundButton tvCancel, @NonNull TextView tvLeft, @NonNull RoundButton tvRight,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clTitle = clTitle;
    this.ctlRoot = ctlRoot;
    this.flRight = flRight;
    this.frameLayout = frameLayout;
    this.nsIndicators = nsIndicators;
    this.rvFiltered = rvFiltered;
    this.tvCancel = tvCancel;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStockFilteredBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent; the returned root is detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStockFilteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it only reads layout params from parent;
    // adding happens explicitly, which is why attachToParent true with a null parent throws.
    View root = inflater.inflate(R.layout.dialog_stock_filtered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogStockFilteredBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path; because id is
    // reassigned before every search, it holds the id that failed, e.g. if rv_filtered is absent,
    // id equals R.id.rv_filtered when the break runs.
    missingId: {
      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.ctl_root;
      ConstraintLayout ctlRoot = ViewBindings.findChildViewById(rootView, id);
      if (ctlRoot == null) {
        break missingId;
      }

      id = R.id.fl_right;
      LinearLayout flRight = ViewBindings.findChildViewById(rootView, id);
      if (flRight == null) {
        break missingId;
      }

      // This needs no lookup because findChildViewById searches only below rootView; the root is
      // reused, so a root that is not a FrameLayout fails here with ClassCastException.
      FrameLayout frameLayout = (FrameLayout) rootView;

      id = R.id.ns_indicators;
      NestedScrollView nsIndicators = ViewBindings.findChildViewById(rootView, id);
      if (nsIndicators == null) {
        break missingId;
      }

      id = R.id.rv_filtered;
      RecyclerView rvFiltered = ViewBindings.findChildViewById(rootView, id);
      if (rvFiltered == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      RoundButton tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      RoundButton tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogStockFilteredBinding((FrameLayout) rootView, clTitle, ctlRoot, flRight,
          frameLayout, nsIndicators, rvFiltered, tvCancel, tvLeft, tvRight, tvTitle);
    }
    // getResourceName turns the numeric id into its resource name so the message says which view
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
