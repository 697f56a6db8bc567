/*
 * Binds the views of the layout market_dialog_stock_filter_arg_new2, whose root is a FrameLayout,
 * to typed final fields so callers can reach them without their own lookups. inflate always
 * inflates without attaching, then adds the root to the parent if asked, and both inflate
 * overloads end in bind. bind resolves each required child by id in a fixed order and builds the
 * object only when all of them are found. The first missing view stops the search and raises an
 * exception that names its resource. The private constructor assigns the fields once, and they
 * never change afterwards.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.melritec.market.mvp.ui.widget.MTextView;

import global.longbridge.libpierui.button.RoundButton;

public final class MarketDialogStockFilterArgNew2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clIndicators;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ConstraintLayout ctlRoot;

  @NonNull
  public final EditText etMaxNum;

  @NonNull
  public final EditText etMinNum;

  @NonNull
  public final LinearLayout flRight;

  /**
   * Not looked up by id: bind takes it from the root view itself.
   */
  @NonNull
  public final FrameLayout frameRoot;

  @NonNull
  public final ConstraintLayout llCustomInput;

  @NonNull
  public final LinearLayout llMax;

  @NonNull
  public final LinearLayout llMin;

  @NonNull
  public final NestedScrollView nsIndicators;

  @NonNull
  public final RecyclerView rvNormalIndicators;

  @NonNull
  public final RecyclerView rvSubIndicators;

  @NonNull
  public final RecyclerView rvTechIndicators;

  @NonNull
  public final TextView tvAutoTitle;

  /**
   * tvCancel and tvRight share the RoundButton type and tvComplainM is an MTextView; bind expects
   * exactly these types at their ids.
   */
  @NonNull
  public final RoundButton tvCancel;

  @NonNull
  public final TextView tvComplain;

  @NonNull
  public final MTextView tvComplainM;

  @NonNull
  public final TextView tvDivider;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvMaxUnit;

  @NonNull
  public final TextView tvMinUnit;

  @NonNull
  public final RoundButton tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine2;

  /**
   * Private, so instances come only from bind, which passes a found, non-null view for every
   * argument.
   */
  private MarketDialogStockFilterArgNew2Binding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clIndicators, @NonNull ConstraintLayout clTitle,
      @NonNull ConstraintLayout ctlRoot, @NonNull EditText etMaxNum, @NonNull EditText etMinNum,
      @NonNull LinearLayout flRight, @NonNull FrameLayout frameRoot,
      @NonNull ConstraintLayout llCustomInput, @NonNull LinearLayout llMax,
      @NonNull LinearLayout llMin, @NonNull NestedScrollView nsIndicators,
      @NonNull RecyclerView rvNormalIndicators, @NonNull RecyclerView rvSubIndicators,
      @NonNull RecyclerView rvTechIndicators, @NonNull TextView tvAutoTitle,
      @NonNull RoundButton tvCancel, @NonNull TextView tvComplain,
      @NonNull MTextView tvComplainM, @NonNull TextView tvDivider, @NonNull TextView tvLeft,
      @NonNull TextView tvMaxUnit, @NonNull TextView tvMinUnit, @NonNull RoundButton tvRight,
      @NonNull TextView tvTitle, @NonNull View vLine2) {
    this.rootView = rootView;
    this.clIndicators = clIndicators;
    this.clTitle = clTitle;
    this.ctlRoot = ctlRoot;
    this.etMaxNum = etMaxNum;
    this.etMinNum = etMinNum;
    this.flRight = flRight;
    this.frameRoot = frameRoot;
    this.llCustomInput = llCustomInput;
    this.llMax = llMax;
    this.llMin = llMin;
    this.nsIndicators = nsIndicators;
    this.rvNormalIndicators = rvNormalIndicators;
    this.rvSubIndicators = rvSubIndicators;
    this.rvTechIndicators = rvTechIndicators;
    this.tvAutoTitle = tvAutoTitle;
    this.tvCancel = tvCancel;
    this.tvComplain = tvComplain;
    this.tvComplainM = tvComplainM;
    this.tvDivider = tvDivider;
    this.tvLeft = tvLeft;
    this.tvMaxUnit = tvMaxUnit;
    this.tvMinUnit = tvMinUnit;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.vLine2 = vLine2;
  }

  /**
   * Returns the root typed as FrameLayout, narrowing the View return type of ViewBinding.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketDialogStockFilterArgNew2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketDialogStockFilterArgNew2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that bind always receives the inflated root, not the
    // parent; attaching is done by hand below.
    View root = inflater.inflate(R.layout.market_dialog_stock_filter_arg_new2, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketDialogStockFilterArgNew2Binding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so after a break it still names the view that was not
    // found.
    int id;
    // The labeled block lets every failed lookup jump to the single error path after it.
    missingId: {
      id = R.id.cl_indicators;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // this id.
      ConstraintLayout clIndicators = ViewBindings.findChildViewById(rootView, id);
      if (clIndicators == null) {
        break missingId;
      }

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

      id = R.id.et_max_num;
      EditText etMaxNum = ViewBindings.findChildViewById(rootView, id);
      if (etMaxNum == null) {
        break missingId;
      }

      id = R.id.et_min_num;
      EditText etMinNum = ViewBindings.findChildViewById(rootView, id);
      if (etMinNum == null) {
        break missingId;
      }

      id = R.id.fl_right;
      LinearLayout flRight = ViewBindings.findChildViewById(rootView, id);
      if (flRight == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, otherwise this cast throws ClassCastException before the
      // remaining lookups run.
      FrameLayout frameRoot = (FrameLayout) rootView;

      id = R.id.ll_custom_input;
      ConstraintLayout llCustomInput = ViewBindings.findChildViewById(rootView, id);
      if (llCustomInput == null) {
        break missingId;
      }

      id = R.id.ll_max;
      LinearLayout llMax = ViewBindings.findChildViewById(rootView, id);
      if (llMax == null) {
        break missingId;
      }

      id = R.id.ll_min;
      LinearLayout llMin = ViewBindings.findChildViewById(rootView, id);
      if (llMin == null) {
        break missingId;
      }

      id = R.id.ns_indicators;
      NestedScrollView nsIndicators = ViewBindings.findChildViewById(rootView, id);
      if (nsIndicators == null) {
        break missingId;
      }

      id = R.id.rv_normal_indicators;
      RecyclerView rvNormalIndicators = ViewBindings.findChildViewById(rootView, id);
      if (rvNormalIndicators == null) {
        break missingId;
      }

      id = R.id.rv_sub_indicators;
      RecyclerView rvSubIndicators = ViewBindings.findChildViewById(rootView, id);
      if (rvSubIndicators == null) {
        break missingId;
      }

      id = R.id.rv_tech_indicators;
      RecyclerView rvTechIndicators = ViewBindings.findChildViewById(rootView, id);
      if (rvTechIndicators == null) {
        break missingId;
      }

      id = R.id.tv_auto_title;
      TextView tvAutoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAutoTitle == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      // The result is cast to the declared type, so a view of another class at this id throws
      // ClassCastException.
      RoundButton tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_complain;
      TextView tvComplain = ViewBindings.findChildViewById(rootView, id);
      if (tvComplain == null) {
        break missingId;
      }

      id = R.id.tv_complain_m;
      MTextView tvComplainM = ViewBindings.findChildViewById(rootView, id);
      if (tvComplainM == null) {
        break missingId;
      }

      id = R.id.tv_divider;
      TextView tvDivider = ViewBindings.findChildViewById(rootView, id);
      if (tvDivider == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_max_unit;
      TextView tvMaxUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxUnit == null) {
        break missingId;
      }

      id = R.id.tv_min_unit;
      TextView tvMinUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMinUnit == null) {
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

      id = R.id.v_line_2;
      // This is the last lookup; reaching the constructor below means no break was taken.
      View vLine2 = ViewBindings.findChildViewById(rootView, id);
      if (vLine2 == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as frameRoot.
      return new MarketDialogStockFilterArgNew2Binding((FrameLayout) rootView, clIndicators,
          clTitle, ctlRoot, etMaxNum, etMinNum, flRight, frameRoot, llCustomInput, llMax, llMin,
          nsIndicators, rvNormalIndicators, rvSubIndicators, rvTechIndicators, tvAutoTitle,
          tvCancel, tvComplain, tvComplainM, tvDivider, tvLeft, tvMaxUnit, tvMinUnit, tvRight,
          tvTitle, vLine2);
    }
    // Reached only through a break; getResourceName turns the failing id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Any missing id ends here, so a layout change that drops or renames one of these ids fails at
    // bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
