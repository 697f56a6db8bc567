/*
 * Wraps the option-chain single-type layout, a LinearLayout root, and exposes six descendant
 * views: two LinearLayout groups, two ImageViews and two TextViews. Inflation always passes the
 * new root to bind. bind resolves the six ids in a fixed order and constructs the binding only
 * when every lookup returns a view. Otherwise it throws a NullPointerException carrying the
 * resource name of the first id that was not found.
 */
package com.melritec.market.databinding;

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

import com.melritec.market.R;

public final class ModuleOptionChainSingleTypeContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout groupSelectDirection;

  @NonNull
  public final LinearLayout groupSelectType;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivSideArrow;

  @NonNull
  public final TextView tvDirection;

  @NonNull
  public final TextView tvTypeName;

  private ModuleOptionChainSingleTypeContainerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout groupSelectDirection, @NonNull LinearLayout groupSelectType,
      @NonNull ImageView ivSetting, @NonNull ImageView ivSideArrow, @NonNull TextView tvDirection,
      @NonNull TextView tvTypeName) {
    // Only bind calls this private constructor, so none of these fields can hold null.
    this.rootView = rootView;
    this.groupSelectDirection = groupSelectDirection;
    this.groupSelectType = groupSelectType;
    this.ivSetting = ivSetting;
    this.ivSideArrow = ivSideArrow;
    this.tvDirection = tvDirection;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleOptionChainSingleTypeContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attachment returns a detached root without container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleOptionChainSingleTypeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives false so that a supplied parent only shapes the layout params;
    // attachment is handled separately below.
    View root = inflater.inflate(R.layout.module_option_chain_single_type_container, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleOptionChainSingleTypeContainerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Assigning id before every lookup means a break reports exactly the missing view. For
      // example, if group_select_direction and group_select_type resolve but iv_setting does not,
      // id ends as R.id.iv_setting and the last three lookups are skipped.
      id = R.id.group_select_direction;
      // findChildViewById looks only among the views under rootView, not at rootView itself.
      LinearLayout groupSelectDirection = ViewBindings.findChildViewById(rootView, id);
      if (groupSelectDirection == null) {
        break missingId;
      }

      id = R.id.group_select_type;
      LinearLayout groupSelectType = ViewBindings.findChildViewById(rootView, id);
      if (groupSelectType == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.iv_side_arrow;
      ImageView ivSideArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivSideArrow == null) {
        break missingId;
      }

      id = R.id.tv_direction;
      TextView tvDirection = ViewBindings.findChildViewById(rootView, id);
      if (tvDirection == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      // If the layout's root is not a LinearLayout, this cast throws ClassCastException after the
      // lookups have succeeded.
      return new ModuleOptionChainSingleTypeContainerBinding((LinearLayout) rootView,
          groupSelectDirection, groupSelectType, ivSetting, ivSideArrow, tvDirection, tvTypeName);
    }
    // getResourceName gives the package:type/entry form of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
