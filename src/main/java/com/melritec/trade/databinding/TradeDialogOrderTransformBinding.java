/*
 * Holds typed references to the three round buttons and two text views of the order-transform
 * dialog layout, whose root must be a LinearLayout. The inflate overloads inflate that layout and
 * hand its root to bind, which looks each child up by id and throws if any is absent, so a
 * successfully built object never has a null view field.
 */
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

import global.longbridge.libpierui.button.RoundButton;

public final class TradeDialogOrderTransformBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundButton roundButton1;

  @NonNull
  public final RoundButton roundButton2;

  @NonNull
  public final RoundButton roundButton3;

  @NonNull
  public final TextView tvContent1;

  @NonNull
  public final TextView tvContent2;

  private TradeDialogOrderTransformBinding(@NonNull LinearLayout rootView,
      @NonNull RoundButton roundButton1, @NonNull RoundButton roundButton2,
      @NonNull RoundButton roundButton3, @NonNull TextView tvContent1,
      @NonNull TextView tvContent2) {
    this.rootView = rootView;
    this.roundButton1 = roundButton1;
    this.roundButton2 = roundButton2;
    this.roundButton3 = roundButton3;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeDialogOrderTransformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates unattached and adds the root manually when asked, so bind always receives the
   * layout's own root; parent must not be null when attachToParent is true.
   */
  @NonNull
  public static TradeDialogOrderTransformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.trade_dialog_order_transform, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up rb_1, rb_2, rb_3, tv_content1 and tv_content2 in that order and stops at the first
   * absent one, leaving its id in id for the NullPointerException message. When all are present
   * the root is cast to LinearLayout, which fails with ClassCastException for any other root type.
   */
  @NonNull
  public static TradeDialogOrderTransformBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rb_1;
      RoundButton roundButton1 = ViewBindings.findChildViewById(rootView, id);
      if (roundButton1 == null) {
        break missingId;
      }

      id = R.id.rb_2;
      RoundButton roundButton2 = ViewBindings.findChildViewById(rootView, id);
      if (roundButton2 == null) {
        break missingId;
      }

      id = R.id.rb_3;
      RoundButton roundButton3 = ViewBindings.findChildViewById(rootView, id);
      if (roundButton3 == null) {
        break missingId;
      }

      id = R.id.tv_content1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content2;
      TextView tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      return new TradeDialogOrderTransformBinding((LinearLayout) rootView, roundButton1,
          roundButton2, roundButton3, tvContent1, tvContent2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
