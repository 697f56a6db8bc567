/*
 * Binds the wealth_include_layout_second_verify_touch_id layout, whose LinearLayout root carries
 * an image view and two text views. bind looks up iv_top, tv_switch_pwd and tv_top_click in that
 * order and stops with a NullPointerException naming the first one that is absent. The root itself
 * is exposed twice: through getRoot and as the public rootContainer field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.wealth.R;

public final class WealthIncludeLayoutSecondVerifyTouchIdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTop;

  /**
   * Set by bind to the root view itself rather than found by a lookup, so it is always the same
   * object that getRoot returns.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final TextView tvSwitchPwd;

  @NonNull
  public final TextView tvTopClick;

  private WealthIncludeLayoutSecondVerifyTouchIdBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTop, @NonNull LinearLayout rootContainer,
      @NonNull TextView tvSwitchPwd, @NonNull TextView tvTopClick) {
    this.rootView = rootView;
    this.ivTop = ivTop;
    this.rootContainer = rootContainer;
    this.tvSwitchPwd = tvSwitchPwd;
    this.tvTopClick = tvTopClick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WealthIncludeLayoutSecondVerifyTouchIdBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WealthIncludeLayoutSecondVerifyTouchIdBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent; the inflater builds layout params from
    // parent but leaves attaching to addView.
    View root = inflater.inflate(R.layout.wealth_include_layout_second_verify_touch_id, parent,
        false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WealthIncludeLayoutSecondVerifyTouchIdBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    missingId: {
      // If iv_top is missing, the error names it even when later views are also absent, because it
      // is checked first.
      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      // No null check is needed here because the root is cast directly; a root that is not a
      // LinearLayout throws ClassCastException at this line, before tv_switch_pwd is looked up.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.tv_switch_pwd;
      TextView tvSwitchPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchPwd == null) {
        break missingId;
      }

      id = R.id.tv_top_click;
      TextView tvTopClick = ViewBindings.findChildViewById(rootView, id);
      if (tvTopClick == null) {
        break missingId;
      }

      // rootView and rootContainer receive the same object.
      return new WealthIncludeLayoutSecondVerifyTouchIdBinding((LinearLayout) rootView, ivTop,
          rootContainer, tvSwitchPwd, tvTopClick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
