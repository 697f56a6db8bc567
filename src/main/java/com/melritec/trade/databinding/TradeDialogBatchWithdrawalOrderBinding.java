/*
 * Binds the views of layout trade_dialog_batch_withdrawal_order: a LinearLayout root holding an
 * ImageView, a TextView, two RoundButtons, a SkinCompatView, an inner LinearLayout and a
 * RecyclerView. Both inflate overloads inflate the layout and pass its root to bind, which can
 * also be called directly on a root inflated elsewhere. bind looks up the seven children by ID and
 * builds the binding only when every one is found, so each public final field is non-null for the
 * life of the instance.
 */
package com.melritec.trade.databinding;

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

import com.melritec.trade.R;

import global.longbridge.libpierui.button.RoundButton;

import skin.support.widget.SkinCompatView;

public final class TradeDialogBatchWithdrawalOrderBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot; bind casts the incoming view to LinearLayout, so a layout
   * whose root is another type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RoundButton leftButton;

  @NonNull
  public final SkinCompatView dividerView;

  @NonNull
  public final RoundButton rightButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final LinearLayout buttonContainer;

  @NonNull
  public final RecyclerView recyclerView;

  private TradeDialogBatchWithdrawalOrderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeIcon, @NonNull RoundButton leftButton,
      @NonNull SkinCompatView dividerView, @NonNull RoundButton rightButton,
      @NonNull TextView titleText, @NonNull LinearLayout buttonContainer,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.leftButton = leftButton;
    this.dividerView = dividerView;
    this.rightButton = rightButton;
    this.titleText = titleText;
    this.buttonContainer = buttonContainer;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeDialogBatchWithdrawalOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeDialogBatchWithdrawalOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given to the inflater only so it can build layout params for the root; attaching
    // happens through addView below, so the returned view is the root rather than the parent.
    // attachToParent true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.trade_dialog_batch_withdrawal_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeDialogBatchWithdrawalOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break on the first null leaves it holding the missing
    // view's ID; later views are not checked.
    missingId: {
      id = R.id.common_iv_close;
      ImageView closeIcon = ViewBindings.findChildViewById(rootView, id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.common_rb_left;
      RoundButton leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.common_rb_line;
      SkinCompatView dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.common_rb_right;
      RoundButton rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.common_tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.ll_btn_content;
      LinearLayout buttonContainer = ViewBindings.findChildViewById(rootView, id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = R.id.recycle_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned a view.
      return new TradeDialogBatchWithdrawalOrderBinding((LinearLayout) rootView, closeIcon,
          leftButton, dividerView, rightButton, titleText, buttonContainer, recyclerView);
    }
    // getResourceName turns the int into a readable name, e.g. one ending in id/common_rb_line
    // when the divider is absent, so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
