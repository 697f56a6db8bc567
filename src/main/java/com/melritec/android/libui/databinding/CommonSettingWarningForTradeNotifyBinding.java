/*
 * Binds the common_setting_warning_for_trade_notify layout to typed fields. Its two inflate
 * overloads build the tree, optionally add it to a parent, and finish in bind. bind resolves a
 * checkbox, two LinearLayouts and three text views under a ConstraintLayout root. Unlike a plain
 * TextView lookup, the content view is typed as AppCompatTextView, so the view with id tv_content
 * must be that class or a subclass. All fields are final and set once in the private constructor,
 * so each binding is fixed to the tree it was built from.
 */
package com.melritec.android.libui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.R;

public final class CommonSettingWarningForTradeNotifyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbNoRepeat;

  @NonNull
  public final LinearLayout llNoRepeat;

  @NonNull
  public final LinearLayout llNoRepeatContent;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final TextView tvNoRepeat;

  @NonNull
  public final TextView tvNoRepeatTip;

  private CommonSettingWarningForTradeNotifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbNoRepeat, @NonNull LinearLayout llNoRepeat,
      @NonNull LinearLayout llNoRepeatContent, @NonNull AppCompatTextView tvContent,
      @NonNull TextView tvNoRepeat, @NonNull TextView tvNoRepeatTip) {
    this.rootView = rootView;
    this.cbNoRepeat = cbNoRepeat;
    this.llNoRepeat = llNoRepeat;
    this.llNoRepeatContent = llNoRepeatContent;
    this.tvContent = tvContent;
    this.tvNoRepeat = tvNoRepeat;
    this.tvNoRepeatTip = tvNoRepeatTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonSettingWarningForTradeNotifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false yields an unattached root that has no container layout params
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonSettingWarningForTradeNotifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here rather than by the inflater: the inflater always gets false,
    // then addView attaches the root if asked. attachToParent being true with a null parent throws
    // a NullPointerException from addView.
    View root = inflater.inflate(R.layout.common_setting_warning_for_trade_notify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonSettingWarningForTradeNotifyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; its id is then reported.
    int id;
    // Each lookup overwrites id before it is tried. When a check fails, id therefore names exactly
    // the view that was absent, and the views after it are never searched.
    missingId: {
      id = R.id.cb_no_repeat;
      CheckBox cbNoRepeat = ViewBindings.findChildViewById(rootView, id);
      if (cbNoRepeat == null) {
        break missingId;
      }

      id = R.id.ll_no_repeat;
      LinearLayout llNoRepeat = ViewBindings.findChildViewById(rootView, id);
      if (llNoRepeat == null) {
        break missingId;
      }

      id = R.id.ll_no_repeat_content;
      LinearLayout llNoRepeatContent = ViewBindings.findChildViewById(rootView, id);
      if (llNoRepeatContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      // The lookup result is assigned to AppCompatTextView, so a plain TextView under this id
      // would fail with ClassCastException rather than reach the null check.
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_no_repeat;
      TextView tvNoRepeat = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRepeat == null) {
        break missingId;
      }

      id = R.id.tv_no_repeat_tip;
      TextView tvNoRepeatTip = ViewBindings.findChildViewById(rootView, id);
      if (tvNoRepeatTip == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast needs the inflated root to be a
      // ConstraintLayout.
      return new CommonSettingWarningForTradeNotifyBinding((ConstraintLayout) rootView, cbNoRepeat,
          llNoRepeat, llNoRepeatContent, tvContent, tvNoRepeat, tvNoRepeatTip);
    }
    // Turns the numeric id into a readable resource name for the exception message, for example
    // the full name of ll_no_repeat if that view was the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
