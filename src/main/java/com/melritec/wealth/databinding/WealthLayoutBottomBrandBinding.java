/*
 * Binds the bottom_brand layout, whose content is inflated into a required parent that then
 * becomes the binding root. bind looks up the service button and then the compliance text, and
 * throws a NullPointerException naming the first one it cannot find.
 */
package com.melritec.wealth.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melritec.wealth.R;

import global.longbridge.libpierui.button.RoundButton;

public final class WealthLayoutBottomBrandBinding implements ViewBinding {
  @NonNull
  private final View root;

  @NonNull
  public final TextView complianceContent;

  @NonNull
  public final RoundButton service;

  /**
   * Takes the button before the text, the order in which bind resolves them.
   */
  private WealthLayoutBottomBrandBinding(@NonNull View root,
      @NonNull RoundButton service, @NonNull TextView complianceContent) {
    this.root = root;
    this.complianceContent = complianceContent;
    this.service = service;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static WealthLayoutBottomBrandBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected before inflating because the content has nowhere to attach, and
    // the parent becomes the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.wealth_layout_bottom_brand, parent);
    return bind(parent);
  }

  @NonNull
  public static WealthLayoutBottomBrandBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rb_service;
      RoundButton service = ViewBindings.findChildViewById(rootView, id);
      if (service == null) {
        break missingId;
      }

      id = R.id.tv_compliance_content;
      TextView complianceContent = ViewBindings.findChildViewById(rootView, id);
      if (complianceContent == null) {
        break missingId;
      }

      // rootView is passed uncast, so any container holding both ids can be bound.
      return new WealthLayoutBottomBrandBinding(rootView, service, complianceContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
