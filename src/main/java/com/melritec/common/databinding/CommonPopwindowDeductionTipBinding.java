/*
 * Wraps the deduction tip popup layout in a view binding: a LinearLayout root holding an arrow
 * ImageView and a tip TextView. Both inflate overloads end in bind. bind looks up each required
 * child by id and builds the immutable holder, or throws naming the first id it could not find.
 */
package com.melritec.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.common.R;

public final class CommonPopwindowDeductionTipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final TextView tipsText;

  private CommonPopwindowDeductionTipBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowImage, @NonNull TextView tipsText) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.tipsText = tipsText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonPopwindowDeductionTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonPopwindowDeductionTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets parent supply layout params, and the view is added by
    // hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.common_popwindow_deduction_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonPopwindowDeductionTipBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so after a break it holds the first missing id; for
    // example, iv_arrow is reported if the arrow is absent, even when tv_tips_text exists.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.tv_tips_text;
      TextView tipsText = ViewBindings.findChildViewById(rootView, id);
      if (tipsText == null) {
        break missingId;
      }

      // Casts the root, so binding a tree whose root is not a LinearLayout throws
      // ClassCastException.
      return new CommonPopwindowDeductionTipBinding((LinearLayout) rootView, arrowImage, tipsText);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
