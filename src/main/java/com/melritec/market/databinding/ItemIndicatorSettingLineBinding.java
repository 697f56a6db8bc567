/*
 * Wraps the item_indicator_setting_line layout, rooted in a SkinCompatRelativeLayout, and exposes
 * six child views by id: two FrameLayouts, an image view, a text view and two plain views. The
 * factories inflate without attaching and add the root to the parent only when attachToParent is
 * true, then finish in bind. bind searches for the six children in a fixed order. It stops at the
 * first absent one and throws a NullPointerException that names it; only when all six are present
 * does it build the binding.
 */
package com.melritec.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.market.R;

import skin.support.widget.SkinCompatRelativeLayout;

public final class ItemIndicatorSettingLineBinding implements ViewBinding {
  @NonNull
  private final SkinCompatRelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout flIndicatorColor;

  @NonNull
  public final FrameLayout flSelected;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View vIndicatorColor;

  /**
   * Private, and reached only from bind after every view was found, so no argument is null.
   */
  private ItemIndicatorSettingLineBinding(@NonNull SkinCompatRelativeLayout rootView,
      @NonNull View divider, @NonNull FrameLayout flIndicatorColor,
      @NonNull FrameLayout flSelected, @NonNull ImageView ivSelected, @NonNull TextView tvName,
      @NonNull View vIndicatorColor) {
    this.rootView = rootView;
    this.divider = divider;
    this.flIndicatorColor = flIndicatorColor;
    this.flSelected = flSelected;
    this.ivSelected = ivSelected;
    this.tvName = tvName;
    this.vIndicatorColor = vIndicatorColor;
  }

  @Override
  @NonNull
  public SkinCompatRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndicatorSettingLineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndicatorSettingLineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root instead of the parent; a true attachToParent
    // requires a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_indicator_setting_line, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndicatorSettingLineBinding bind(@NonNull View rootView) {
    int id;
    // Example: if only v_indicator_color is absent, the five earlier lookups succeed, id ends as
    // R.id.v_indicator_color and the message names that entry.
    missingId: {
      id = R.id.divider;
      // The lookup is limited to views beneath rootView, so the shared divider and tv_name ids
      // cannot match views in other items.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.fl_indicator_color;
      FrameLayout flIndicatorColor = ViewBindings.findChildViewById(rootView, id);
      if (flIndicatorColor == null) {
        break missingId;
      }

      id = R.id.fl_selected;
      FrameLayout flSelected = ViewBindings.findChildViewById(rootView, id);
      if (flSelected == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.v_indicator_color;
      View vIndicatorColor = ViewBindings.findChildViewById(rootView, id);
      if (vIndicatorColor == null) {
        break missingId;
      }

      // Casting the root to SkinCompatRelativeLayout throws ClassCastException if bind receives
      // another view type.
      return new ItemIndicatorSettingLineBinding((SkinCompatRelativeLayout) rootView, divider,
          flIndicatorColor, flSelected, ivSelected, tvName, vIndicatorColor);
    }
    // getResourceName turns the recorded id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
