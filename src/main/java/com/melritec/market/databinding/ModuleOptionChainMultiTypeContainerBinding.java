/*
 * Wraps an inflated option-chain multi-type layout whose root is a LinearLayout and gives typed,
 * non-null handles to nine views below it. Both inflate overloads read the layout resource and
 * pass the result to bind. Callers that already hold an inflated view can call bind directly. bind
 * looks up each required child by id in a fixed order and builds the object only once all nine are
 * found. The first absent child aborts with a NullPointerException that names its resource. The
 * fields are final, so each handle stays tied to the same view tree that getRoot returns.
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

import com.melritec.android.libui.checkbox.SilentCheckBox;
import com.melritec.market.R;

public final class ModuleOptionChainMultiTypeContainerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SilentCheckBox cbCheckPremarketTrading;

  @NonNull
  public final LinearLayout groupOtherContainer;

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
  public final TextView tvStrikePriceDiff;

  @NonNull
  public final TextView tvTypeName;

  private ModuleOptionChainMultiTypeContainerBinding(@NonNull LinearLayout rootView,
      @NonNull SilentCheckBox cbCheckPremarketTrading, @NonNull LinearLayout groupOtherContainer,
      @NonNull LinearLayout groupSelectDirection, @NonNull LinearLayout groupSelectType,
      @NonNull ImageView ivSetting, @NonNull ImageView ivSideArrow, @NonNull TextView tvDirection,
      @NonNull TextView tvStrikePriceDiff, @NonNull TextView tvTypeName) {
    // The constructor is private, so bind is the only caller, and every value stored here has
    // already passed a null check there.
    this.rootView = rootView;
    this.cbCheckPremarketTrading = cbCheckPremarketTrading;
    this.groupOtherContainer = groupOtherContainer;
    this.groupSelectDirection = groupSelectDirection;
    this.groupSelectType = groupSelectType;
    this.ivSetting = ivSetting;
    this.ivSideArrow = ivSideArrow;
    this.tvDirection = tvDirection;
    this.tvStrikePriceDiff = tvStrikePriceDiff;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModuleOptionChainMultiTypeContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached, so the
    // caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModuleOptionChainMultiTypeContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here, even when a parent is given, lets the inflater use the parent only to
    // build the root's layout params. Attaching happens separately just below.
    View root = inflater.inflate(R.layout.module_option_chain_multi_type_container, parent, false);
    if (attachToParent) {
      // This runs only when attachToParent is true, so a null parent combined with attachToParent
      // true fails here with a NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModuleOptionChainMultiTypeContainerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // id is overwritten before each lookup, so at any break it holds the id that just came back
      // null. For example, if the checkbox and group_other_container are found but
      // group_select_direction is not, id is R.id.group_select_direction when control leaves the
      // block.
      id = R.id.cb_check_premarket_trading;
      // findChildViewById searches the views beneath rootView, so a match on the root's own id
      // does not count.
      SilentCheckBox cbCheckPremarketTrading = ViewBindings.findChildViewById(rootView, id);
      if (cbCheckPremarketTrading == null) {
        break missingId;
      }

      id = R.id.group_other_container;
      LinearLayout groupOtherContainer = ViewBindings.findChildViewById(rootView, id);
      if (groupOtherContainer == null) {
        break missingId;
      }

      id = R.id.group_select_direction;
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

      id = R.id.tv_strike_price_diff;
      TextView tvStrikePriceDiff = ViewBindings.findChildViewById(rootView, id);
      if (tvStrikePriceDiff == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. A different root type throws
      // ClassCastException, but only after all nine lookups succeed.
      return new ModuleOptionChainMultiTypeContainerBinding((LinearLayout) rootView,
          cbCheckPremarketTrading, groupOtherContainer, groupSelectDirection, groupSelectType,
          ivSetting, ivSideArrow, tvDirection, tvStrikePriceDiff, tvTypeName);
    }
    // Converts the numeric id into its package:type/entry name, so in the example above the
    // message ends in id/group_select_direction.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
