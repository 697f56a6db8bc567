/*
 * Binds the trade_pwd_key_board_container layout, whose ConstraintLayout root holds a FrameLayout
 * for top content and a NumberKeyboardView. inflate expands the layout and hands the root to bind.
 * bind requires both children, checking fl_top_content before number_keyboard_view, and throws a
 * NullPointerException naming the first absent id.
 */
package com.melritec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.R;
import com.melritec.common.uiLib.keyboard.NumberKeyboardView;

public final class TradePwdKeyBoardContainerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flTopContent;

  @NonNull
  public final NumberKeyboardView numberKeyboardView;

  private TradePwdKeyBoardContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flTopContent, @NonNull NumberKeyboardView numberKeyboardView) {
    this.rootView = rootView;
    this.flTopContent = flTopContent;
    this.numberKeyboardView = numberKeyboardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradePwdKeyBoardContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradePwdKeyBoardContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view. The parent still supplies layout
    // parameters, and attaching happens only through the addView call below.
    View root = inflater.inflate(R.layout.trade_pwd_key_board_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradePwdKeyBoardContainerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_top_content;
      FrameLayout flTopContent = ViewBindings.findChildViewById(rootView, id);
      if (flTopContent == null) {
        break missingId;
      }

      id = R.id.number_keyboard_view;
      NumberKeyboardView numberKeyboardView = ViewBindings.findChildViewById(rootView, id);
      if (numberKeyboardView == null) {
        break missingId;
      }

      // The root is cast only after both children are found. A root that is not a ConstraintLayout
      // therefore passes both lookups and then fails here with a ClassCastException.
      return new TradePwdKeyBoardContainerBinding((ConstraintLayout) rootView, flTopContent,
          numberKeyboardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
