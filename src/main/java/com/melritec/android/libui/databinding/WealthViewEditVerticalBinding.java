/*
 * Binds the vertical wealth edit layout: inflate adds the layout's views into the caller's parent
 * and runs bind on that parent, so getRoot returns the parent. bind resolves the input field, tag
 * RoundButton, error tip, tip and divider in a fixed order. It throws NullPointerException naming
 * the first id it cannot find, leaving no partly built binding.
 */
package com.melritec.android.libui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.android.libui.R;

import global.longbridge.libpierui.button.RoundButton;

public final class WealthViewEditVerticalBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatEditText etInput;

  /**
   * If the view under rb_tag is not a RoundButton, the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final RoundButton rbTag;

  @NonNull
  public final TextView tvErrorTip;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View vLine;

  private WealthViewEditVerticalBinding(@NonNull View rootView,
      @NonNull AppCompatEditText etInput, @NonNull RoundButton rbTag,
      @NonNull TextView tvErrorTip, @NonNull TextView tvTip, @NonNull View vLine) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.rbTag = rbTag;
    this.tvErrorTip = tvErrorTip;
    this.tvTip = tvTip;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WealthViewEditVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating into parent attaches the new views there. bind then searches parent, so the first
    // view with each id under parent is the one bound.
    inflater.inflate(R.layout.wealth_view_edit_vertical, parent);
    return bind(parent);
  }

  @NonNull
  public static WealthViewEditVerticalBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // A missing view breaks out with id set to its resource, so the message below names exactly
    // that view.
    missingId: {
      id = R.id.et_input;
      AppCompatEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.rb_tag;
      RoundButton rbTag = ViewBindings.findChildViewById(rootView, id);
      if (rbTag == null) {
        break missingId;
      }

      id = R.id.tv_error_tip;
      TextView tvErrorTip = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTip == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Only reached once all five views are found.
      return new WealthViewEditVerticalBinding(rootView, etInput, rbTag, tvErrorTip, tvTip, vLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
