/*
 * Wraps the item_indicator_setting layout, rooted in a SkinCompatRelativeLayout, and exposes eight
 * child views by id: an EditText, a LinearLayout, three image views, a text view and two plain
 * views. inflate always inflates unattached, optionally adds the result to the parent, and passes
 * it to bind. bind looks the children up one at a time in a fixed order and builds the binding
 * only when all eight exist. The first absent view ends the search with a NullPointerException
 * naming its resource.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

import skin.support.widget.SkinCompatRelativeLayout;

public final class ItemIndicatorSettingBinding implements ViewBinding {
  @NonNull
  private final SkinCompatRelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText etParams;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final LinearLayout rlAddReduce;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vPoint;

  /**
   * Each view argument has already been found non-null by bind, the only caller of this private
   * constructor.
   */
  private ItemIndicatorSettingBinding(@NonNull SkinCompatRelativeLayout rootView,
      @NonNull View divider, @NonNull EditText etParams, @NonNull ImageView ivAdd,
      @NonNull ImageView ivReduce, @NonNull ImageView ivSelected,
      @NonNull LinearLayout rlAddReduce, @NonNull TextView tvName, @NonNull View vPoint) {
    this.rootView = rootView;
    this.divider = divider;
    this.etParams = etParams;
    this.ivAdd = ivAdd;
    this.ivReduce = ivReduce;
    this.ivSelected = ivSelected;
    this.rlAddReduce = rlAddReduce;
    this.tvName = tvName;
    this.vPoint = vPoint;
  }

  @Override
  @NonNull
  public SkinCompatRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndicatorSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndicatorSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the result the layout root for bind while parent still provides layout params;
    // attachToParent with a null parent throws in addView.
    View root = inflater.inflate(R.layout.item_indicator_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndicatorSettingBinding bind(@NonNull View rootView) {
    int id;
    // The check order decides which id the error reports when several are missing: with both
    // et_params and tv_name absent, the message names et_params because it is checked first.
    missingId: {
      id = R.id.divider;
      // findChildViewById searches only beneath rootView, so ids shared with other layouts, such
      // as divider and tv_name, resolve inside this item.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.et_params;
      EditText etParams = ViewBindings.findChildViewById(rootView, id);
      if (etParams == null) {
        break missingId;
      }

      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_reduce;
      ImageView ivReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivReduce == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.rl_add_reduce;
      LinearLayout rlAddReduce = ViewBindings.findChildViewById(rootView, id);
      if (rlAddReduce == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.v_point;
      // v_point is checked last, so it is reported only when all seven earlier views were found.
      View vPoint = ViewBindings.findChildViewById(rootView, id);
      if (vPoint == null) {
        break missingId;
      }

      // The root is cast, not searched for; a root of another type throws ClassCastException here,
      // not the missing-view error.
      return new ItemIndicatorSettingBinding((SkinCompatRelativeLayout) rootView, divider, etParams,
          ivAdd, ivReduce, ivSelected, rlAddReduce, tvName, vPoint);
    }
    // The message carries the full package:type/entry name of the id left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
