/*
 * Binds a lot-size or price input layout whose XML is merged straight into a caller-supplied
 * parent. There is no detached inflate, and the parent itself becomes the binding's root. The
 * single inflate overload inflates into the parent and then calls bind on it. bind resolves ten
 * children by id in a fixed order: the input field, plus and minus icons, an operation icon,
 * title, suffix, a multiplier view with its tip text, a bottom line and a height spacer. It throws
 * a NullPointerException naming the first id missing.
 */
package com.melritec.trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.mdtrade.widget.normal.DealEditText2;
import com.melritec.mdtrade.widget.view.DealTimesChangeView;
import com.melritec.trade.R;

public final class LayoutDealLotSizePriceInputViewBinding implements ViewBinding {
  /**
   * Typed as a plain View because the root is whatever parent the caller passed, not a view from
   * this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final DealEditText2 input;

  @NonNull
  public final ImageView operationIcon;

  @NonNull
  public final ImageView minusIcon;

  @NonNull
  public final ImageView plusIcon;

  @NonNull
  public final AppCompatTextView suffixText;

  @NonNull
  public final DealTimesChangeView timesChangeView;

  @NonNull
  public final TextView timesTipText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final Space heightSpace;

  private LayoutDealLotSizePriceInputViewBinding(@NonNull View rootView,
      @NonNull View bottomLine, @NonNull DealEditText2 input, @NonNull ImageView operationIcon,
      @NonNull ImageView minusIcon, @NonNull ImageView plusIcon,
      @NonNull AppCompatTextView suffixText, @NonNull DealTimesChangeView timesChangeView,
      @NonNull TextView timesTipText, @NonNull AppCompatTextView titleText,
      @NonNull Space heightSpace) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.input = input;
    this.operationIcon = operationIcon;
    this.minusIcon = minusIcon;
    this.plusIcon = plusIcon;
    this.suffixText = suffixText;
    this.timesChangeView = timesChangeView;
    this.timesTipText = timesTipText;
    this.titleText = titleText;
    this.heightSpace = heightSpace;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  // The layout is merged into the given parent, which then serves as the root.
  @NonNull
  public static LayoutDealLotSizePriceInputViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at runtime, so a null parent is rejected here with
    // the name "parent" before inflate is reached.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to the given root, which a merged layout needs, since its
    // children have nowhere else to go.
    inflater.inflate(R.layout.layout_deal_lot_size_price_input_view, parent);
    // bind searches the parent's whole subtree, so other children the parent already had could
    // match these ids too.
    return bind(parent);
  }

  @NonNull
  public static LayoutDealLotSizePriceInputViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Checks run in this order; with both et_input and tv_times absent, the error names et_input
      // because the search stops at the first miss.
      id = R.id.bottom_line_view;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.et_input;
      DealEditText2 input = ViewBindings.findChildViewById(rootView, id);
      if (input == null) {
        break missingId;
      }

      id = R.id.iv_deal_operation;
      ImageView operationIcon = ViewBindings.findChildViewById(rootView, id);
      if (operationIcon == null) {
        break missingId;
      }

      id = R.id.iv_minus;
      ImageView minusIcon = ViewBindings.findChildViewById(rootView, id);
      if (minusIcon == null) {
        break missingId;
      }

      id = R.id.iv_plus;
      ImageView plusIcon = ViewBindings.findChildViewById(rootView, id);
      if (plusIcon == null) {
        break missingId;
      }

      id = R.id.tv_suffix;
      AppCompatTextView suffixText = ViewBindings.findChildViewById(rootView, id);
      if (suffixText == null) {
        break missingId;
      }

      id = R.id.tv_times;
      // The multiplier view is typed by its own class, so a view with this id of another type
      // fails with a ClassCastException rather than this block's NullPointerException.
      DealTimesChangeView timesChangeView = ViewBindings.findChildViewById(rootView, id);
      if (timesChangeView == null) {
        break missingId;
      }

      id = R.id.tv_times_tip;
      TextView timesTipText = ViewBindings.findChildViewById(rootView, id);
      if (timesTipText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.v_height;
      Space heightSpace = ViewBindings.findChildViewById(rootView, id);
      if (heightSpace == null) {
        break missingId;
      }

      // No cast is needed on the root, unlike the detached-inflate bindings, because it is stored
      // as a plain View.
      return new LayoutDealLotSizePriceInputViewBinding(rootView, bottomLine, input, operationIcon,
          minusIcon, plusIcon, suffixText, timesChangeView, timesTipText, titleText, heightSpace);
    }
    // Reached only through a break, so id is the resource that was not found, resolved to its name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
