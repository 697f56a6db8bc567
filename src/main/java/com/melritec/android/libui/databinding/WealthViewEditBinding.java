/*
 * Binds the wealth edit layout into a ViewGroup the caller supplies: inflate adds the layout's
 * views straight into parent and then binds parent itself. As a result, getRoot returns the
 * caller's container rather than a view created here. bind finds the input field, top row, two tip
 * texts, divider line and TextInputLayout by id beneath the given root. It fails with
 * NullPointerException naming the first one missing, so no partly filled binding is ever returned.
 */
package com.melritec.android.libui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.melritec.android.libui.R;

public final class WealthViewEditBinding implements ViewBinding {
  /**
   * Holds the view passed to bind; after inflate this is the caller's parent container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatEditText etInput;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTipDesc;

  @NonNull
  public final View vLine;

  @NonNull
  public final TextInputLayout viewTil;

  private WealthViewEditBinding(@NonNull View rootView, @NonNull AppCompatEditText etInput,
      @NonNull LinearLayout llTop, @NonNull TextView tvTip, @NonNull TextView tvTipDesc,
      @NonNull View vLine, @NonNull TextInputLayout viewTil) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.llTop = llTop;
    this.tvTip = tvTip;
    this.tvTipDesc = tvTipDesc;
    this.vLine = vLine;
    this.viewTil = viewTil;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static WealthViewEditBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent and returns parent, which
    // is why bind is given parent. The views found are then looked up among parent's descendants.
    inflater.inflate(R.layout.wealth_view_edit, parent);
    return bind(parent);
  }

  @NonNull
  public static WealthViewEditBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Each lookup that fails leaves id at the missing resource and jumps past the return to the
    // exception below. The order of lookups decides which id is reported when several are absent.
    missingId: {
      id = R.id.et_input;
      AppCompatEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_tip_desc;
      TextView tvTipDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTipDesc == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.view_til;
      TextInputLayout viewTil = ViewBindings.findChildViewById(rootView, id);
      if (viewTil == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root is kept as a plain View, so any
      // container type can be bound.
      return new WealthViewEditBinding(rootView, etInput, llTop, tvTip, tvTipDesc, vLine, viewTil);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
